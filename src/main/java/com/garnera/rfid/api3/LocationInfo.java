package com.garnera.rfid.api3;

/**
 * Location information of a tag report: the tag's relative distance.
 */
public class LocationInfo
{
	/**
	 * Filled by the library; callers can only read it.
	 */
	short m_RelativeDistance;

	public short getRelativeDistance()
	{
		return m_RelativeDistance;
	}
}
