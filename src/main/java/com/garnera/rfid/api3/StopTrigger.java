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
	public GPITrigger GPI;
	public TriggerWithTimeout NumAttempts;
	public TriggerWithTimeout TagObservation;
	public HandheldTrigger Handheld;
	public TimeLapseStopTrigger TimeLapse;

	/**
	 * Starts as IMMEDIATE, with every part created so that the caller can fill the one it needs.
	 */
	public StopTrigger()
	{
		m_eTriggerType = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
		GPI = new GPITrigger();
		NumAttempts = new TriggerWithTimeout();
		TagObservation = new TriggerWithTimeout();
		Handheld = new HandheldTrigger();
		TimeLapse = new TimeLapseStopTrigger();
	}

	public STOP_TRIGGER_TYPE getTriggerType()
	{
		return m_eTriggerType;
	}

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
	 * Stop on a GPI port event, or when the timeout passes.
	 */
	public static class GPITrigger
	{
		private boolean m_bGPIEvent;
		private int m_nPortNumber;
		private int m_nTimeoutMilliseconds;

		public boolean isGPIEvent()
		{
			return m_bGPIEvent;
		}

		public void setGPIEvent(boolean gpiEvent)
		{
			this.m_bGPIEvent = gpiEvent;
		}

		public int getPortNumber()
		{
			return m_nPortNumber;
		}

		public void setPortNumber(int portNumber)
		{
			this.m_nPortNumber = portNumber;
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

	/**
	 * Stop after N attempts (NumAttempts) or N tag observations (TagObservation), or when the
	 * timeout passes.
	 */
	public static class TriggerWithTimeout
	{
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

	/**
	 * Stop on a handheld trigger event, or when the timeout passes.
	 */
	public static class HandheldTrigger
	{
		private HANDHELD_TRIGGER_EVENT_TYPE m_eHandheldTriggerEvent;
		private int m_nHandheldTriggerTimeout;

		public HANDHELD_TRIGGER_EVENT_TYPE getHandheldTriggerEvent()
		{
			return m_eHandheldTriggerEvent;
		}

		public void setHandheldTriggerEvent(HANDHELD_TRIGGER_EVENT_TYPE handheldTriggerEvent)
		{
			this.m_eHandheldTriggerEvent = handheldTriggerEvent;
		}

		public int getHandheldTriggerTimeout()
		{
			return m_nHandheldTriggerTimeout;
		}

		public void setHandheldTriggerTimeout(int handheldTriggerTimeout)
		{
			this.m_nHandheldTriggerTimeout = handheldTriggerTimeout;
		}
	}
}
