package com.garnera.rfid.api3;

/**
 * Secure connection settings: the flags and the certificate, key and phrase buffers with their
 * sizes.
 */
class SEC_CONNECTION_INFO
{
	public boolean secureMode;
	public boolean validatePeerCert;
	/**
	 * Each sizeXxx field gives the length for the buffer declared right after it; set both
	 * together.
	 */
	public int sizeRootCertBuff;
	public byte[] rootCertBuff;
	public int sizeKeyBuff;
	public byte[] clientKeyBuff;
	public int sizeCertBuff;
	public byte[] clientCertBuff;
	public int sizePhraseBuff;
	public byte[] phraseBuff;
}
