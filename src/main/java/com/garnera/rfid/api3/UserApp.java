package com.garnera.rfid.api3;

/**
 * User applications part of a reader management session (ReaderManagement.UserApp); it holds the
 * session handle that login copies into it.
 */
public class UserApp
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
