package com.garnera.rfid.api3;

/**
 * Report triggers of an operation: the period of the periodic tag report.
 */
public class ReportTriggers
{
	/**
	 * Zero until set; the setter takes any int as given, with no range check.
	 */
	private int m_nPeriodicReportTrigger;

	public int getPeriodicReportTrigger()
	{
		return m_nPeriodicReportTrigger;
	}

	public void setPeriodicReportTrigger(int periodicReportTrigger)
	{
		this.m_nPeriodicReportTrigger = periodicReportTrigger;
	}
}
