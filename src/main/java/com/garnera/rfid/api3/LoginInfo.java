package com.garnera.rfid.api3;

/**
 * What a reader management login needs: host, user name, password, secure mode, and whether to
 * force the login over an existing session.
 */
public class LoginInfo
{
	private String m_sHostName;
	private String m_sUserName;
	/**
	 * Kept as a plain String and returned as is by getPassword.
	 */
	private String m_sPassword;
	/**
	 * Null until setSecureMode is called; there is no default mode.
	 */
	private SECURE_MODE m_eSecureMode;
	/**
	 * False by default, so an existing session is not overridden unless this is set.
	 */
	private boolean m_bForceLogin;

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

	public SECURE_MODE getSecureMode()
	{
		return m_eSecureMode;
	}

	public void setSecureMode(SECURE_MODE secureMode)
	{
		this.m_eSecureMode = secureMode;
	}

	public boolean getForceLogin()
	{
		return m_bForceLogin;
	}

	public void setForceLogin(boolean forceLogin)
	{
		this.m_bForceLogin = forceLogin;
	}
}
