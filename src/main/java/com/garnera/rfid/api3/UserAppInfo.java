package com.garnera.rfid.api3;

/**
 * One user application installed on the reader: its name, metadata, whether it is running and
 * whether it starts automatically.
 */
public class UserAppInfo
{
	String m_appName;
	String m_metaData;
	boolean m_runStatus;
	boolean m_autoStart;

	public String getAppName()
	{
		return m_appName;
	}

	public String getMetaData()
	{
		return m_metaData;
	}

	public boolean getRunStatus()
	{
		return m_runStatus;
	}

	public boolean isAutoStart()
	{
		return m_autoStart;
	}
}
