package com.garnera.rfid.api3;

/**
 * Parameters of the NXP ChangeConfig access operation, filled from NXP.ChangeConfigParams and
 * handed to the native layer.
 */
class NXP_CHANGE_CONFIG_PARAMS
{
	public long accessPassword;
	/**
	 * Taken from NXP.ChangeConfigParams.
	 */
	public int ChangeConfigWord;
}
