package com.garnera.rfid.api3;

/**
 * LLRP connection part of a reader management session (ReaderManagement.LLRPConnection); it
 * holds the session handle that login copies into it.
 */
public class LLRPConnection
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
