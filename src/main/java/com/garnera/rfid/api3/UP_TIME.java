package com.garnera.rfid.api3;

/**
 * First and last time a tag was seen, counted from the reader's start.
 */
class UP_TIME
{
	/**
	 * A count from the reader's start, not a wall clock time as in UTC_TIME.
	 */
	public long firstSeenTimeStamp;
	public long lastSeenTimeStamp;
}
