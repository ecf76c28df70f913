package com.garnera.rfid.api3;

/**
 * Stop trigger after n attempts or n tag observations, or after the timeout.
 */
class TRIGGER_WITH_TIMEOUT
{
	/**
	 * Whether n counts attempts or observations depends on the trigger type that uses it.
	 */
	public int n;
	public int timeoutMilliseconds;
}
