package com.garnera.rfid.api3;

/**
 * Native location data of a tag report.
 */
class LOCATION_INFO
{
	/**
	 * A short, as in LocationInfo.
	 */
	public short relativeDistance;
}
