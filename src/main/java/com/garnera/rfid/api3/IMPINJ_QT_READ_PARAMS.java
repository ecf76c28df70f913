package com.garnera.rfid.api3;

/**
 * Native parameters of an Impinj QT read access operation.
 */
class IMPINJ_QT_READ_PARAMS
{
	/**
	 * Held in a long, so values beyond the int range fit.
	 */
	public long accessPassword;
}
