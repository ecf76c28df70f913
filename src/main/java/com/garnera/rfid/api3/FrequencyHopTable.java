package com.garnera.rfid.api3;

/**
 * One frequency hop table of the reader's capabilities: its ID and its frequencies.
 */
public class FrequencyHopTable
{
	short hopTableID;
	/**
	 * Stays null for a table with no frequencies.
	 */
	int[] m_FrequencyHopValues;

	public short getHopTableID()
	{
		return hopTableID;
	}

	/**
	 * Returns the stored array, not a copy, and null for a table with no frequencies.
	 */
	public int[] getFrequencyHopValues()
	{
		return m_FrequencyHopValues;
	}
}
