package com.garnera.rfid.api3;

/**
 * Native parameters of a lock access operation: one privilege code per lockable field.
 */
class LOCK_ACCESS_PARAMS
{
	public short[] enumPrivilege;
	/**
	 * Held in a long, so values beyond the int range fit.
	 */
	public long accessPassword;
}
