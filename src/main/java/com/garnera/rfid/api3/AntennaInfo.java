package com.garnera.rfid.api3;

/**
 * The antennas an operation uses, and optionally the operation qualifier of each.
 */
public class AntennaInfo
{
	/**
	 * The array is stored and returned as is, not copied.
	 */
	private short[] m_AntennaID;
	/**
	 * When set, holds one qualifier per entry of m_AntennaID, matched by position.
	 */
	private OPERATION_QUALIFIER[] m_AntennaOperationQualifier;

	public short[] getAntennaID()
	{
		return m_AntennaID;
	}

	public void setAntennaID(short[] antennaID)
	{
		this.m_AntennaID = antennaID;
	}

	public OPERATION_QUALIFIER[] getAntennaOperationQualifier()
	{
		return m_AntennaOperationQualifier;
	}

	public void setAntennaOperationQualifier(OPERATION_QUALIFIER[] antennaOperationQualifier)
	{
		this.m_AntennaOperationQualifier = antennaOperationQualifier;
	}
}
