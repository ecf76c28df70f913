package com.garnera.rfid.api3;

/**
 * Transmit power levels of the reader capabilities; the first numValues entries of the list are
 * valid.
 */
class TRANSMIT_POWER_LEVEL_TABLE
{
	public int numValues;
	/**
	 * Entries at numValues and beyond carry no level, so read only lower indexes.
	 */
	public short[] powerValueList;
}
