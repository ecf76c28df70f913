package com.garnera.rfid.api3;

/**
 * Cable loss compensation of one antenna: the cable's length in feet and its loss per 100 feet.
 */
public class CableLossCompensation
{
	/**
	 * An int here, while the native structure holds a short.
	 */
	private int m_nAntennaID;
	/**
	 * Length is in feet; no range check is made.
	 */
	private float m_fCableLengthInFeet;
	private float m_fCableLossPer100Feet;

	public int getAntennaID()
	{
		return m_nAntennaID;
	}

	public void setAntennaID(int antennaID)
	{
		this.m_nAntennaID = antennaID;
	}

	public float getCableLengthInFeet()
	{
		return m_fCableLengthInFeet;
	}

	public void setCableLengthInFeet(float cableLengthInFeet)
	{
		this.m_fCableLengthInFeet = cableLengthInFeet;
	}

	public float getCableLossPer100Feet()
	{
		return m_fCableLossPer100Feet;
	}

	public void setCableLossPer100Feet(float cableLossPer100Feet)
	{
		this.m_fCableLossPer100Feet = cableLossPer100Feet;
	}
}
