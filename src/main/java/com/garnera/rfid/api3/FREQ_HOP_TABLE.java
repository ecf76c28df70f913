package com.garnera.rfid.api3;

/**
 * Native frequency hop table: its ID and its frequencies.
 */
class FREQ_HOP_TABLE
{
	public short hopTableID;
	/**
	 * Count of the frequencies in freqList.
	 */
	public int numFreq;
	public int[] freqList;
}
