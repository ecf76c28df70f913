package com.garnera.rfid.api3;

/**
 * Reader profiles part of a reader management session (ReaderManagement.Profile); it holds the
 * session handle that login copies into it.
 */
public class Profile
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
