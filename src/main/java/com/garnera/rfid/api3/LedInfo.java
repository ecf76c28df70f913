package com.garnera.rfid.api3;

/**
 * How to light the reader's user LED: colour, duration in seconds, and whether it blinks.
 */
public class LedInfo
{
	private LED_COLOR m_eLEDColor;
	/**
	 * In seconds; no range check is made here.
	 */
	private int m_nDurationSeconds;
	private boolean m_bBlink;

	public LED_COLOR getLEDColor()
	{
		return m_eLEDColor;
	}

	public void setLEDColor(LED_COLOR ledColor)
	{
		this.m_eLEDColor = ledColor;
	}

	public int getDurationSeconds()
	{
		return m_nDurationSeconds;
	}

	public void setDurationSeconds(int durationSeconds)
	{
		this.m_nDurationSeconds = durationSeconds;
	}

	public boolean getBlink()
	{
		return m_bBlink;
	}

	public void setBlink(boolean blink)
	{
		this.m_bBlink = blink;
	}
}
