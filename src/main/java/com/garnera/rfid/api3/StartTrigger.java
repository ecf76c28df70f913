package com.garnera.rfid.api3;

/**
 * Start trigger of an inventory or access operation: its type and, for each type that takes
 * values, the part that holds them (GPI, Periodic, Handheld, TimeLapse, Distance). Only the part
 * matching the type is read.
 */
public class StartTrigger
{
	private START_TRIGGER_TYPE m_eTriggerType;
	/**
	 * Public and reassignable: the constructor fills every part, but a caller may still set one to
	 * null.
	 */
	public GPITrigger GPI;
	public PeriodicTrigger Periodic;
	public HandheldTrigger Handheld;
	public TimeLapseStartTrigger TimeLapse;
	public DistanceTrigger Distance;

	/**
	 * Starts as IMMEDIATE, with every part created so that the caller can fill the one it needs.
	 */
	public StartTrigger()
	{
		m_eTriggerType = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;
		GPI = new GPITrigger();
		Periodic = new PeriodicTrigger();
		Handheld = new HandheldTrigger();
		TimeLapse = new TimeLapseStartTrigger();
		Distance = new DistanceTrigger();
	}

	public START_TRIGGER_TYPE getTriggerType()
	{
		return m_eTriggerType;
	}

	/**
	 * Changing the type does not clear the parts; their old values stay for a later switch back.
	 */
	public void setTriggerType(START_TRIGGER_TYPE triggerType)
	{
		this.m_eTriggerType = triggerType;
	}

	/**
	 * Start (or, in a StopTrigger, stop) on a GPI port event, or when the timeout passes.
	 */
	public static class GPITrigger
	{
		/**
		 * StopTrigger reuses this class, so a change here changes both triggers.
		 */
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
	 * Start every period, from StartTime; a null StartTime is sent as no start time.
	 */
	public static class PeriodicTrigger
	{
		private int m_nPeriodMilliseconds;
		/**
		 * Public and null by default, which sends no start time; the period starts at 0.
		 */
		public SYSTEMTIME StartTime;

		public int getPeriod()
		{
			return m_nPeriodMilliseconds;
		}

		public void setPeriod(int periodMilliseconds)
		{
			this.m_nPeriodMilliseconds = periodMilliseconds;
		}
	}

	/**
	 * Start (or, in a StopTrigger, stop) on a handheld trigger event, or when the timeout passes.
	 */
	public static class HandheldTrigger
	{
		/**
		 * Null until set. StopTrigger reuses this class for its Handheld part.
		 */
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

	/**
	 * Start every period from a time of day; a null StartTime is sent as no start time.
	 */
	public static class TimeLapseStartTrigger
	{
		private int m_nPeriod;
		public TIMEOFDAY StartTime;

		public int getPeriod()
		{
			return m_nPeriod;
		}

		public void setPeriod(int period)
		{
			this.m_nPeriod = period;
		}
	}

	/**
	 * Start when the distance value is reached.
	 */
	public static class DistanceTrigger
	{
		/**
		 * Zero until set; no range check is made.
		 */
		private int m_nDistance;

		public int getDistance()
		{
			return m_nDistance;
		}

		public void setDistance(int distance)
		{
			this.m_nDistance = distance;
		}
	}
}
