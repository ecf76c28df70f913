package com.garnera.rfid.api3;

/**
 * When a tag was seen: utcTime when the reader has a UTC clock, upTime otherwise (the other stays
 * null).
 */
class SEEN_TIME
{
	/**
	 * Read utcTime first; if it is null, the time is in upTime.
	 */
	public UTC_TIME utcTime;
	public UP_TIME upTime;
}
