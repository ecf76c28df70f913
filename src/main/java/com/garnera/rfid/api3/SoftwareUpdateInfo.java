package com.garnera.rfid.api3;

/**
 * Where a software update comes from: the FTP server's host, user name and password.
 */
public class SoftwareUpdateInfo
{
	/**
	 * All three start null; the setters store what they get, empty strings included, without
	 * checking.
	 */
	private String m_sHostName;
	private String m_sUserName;
	private String m_sPassword;

	public String getHostName()
	{
		return m_sHostName;
	}

	public void setHostName(String hostName)
	{
		this.m_sHostName = hostName;
	}

	public String getUserName()
	{
		return m_sUserName;
	}

	public void setUserName(String userName)
	{
		this.m_sUserName = userName;
	}

	public String getPassword()
	{
		return m_sPassword;
	}

	public void setPassword(String password)
	{
		this.m_sPassword = password;
	}
}
