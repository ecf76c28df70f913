package com.garnera.rfid.api3;

/**
 * Report triggers of an inventory or access operation; only the periodic report duration is used.
 */
class REPORT_TRIGGERS
{
	public int periodicReportDuration;
}
