package com.garnera.rfid.api3;

/**
 * Native location of a software update: server host and its credentials.
 */
class FTPSERVER_INFO
{
	public String hostName;
	public String userName;
	/**
	 * Held as a plain String next to the host name and user name.
	 */
	public String password;
}
