package com.garnera.rfid.api3;

/**
 * Radio configuration update part of a reader management session
 * (ReaderManagement.getRadioConfigUpdate); it holds the session handle that login copies into
 * it.
 */
public class RadioConfigUpdate
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
