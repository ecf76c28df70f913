package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * One RF mode table of the reader's capabilities: its protocol ID and its entries.
 */
public class RFModeTable
{
	int protocolID;
	ArrayList<RFModeTableEntry> m_RFModeTableEntries = new ArrayList<RFModeTableEntry>();

	public int getProtocolID()
	{
		return protocolID;
	}

	public int length()
	{
		return m_RFModeTableEntries.size();
	}

	/**
	 * Index is 0-based.
	 */
	public RFModeTableEntry getRFModeTableEntryInfo(int index)
	{
		// ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to length() - 1.
		return m_RFModeTableEntries.get(index);
	}
}
