package com.garnera.rfid.api3;

/**
 * Native structure filled by the native layer with the last error of a handle.
 */
class ERROR_INFO
{
	/**
	 * Time at which the native layer recorded the error.
	 */
	public SYSTEMTIME errorTimeStamp;
	/**
	 * Raw code set by the native layer; rfidStatusCode is derived from it.
	 */
	public int enumRfidStatusCode;
	public RFIDResults rfidStatusCode;
	public String statusDesc;
	public String vendorMessage;
}
