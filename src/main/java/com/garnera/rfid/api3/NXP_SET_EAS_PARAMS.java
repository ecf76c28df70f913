package com.garnera.rfid.api3;

/**
 * Parameters of the NXP SetEAS access operation; EASState is the EAS bit to set.
 */
class NXP_SET_EAS_PARAMS
{
	public long accessPassword;
	/**
	 * True sets the EAS bit and false clears it.
	 */
	public boolean EASState;
}
