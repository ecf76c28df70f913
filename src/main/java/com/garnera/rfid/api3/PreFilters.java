package com.garnera.rfid.api3;

/**
 * Pre-filter part of the reader's actions (Actions.PreFilters); it holds the reader handle that
 * RFIDReader copies into it at connect.
 */
public class PreFilters
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;
}
