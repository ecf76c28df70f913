package com.garnera.rfid.api3;

/**
 * Native list of the frequency hop tables a reader supports.
 */
class FREQ_HOP_INFO
{
	/**
	 * Count of the tables in freqTables.
	 */
	public int numTables;
	public FREQ_HOP_TABLE[] freqTables;
}
