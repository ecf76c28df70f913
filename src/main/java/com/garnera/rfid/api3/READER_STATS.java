/*
 * Raw holder of per-operation counters, filled by the native layer. Each operation has a success
 * count and a failure count. Each field matches a field of ReaderStatistics, NXPStats or
 * ImpinjStats whose name adds m_, capitalises the first letter and drops any nxp or impinj prefix,
 * for example identifiedSuccessCount and m_IdentifiedSuccessCount.
 */
package com.garnera.rfid.api3;

/**
 * Counts of the access operations the reader performed, filled by the native layer.
 */
class READER_STATS
{
	public int identifiedSuccessCount;
	public int identifiedFailureCount;
	public int readSuccessCount;
	public int readFailureCount;
	public int writeSuccessCount;
	public int writeFailureCount;
	public int killSuccessCount;
	public int killFailureCount;
	public int lockSuccessCount;
	public int lockFailureCount;
	public int blockWriteSuccessCount;
	public int blockWriteFailureCount;
	public int blockEraseSuccessCount;
	public int blockEraseFailureCount;
	public int blockPermalockSuccessCount;
	public int blockPermalockFailureCount;
	/**
	 * The nxp counters map to ReaderStatistics.NXPStats, not to ReaderStatistics itself; for
	 * example, nxpCalibrateSuccessCount corresponds to m_CalibrateSuccessCount.
	 */
	public int nxpChangeEASSuccessCount;
	public int nxpChangeEASFailureCount;
	public int nxpEASAlarmSuccessCount;
	public int nxpEASAlarmFailureCount;
	public int nxpReadProtectSuccessCount;
	public int nxpReadProtectFailureCount;
	public int nxpResetReadProtectSuccessCount;
	public int nxpResetReadProtectFailureCount;
	public int nxpCalibrateSuccessCount;
	public int nxpCalibrateFailureCount;
	public int nxpChangeConfigSuccessCount;
	public int nxpChangeConfigFailureCount;
	/**
	 * These two map to ReaderStatistics.ImpinjStats, as m_QTSuccessCount and m_QTFailureCount.
	 */
	public int impinjQTSuccessCount;
	public int impinjQTFailureCount;
}
