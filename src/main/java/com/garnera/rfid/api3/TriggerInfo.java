/*
 * Groups start, stop, report and tag-event settings with a tag report trigger value and a list of
 * seven extra trigger slots addressed by a 1-based index. Each constructor builds the seven slots
 * fresh, and the setter only replaces slots, so the list size stays seven. The package-private
 * index helper checks the range before the getter or setter touches the list.
 */
package com.garnera.rfid.api3;

import java.util.ArrayList;

public class TriggerInfo
{
	public StartTrigger StartTrigger;
	public StopTrigger StopTrigger;
	public TagEventReportInfo TagEventReportInfo;
	public ReportTriggers ReportTriggers;
	private int m_nTagReportTrigger;
	private boolean m_bEnableTagEventReport;
	private ArrayList<ExtraTriggerInfo> m_extraTriggers;
	
	public TriggerInfo()
	{
		StartTrigger = new StartTrigger();
		StopTrigger = new StopTrigger();
		TagEventReportInfo = new TagEventReportInfo();
		ReportTriggers = new ReportTriggers();
		// The default trigger value is 1 when the no-argument constructor is used.
		m_nTagReportTrigger = 1;
		m_bEnableTagEventReport = false;
		m_extraTriggers = new ArrayList<ExtraTriggerInfo>();
		for(int nIndex = 0; nIndex < 7; ++nIndex)
		{
			m_extraTriggers.add(new ExtraTriggerInfo());
		}
	}
	
	/**
	 * Leaves the public TagEventReportInfo field null. The argument objects are stored by
	 * reference, not copied.
	 */
	public TriggerInfo(StartTrigger startTrigger, StopTrigger stopTrigger,
			int tagReportTrigger, ReportTriggers reportTriggers)
	{
		StartTrigger = startTrigger;
		StopTrigger = stopTrigger;
		m_bEnableTagEventReport = false;
		m_nTagReportTrigger = tagReportTrigger;
		ReportTriggers = reportTriggers;
		m_extraTriggers = new ArrayList<ExtraTriggerInfo>();
		for(int nIndex = 0; nIndex < 7; ++nIndex)
		{
			m_extraTriggers.add(new ExtraTriggerInfo());
		}		
	}
	
	/**
	 * Does not assign the event-report flag, so it keeps Java's default of false.
	 */
	public TriggerInfo(StartTrigger startTrigger, StopTrigger stopTrigger,
			TagEventReportInfo tagEventReportInfo,
			int tagReportTrigger,
			ReportTriggers reportTriggers)
	{
		StartTrigger = startTrigger;
		StopTrigger = stopTrigger;
		TagEventReportInfo = tagEventReportInfo;
		m_nTagReportTrigger = tagReportTrigger;
		ReportTriggers = reportTriggers;
		m_extraTriggers = new ArrayList<ExtraTriggerInfo>();
		for(int nIndex = 0; nIndex < 7; ++nIndex)
		{
			m_extraTriggers.add(new ExtraTriggerInfo());
		}
	}
	
	public int getTagReportTrigger() {
		return m_nTagReportTrigger;
	}
	
	public void setTagReportTrigger(int tagReportTrigger) {
		this.m_nTagReportTrigger = tagReportTrigger;
	}

	public boolean isEnableTagEventReport() {
		return m_bEnableTagEventReport;
	}
	
	public void setEnableTagEventReport(
			boolean enableTagEventReport) 
	{
		this.m_bEnableTagEventReport = enableTagEventReport;
	}
	public ExtraTriggerInfo getExtraTriggerInfo(int index)
	throws InvalidUsageException
	{
		return ExtraTrigger(index);
	}

	/**
	 * Calls the range check first, so an index outside 1 to 7 throws before set is reached; index
	 * 1 writes list element 0.
	 */
	public void setExtraTriggerInfo(int index,ExtraTriggerInfo extraTrigger)
	throws InvalidUsageException
	{
		ExtraTrigger(index);
		m_extraTriggers.set(index-1,extraTrigger);
	}
	
	/**
	 * Valid indexes run from 1 to the list size of seven. For example, 7 returns element 6, while
	 * 0 or 8 throws InvalidUsageException.
	 */
	ExtraTriggerInfo ExtraTrigger(int index)
	throws InvalidUsageException
	{
		if (!((0 < index) && (index <= m_extraTriggers.size())))
		{
			throw new InvalidUsageException("EXTRA_TRIGGERS[] : ", "ERROR_INDEXOUTOFRANGE");
		}
		
		return m_extraTriggers.get(index-1);
	}
}
