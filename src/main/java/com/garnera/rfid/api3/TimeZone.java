package com.garnera.rfid.api3;

/**
 * Time zone part of a reader management session (ReaderManagement.TimeZone); it holds the
 * session handle that login copies into it.
 */
public class TimeZone
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
