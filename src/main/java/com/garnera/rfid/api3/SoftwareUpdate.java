package com.garnera.rfid.api3;

/**
 * Software update part of a reader management session (ReaderManagement.getSoftwareUpdate); it
 * holds the session handle that login copies into it.
 */
public class SoftwareUpdate
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
