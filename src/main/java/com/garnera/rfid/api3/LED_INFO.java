package com.garnera.rfid.api3;

/**
 * Native request for the reader's user LED: colour, duration and blinking.
 */
class LED_INFO
{
	public LED_COLOR ledColor;
	/**
	 * Counterpart of LedInfo's duration, which is in seconds.
	 */
	public int duration;
	public boolean blink;
}
