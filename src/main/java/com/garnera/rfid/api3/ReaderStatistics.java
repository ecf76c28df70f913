/*
 * Read-only view of reader statistics. Every counter is a package-private int with only a getter,
 * so its value comes from code in this package and stays 0 until assigned. Counters come in
 * success and failure pairs, one pair per operation kind, and mirror READER_STATS. The
 * vendor-specific pairs are split off into inner NXPStats and ImpinjStats objects, which each
 * ReaderStatistics creates for itself on construction.
 */
package com.garnera.rfid.api3;

/**
 * Statistics of a reader, or of one of its antennas, as ReaderManagement.getReaderStatistics
 * reads them: the number of successful and failed operations of each kind, with the NXP and
 * Impinj custom operations in m_NXPStats and m_ImpinjStats.
 */
public class ReaderStatistics
{
	/**
	 * Success and failure are kept as separate counts, so a caller works out a rate itself; for
	 * example, 90 successes and 10 failures give 90 / (90 + 10) = 90%.
	 */
	int m_IdentifiedSuccessCount;
	int m_IdentifiedFailureCount;
	int m_ReadSuccessCount;
	int m_ReadFailureCount;
	int m_WriteSuccessCount;
	int m_WriteFailureCount;
	int m_KillSuccessCount;
	int m_KillFailureCount;
	int m_LockSuccessCount;
	int m_LockFailureCount;
	int m_BlockWriteSuccessCount;
	int m_BlockWriteFailureCount;
	int m_BlockEraseSuccessCount;
	int m_BlockEraseFailureCount;
	int m_BlockPermalockSuccessCount;
	int m_BlockPermalockFailureCount;

	public int getIdentifiedSuccessCount()
	{
		return m_IdentifiedSuccessCount;
	}

	public int getIdentifiedFailureCount()
	{
		return m_IdentifiedFailureCount;
	}

	public int getReadSuccessCount()
	{
		return m_ReadSuccessCount;
	}

	public int getReadFailureCount()
	{
		return m_ReadFailureCount;
	}

	public int getWriteSuccessCount()
	{
		return m_WriteSuccessCount;
	}

	public int getWriteFailureCount()
	{
		return m_WriteFailureCount;
	}

	public int getKillSuccessCount()
	{
		return m_KillSuccessCount;
	}

	public int getKillFailureCount()
	{
		return m_KillFailureCount;
	}

	public int getLockSuccessCount()
	{
		return m_LockSuccessCount;
	}

	public int getLockFailureCount()
	{
		return m_LockFailureCount;
	}

	public int getBlockWriteSuccessCount()
	{
		return m_BlockWriteSuccessCount;
	}

	public int getBlockWriteFailureCount()
	{
		return m_BlockWriteFailureCount;
	}

	public int getBlockEraseSuccessCount()
	{
		return m_BlockEraseSuccessCount;
	}

	public int getBlockEraseFailureCount()
	{
		return m_BlockEraseFailureCount;
	}

	public int getBlockPermalockSuccessCount()
	{
		return m_BlockPermalockSuccessCount;
	}

	public int getBlockPermalockFailureCount()
	{
		return m_BlockPermalockFailureCount;
	}

	/**
	 * Created eagerly with the object, so getNXPStats and getImpinjStats return a non-null object
	 * with zero counts even before any statistics are read. The fields are not final, so package
	 * code may replace them.
	 */
	NXPStats m_NXPStats = new NXPStats();
	ImpinjStats m_ImpinjStats = new ImpinjStats();

	/**
	 * Returns the held object itself, not a copy. As an inner-class instance it is tied to this
	 * ReaderStatistics.
	 */
	public NXPStats getNXPStats()
	{
		return m_NXPStats;
	}

	public ImpinjStats getImpinjStats()
	{
		return m_ImpinjStats;
	}

	/**
	 * Counts of the NXP custom operations.
	 */
	public class NXPStats
	{
		/**
		 * These correspond, in the same order, to the READER_STATS fields from
		 * nxpChangeEASSuccessCount through nxpChangeConfigFailureCount.
		 */
		int m_ChangeEASSuccessCount;
		int m_ChangeEASFailureCount;
		int m_EASAlarmSuccessCount;
		int m_EASAlarmFailureCount;
		int m_ReadProtectSuccessCount;
		int m_ReadProtectFailureCount;
		int m_ResetReadProtectSuccessCount;
		int m_ResetReadProtectFailureCount;
		int m_CalibrateSuccessCount;
		int m_CalibrateFailureCount;
		int m_ChangeConfigSuccessCount;
		int m_ChangeConfigFailureCount;

		public int getChangeEASSuccessCount()
		{
			return m_ChangeEASSuccessCount;
		}

		public int getChangeEASFailureCount()
		{
			return m_ChangeEASFailureCount;
		}

		public int getEASAlarmSuccessCount()
		{
			return m_EASAlarmSuccessCount;
		}

		public int getEASAlarmFailureCount()
		{
			return m_EASAlarmFailureCount;
		}

		public int getReadProtectSuccessCount()
		{
			return m_ReadProtectSuccessCount;
		}

		public int getReadProtectFailureCount()
		{
			return m_ReadProtectFailureCount;
		}

		public int getResetReadProtectSuccessCount()
		{
			return m_ResetReadProtectSuccessCount;
		}

		public int getResetReadProtectFailureCount()
		{
			return m_ResetReadProtectFailureCount;
		}

		public int getCalibrateSuccessCount()
		{
			return m_CalibrateSuccessCount;
		}

		public int getCalibrateFailureCount()
		{
			return m_CalibrateFailureCount;
		}

		public int getChangeConfigSuccessCount()
		{
			return m_ChangeConfigSuccessCount;
		}

		public int getChangeConfigFailureCount()
		{
			return m_ChangeConfigFailureCount;
		}
	}

	/**
	 * Counts of the Impinj QT operations.
	 */
	public class ImpinjStats
	{
		/**
		 * These correspond to impinjQTSuccessCount and impinjQTFailureCount in READER_STATS.
		 */
		int m_QTSuccessCount;
		int m_QTFailureCount;

		public int getQTSuccessCount()
		{
			return m_QTSuccessCount;
		}

		public int getQTFailureCount()
		{
			return m_QTFailureCount;
		}
	}
}
