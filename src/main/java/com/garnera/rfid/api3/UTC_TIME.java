package com.garnera.rfid.api3;

/**
 * First and last time a tag was seen, in UTC.
 */
class UTC_TIME
{
	/**
	 * Wall clock times in UTC, unlike the counts from the reader's start in UP_TIME.
	 */
	public SYSTEMTIME firstSeenTimeStamp;
	public SYSTEMTIME lastSeenTimeStamp;
}
