package com.garnera.rfid.api3;

/**
 * Native list of the fixed frequencies a reader supports.
 */
class FIXED_FREQ_INFO
{
	/**
	 * Count of the frequencies in freqList.
	 */
	public int numFreq;
	public int[] freqList;
}
