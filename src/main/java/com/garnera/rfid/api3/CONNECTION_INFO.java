package com.garnera.rfid.api3;

/**
 * Native connection settings: the API version and, for a secure connection, its details.
 */
class CONNECTION_INFO
{
	public RFID_VERSION version;
	/**
	 * Used only for a secure connection.
	 */
	public SEC_CONNECTION_INFO secConnInfo;
}
