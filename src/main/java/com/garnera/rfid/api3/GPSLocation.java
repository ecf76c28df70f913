package com.garnera.rfid.api3;

/**
 * The GPS position that came with a tag report: longitude, latitude and altitude.
 */
public class GPSLocation
{
	/**
	 * Stored as raw longs; no scaling or unit is applied here.
	 */
	long longitude;
	long latitude;
	long altitude;

	public long getLongitude()
	{
		return longitude;
	}

	public long getLatitude()
	{
		return latitude;
	}

	public long getAltitude()
	{
		return altitude;
	}
}
