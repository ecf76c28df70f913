package com.garnera.rfid.api3;

/**
 * When a tag was first and last seen, by the reader's up time (UpTime) or, on readers with a UTC
 * clock, by UTC time (UTCTime). Only the one the reader supports is filled.
 */
public class SeenTime
{
	/**
	 * Both parts are created here, so the getters never return null; the stamps inside them may
	 * still be unset.
	 */
	private UpTime m_UpTime = new UpTime();
	private UTCTime m_UTCTime = new UTCTime();

	public UpTime getUpTime()
	{
		return m_UpTime;
	}

	public UTCTime getUTCTime()
	{
		return m_UTCTime;
	}

	/**
	 * First and last seen time stamps counted on the reader's up time.
	 */
	public static class UpTime
	{
		/**
		 * Package code writes these directly; they stay 0 until set.
		 */
		long m_FirstSeenTimeStamp;
		long m_LastSeenTimeStamp;

		public long getFirstSeenTimeStamp()
		{
			return m_FirstSeenTimeStamp;
		}

		public long getLastSeenTimeStamp()
		{
			return m_LastSeenTimeStamp;
		}
	}

	/**
	 * First and last seen time stamps in UTC; each stays null until set.
	 */
	public static class UTCTime
	{
		private SYSTEMTIME m_FirstSeenTimeStamp;
		private SYSTEMTIME m_LastSeenTimeStamp;

		public SYSTEMTIME getFirstSeenTimeStamp()
		{
			return m_FirstSeenTimeStamp;
		}

		void setFirstSeenTimeStamp(short year, short month, short day, short dayOfWeek,
				short hour, short minute, short second, short milliseconds)
		{
			// Each call makes a new SYSTEMTIME, so one returned earlier keeps its old values.
			m_FirstSeenTimeStamp = new SYSTEMTIME(year, month, day, dayOfWeek, hour, minute,
					second, milliseconds);
		}

		public SYSTEMTIME getLastSeenTimeStamp()
		{
			return m_LastSeenTimeStamp;
		}

		void setLastSeenTimeStamp(short year, short month, short day, short dayOfWeek,
				short hour, short minute, short second, short milliseconds)
		{
			m_LastSeenTimeStamp = new SYSTEMTIME(year, month, day, dayOfWeek, hour, minute,
					second, milliseconds);
		}
	}
}
