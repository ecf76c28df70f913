package com.garnera.rfid.api3;

/**
 * RF mode tables of the reader capabilities; the first numTables entries of uhfTables are valid.
 */
class RF_MODES
{
	public int numTables;
	/**
	 * The array can be longer than numTables. Loop to numTables, not to uhfTables.length.
	 */
	public UHF_RF_MODE_TABLE[] uhfTables;
}
