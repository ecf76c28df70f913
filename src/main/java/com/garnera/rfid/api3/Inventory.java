package com.garnera.rfid.api3;

/**
 * Inventory part of the reader's actions (Actions.Inventory); it holds the reader handle that
 * RFIDReader copies into it at connect.
 */
public class Inventory
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;
}
