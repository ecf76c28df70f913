package com.garnera.rfid.api3;

/**
 * Periodic start trigger: the period and an optional start time (null for none).
 */
class PERIODIC_TRIGGER
{
	/**
	 * This is in milliseconds. An int holds up to 2147483647 ms, about 24.8 days.
	 */
	public int periodMilliseconds;
	public SYSTEMTIME startTime;
}
