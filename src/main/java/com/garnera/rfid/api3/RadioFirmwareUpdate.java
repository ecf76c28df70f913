package com.garnera.rfid.api3;

/**
 * Radio firmware update part of a reader management session
 * (ReaderManagement.getRadioFirmwareUpdate); it holds the session handle that login copies into
 * it.
 */
public class RadioFirmwareUpdate
{
	/**
	 * Reader management handle, set by ReaderManagement.login.
	 */
	int m_hReaderManagementHandle;
}
