package com.garnera.rfid.api3;

/**
 * RSSI range that a tag's peak RSSI must match (inside or outside the limits) to pass a filter.
 */
class RSSI_RANGE_FILTER
{
	public MATCH_RANGE matchRange;
	/**
	 * This is a signed short, holding -32768 to 32767. The limits bound peak RSSI as matchRange
	 * says.
	 */
	public short peakRSSILowerLimit;
	public short peakRSSIUpperLimit;
}
