package com.garnera.rfid.api3;

/**
 * Native LLRP connection settings of a reader.
 */
class LLRP_CONNECTION_CONFIG
{
	public boolean isClient;
	public int port;
	public String hostServerIP;
	/**
	 * Counterpart of LLRPConnectionConfig.SecureModeConfig.
	 */
	public SEC_LLRP_CONFIG pSecureModeConfig;
}
