package com.garnera.rfid.api3;

/**
 * One user application installed on the reader: its name, metadata, whether it is running and
 * whether it starts automatically.
 */
public class UserAppInfo
{
	String m_appName;
	String m_metaData;
	/**
	 * Whether the application runs now; m_autoStart says whether it starts by itself.
	 */
	boolean m_runStatus;
	boolean m_autoStart;
}
