package com.garnera.rfid.api3;

/**
 * Settings of a connection that the reader opens: API version, timeout and optional secure
 * connection settings (null when not secure).
 */
class SERVER_INFO
{
	/**
	 * Ints start at 0 until set; secureConnectionInfo starts null, which means not secure.
	 */
	public RFID_VERSION rfidVersion;
	public int timeoutMilliseconds;
	public SEC_CONNECTION_INFO secureConnectionInfo;
}
