/*
 * Holds longitude, latitude and altitude as longs, zero after construction, with reserved null.
 */
package com.garnera.rfid.api3;

class GPS_LOCATION {
	public GPS_LOCATION()
	{
		longitude = 0;
		latitude = 0;
		altitude = 0;
		reserved = null;
	}
	
	public long longitude;
	public long latitude;
	public long altitude;
	public int[] reserved;
}
