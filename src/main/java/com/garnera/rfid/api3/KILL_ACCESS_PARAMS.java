package com.garnera.rfid.api3;

/**
 * Native parameters of a kill access operation.
 */
class KILL_ACCESS_PARAMS
{
	/**
	 * Held in a long, so values beyond the int range fit.
	 */
	public long killPassword;
}
