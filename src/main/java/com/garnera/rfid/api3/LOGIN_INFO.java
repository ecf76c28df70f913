package com.garnera.rfid.api3;

/**
 * Native login details of a reader management session.
 */
class LOGIN_INFO
{
	public String hostName;
	public String userName;
	public String password;
	public RFID_VERSION rfidVersion;
	/**
	 * When true, the login proceeds over an existing session.
	 */
	public boolean forceLogin;
}
