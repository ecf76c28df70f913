package com.garnera.rfid.api3;

/**
 * LLRP connection settings of the reader: client or server, port, host address, and the secure
 * mode settings in SecureModeConfig.
 */
public class LLRPConnectionConfig
{
	private boolean m_bIsClient;
	private int m_nPort;
	private String m_sHostServerIP;
	/**
	 * Public and not final, so callers can replace it; keep it non-null, since the conversions
	 * read it.
	 */
	public SecureConnectionInfo SecureModeConfig;

	/**
	 * SecureModeConfig is created here, since the conversions read and fill it directly.
	 */
	public LLRPConnectionConfig()
	{
		SecureModeConfig = new SecureConnectionInfo();
	}

	public boolean isClient()
	{
		return m_bIsClient;
	}

	public void setClient(boolean isClient)
	{
		this.m_bIsClient = isClient;
	}

	public int getPort()
	{
		return m_nPort;
	}

	public void setPort(int port)
	{
		this.m_nPort = port;
	}

	public String getHostServerIP()
	{
		return m_sHostServerIP;
	}

	public void setHostServerIP(String hostServerIP)
	{
		this.m_sHostServerIP = hostServerIP;
	}
}
