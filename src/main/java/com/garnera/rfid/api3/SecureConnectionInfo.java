package com.garnera.rfid.api3;

/**
 * Secure connection settings: whether secure mode is on, whether the peer's certificate is
 * validated, and the certificates, key and pass phrase used. Also the secure mode settings of an
 * LLRP connection.
 */
public class SecureConnectionInfo
{
	/**
	 * Both flags start false and the four strings start null; the setters store what they get,
	 * with no check.
	 */
	private boolean m_bSecureMode;
	private boolean m_bValidatePeerCertificate;
	/**
	 * Certificates, key and phrase are kept as strings here; SEC_CONNECTION_INFO holds byte
	 * buffers with sizes for them.
	 */
	private String m_sRootCertificate;
	private String m_sClientPrivateKey;
	private String m_sClientCertificate;
	private String m_sPhraseInfo;

	public boolean isSecureModeEnabled()
	{
		return m_bSecureMode;
	}

	public void setSecureMode(boolean secureMode)
	{
		this.m_bSecureMode = secureMode;
	}

	public boolean isValidatePeerCertificateEnabled()
	{
		return m_bValidatePeerCertificate;
	}

	/**
	 * Sets the flag that isValidatePeerCertificateEnabled returns.
	 */
	public void setValidatePeerCerticate(boolean validatePeerCertificate)
	{
		this.m_bValidatePeerCertificate = validatePeerCertificate;
	}

	public String getRootCertificate()
	{
		return m_sRootCertificate;
	}

	public void setRootCertificate(String rootCertificate)
	{
		this.m_sRootCertificate = rootCertificate;
	}

	public String getClientPrivateKey()
	{
		return m_sClientPrivateKey;
	}

	public void setClientPrivateKey(String clientPrivateKey)
	{
		this.m_sClientPrivateKey = clientPrivateKey;
	}

	public String getClientCertificate()
	{
		return m_sClientCertificate;
	}

	public void setClientCertificate(String clientCertificate)
	{
		this.m_sClientCertificate = clientCertificate;
	}

	public String getPhraseInfo()
	{
		return m_sPhraseInfo;
	}

	public void setPhraseInfo(String phraseInfo)
	{
		this.m_sPhraseInfo = phraseInfo;
	}
}
