package com.garnera.rfid.api3;

/**
 * Stop trigger of an inventory or access operation: its type, the duration for DURATION, and for
 * the other types the part that holds their values (GPI, NumAttempts, TagObservation, Handheld,
 * TimeLapse). Only the part matching the type is read.
 */
public class StopTrigger
{
	private STOP_TRIGGER_TYPE m_eTriggerType;
	private int m_nDurationMilliSeconds;
	public StartTrigger.GPITrigger GPI;
	public TriggerWithTimeout NumAttempts;
	public TriggerWithTimeout TagObservation;
	public StartTrigger.HandheldTrigger Handheld;
	public TimeLapseStopTrigger TimeLapse;

	/**
	 * Starts as IMMEDIATE, with every part created so that the caller can fill the one it needs.
	 */
	public StopTrigger()
	{
		m_eTriggerType = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
		GPI = new StartTrigger.GPITrigger();
		// NumAttempts and TagObservation are separate instances of one class, so setting one
		// leaves the other alone.
		NumAttempts = new TriggerWithTimeout();
		TagObservation = new TriggerWithTimeout();
		Handheld = new StartTrigger.HandheldTrigger();
		TimeLapse = new TimeLapseStopTrigger();
	}

	public STOP_TRIGGER_TYPE getTriggerType()
	{
		return m_eTriggerType;
	}

	/**
	 * Changing the type keeps the duration and every part's values as they are.
	 */
	public void setTriggerType(STOP_TRIGGER_TYPE triggerType)
	{
		this.m_eTriggerType = triggerType;
	}

	public int getDurationMilliSeconds()
	{
		return m_nDurationMilliSeconds;
	}

	public void setDurationMilliSeconds(int durationMilliSeconds)
	{
		this.m_nDurationMilliSeconds = durationMilliSeconds;
	}

	/**
	 * Stop after N attempts (NumAttempts) or N tag observations (TagObservation), or when the
	 * timeout passes.
	 */
	public static class TriggerWithTimeout
	{
		/**
		 * Both start at 0; setN and setTimeout take any int with no range check.
		 */
		private int m_nN;
		private int m_nTimeoutMilliseconds;

		public int getN()
		{
			return m_nN;
		}

		public void setN(int n)
		{
			this.m_nN = n;
		}

		public int getTimeout()
		{
			return m_nTimeoutMilliseconds;
		}

		public void setTimeout(int timeoutMilliseconds)
		{
			this.m_nTimeoutMilliseconds = timeoutMilliseconds;
		}
	}
}
