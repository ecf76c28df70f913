package com.garnera.rfid.api3;

/**
 * One UHF RF mode table of the reader capabilities; the first numEntries entries are valid.
 */
class UHF_RF_MODE_TABLE
{
	public int protocolID;
	public int numEntries;
	/**
	 * Read only the first numEntries entries; the array can hold more slots.
	 */
	public RF_MODE_TABLE_ENTRY[] tablesEntries;
}
