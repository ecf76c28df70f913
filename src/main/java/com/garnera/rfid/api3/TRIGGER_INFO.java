/*
 * Package-private record of start, stop, tag-report, event-report and extra trigger settings, held
 * in plain fields with no behaviour.
 */
package com.garnera.rfid.api3;

// Trigger related structs
class TRIGGER_INFO
{
	public START_TRIGGER startTrigger;
	public STOP_TRIGGER stopTrigger;
	public int tagReportTrigger;
	TAG_EVENT_REPORT_INFO tagEventReportInfo;
	REPORT_TRIGGERS reportTriggers;
	EXTRA_TRIGGER_INFO extraTriggers;
	public int reserved[];
}
