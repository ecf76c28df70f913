package com.garnera.rfid.api3;

/**
 * Read point (antenna port) part of a reader management session (ReaderManagement.ReadPoint); it
 * holds the session handle that login copies into it.
 */
public class ReadPoint
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
