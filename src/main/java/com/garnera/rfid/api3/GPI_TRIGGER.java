package com.garnera.rfid.api3;

/**
 * Native GPI trigger: the port, the state that fires it, and a timeout.
 */
class GPI_TRIGGER
{
	public short portNumber;
	public boolean eventInfo;
	/**
	 * In milliseconds, unlike LedInfo's duration, which is in seconds.
	 */
	public int timeoutMilliseconds;
}
