package com.garnera.rfid.api3;

/**
 * Result of an Impinj QT read: the QT control word.
 */
public class ImpinjQTData
{
	/**
	 * Filled by the library; there is no setter.
	 */
	short m_QTControlData;

	public short getQTControlData()
	{
		return m_QTControlData;
	}
}
