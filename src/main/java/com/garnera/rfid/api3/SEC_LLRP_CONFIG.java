package com.garnera.rfid.api3;

/**
 * Secure mode settings of the LLRP connection configuration.
 */
class SEC_LLRP_CONFIG
{
	/**
	 * Both flags start false, so secure mode is off until set.
	 */
	public boolean secureMode;
	public boolean validatePeerCert;
}
