package com.garnera.rfid.api3;

/**
 * Native handheld trigger: the trigger event that fires it, and a timeout.
 */
class HANDHELD_TRIGGER
{
	public HANDHELD_TRIGGER_EVENT_TYPE handheldEvent;
	/**
	 * Timeout in milliseconds.
	 */
	public int timeoutMilliseconds;
}
