package com.garnera.rfid.api3;

/**
 * Tag locationing part of the reader's actions (Actions.TagLocationing); it holds the reader
 * handle that RFIDReader copies into it at connect.
 */
public class TagLocationing
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;
}
