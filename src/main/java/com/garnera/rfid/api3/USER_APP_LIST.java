package com.garnera.rfid.api3;

/**
 * One user application installed on the reader.
 */
class USER_APP_LIST
{
	public String appName;
	public String Metadata;
	/**
	 * The current state, while autoStart sets whether the application starts by itself.
	 */
	public boolean runStatus;
	public boolean autoStart;
}
