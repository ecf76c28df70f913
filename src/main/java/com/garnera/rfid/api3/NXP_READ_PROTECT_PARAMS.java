package com.garnera.rfid.api3;

/**
 * Parameters of the NXP ReadProtect access operation.
 */
class NXP_READ_PROTECT_PARAMS
{
	/**
	 * Held in a long, so values beyond the int range fit.
	 */
	public long accessPassword;
}
