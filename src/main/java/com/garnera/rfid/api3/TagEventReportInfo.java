/*
 * Holds how tag events are reported. New, invisible and back-to-visibility events each get a
 * report trigger plus a moderated timeout in milliseconds, while moving events get an enable flag
 * plus a stationary timeout. The getters and setters store and return values unchecked. The
 * package-private constructor sets every trigger to IMMEDIATE, moving reports to DISABLE and every
 * timeout to 0, so only code in this package can create instances directly.
 */
package com.garnera.rfid.api3;

public class TagEventReportInfo
{
	private TAG_EVENT_REPORT_TRIGGER m_reportNewTagEvent;
	/**
	 * Every timeout is a short, so nothing above 32767 milliseconds fits; for example, 40000 cast
	 * to short becomes -25536.
	 */
	private short m_newTagEventModeratedTimeoutMilliseconds;
	private TAG_EVENT_REPORT_TRIGGER m_reportTagInvisibleEvent;
	private short m_tagInvisibleEventModeratedTimeoutMilliseconds;
	private TAG_EVENT_REPORT_TRIGGER m_reportTagBackToVisibilityEvent;
	private short m_tagBackToVisibilityModeratedTimeoutMilliseconds;
	private TAG_MOVING_EVENT_REPORT m_reportTagMovingEvent;
	/**
	 * Paired with the moving-event enable flag rather than with a report trigger; it has the same
	 * short range as the other timeouts.
	 */
	private short m_tagStationaryModeratedTimeoutMilliseconds;

	public TAG_EVENT_REPORT_TRIGGER getReportNewTagEvent()
	{
		return m_reportNewTagEvent;
	}

	public void setReportNewTagEvent(TAG_EVENT_REPORT_TRIGGER reportNewTagEvent)
	{
		this.m_reportNewTagEvent = reportNewTagEvent;
	}

	public short getNewTagEventModeratedTimeoutMilliseconds()
	{
		return m_newTagEventModeratedTimeoutMilliseconds;
	}

	/**
	 * Stores the value as given, including zero or negative values; nothing ties it to the
	 * matching trigger setting.
	 */
	public void setNewTagEventModeratedTimeoutMilliseconds(
			short newTagEventModeratedTimeoutMilliseconds)
	{
		this.m_newTagEventModeratedTimeoutMilliseconds = newTagEventModeratedTimeoutMilliseconds;
	}

	public TAG_EVENT_REPORT_TRIGGER getReportTagInvisibleEvent()
	{
		return m_reportTagInvisibleEvent;
	}

	public void setReportTagInvisibleEvent(
			TAG_EVENT_REPORT_TRIGGER reportTagInvisibleEvent)
	{
		this.m_reportTagInvisibleEvent = reportTagInvisibleEvent;
	}

	public short getTagInvisibleEventModeratedTimeoutMilliseconds()
	{
		return m_tagInvisibleEventModeratedTimeoutMilliseconds;
	}

	public void setTagInvisibleEventModeratedTimeoutMilliseconds(
			short tagInvisibleEventModeratedTimeoutMilliseconds)
	{
		this.m_tagInvisibleEventModeratedTimeoutMilliseconds = tagInvisibleEventModeratedTimeoutMilliseconds;
	}

	public TAG_EVENT_REPORT_TRIGGER getReportTagBackToVisibilityEvent()
	{
		return m_reportTagBackToVisibilityEvent;
	}

	public void setReportTagBackToVisibilityEvent(
			TAG_EVENT_REPORT_TRIGGER reportTagBackToVisibilityEvent)
	{
		this.m_reportTagBackToVisibilityEvent = reportTagBackToVisibilityEvent;
	}

	public short getTagBackToVisibilityModeratedTimeoutMilliseconds()
	{
		return m_tagBackToVisibilityModeratedTimeoutMilliseconds;
	}

	public void setTagBackToVisibilityModeratedTimeoutMilliseconds(
			short tagBackToVisibilityModeratedTimeoutMilliseconds)
	{
		this.m_tagBackToVisibilityModeratedTimeoutMilliseconds = tagBackToVisibilityModeratedTimeoutMilliseconds;
	}

	public TAG_MOVING_EVENT_REPORT getReportTagMovingEvent()
	{
		return m_reportTagMovingEvent;
	}

	public void setReportTagMovingEvent(TAG_MOVING_EVENT_REPORT reportTagMovingEvent)
	{
		this.m_reportTagMovingEvent = reportTagMovingEvent;
	}

	public short getTagStationaryModeratedTimeoutMilliseconds()
	{
		return m_tagStationaryModeratedTimeoutMilliseconds;
	}

	public void setTagStationaryModeratedTimeoutMilliseconds(
			short tagStationaryModeratedTimeoutMilliseconds)
	{
		this.m_tagStationaryModeratedTimeoutMilliseconds = tagStationaryModeratedTimeoutMilliseconds;
	}

	/**
	 * Outside this package, an instance is obtained through the public field that TriggerInfo's
	 * no-argument constructor fills.
	 */
	TagEventReportInfo()
	{
		m_reportNewTagEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_newTagEventModeratedTimeoutMilliseconds = 0;
		m_reportTagInvisibleEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_tagInvisibleEventModeratedTimeoutMilliseconds = 0;
		m_reportTagBackToVisibilityEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_tagBackToVisibilityModeratedTimeoutMilliseconds = 0;
		m_reportTagMovingEvent = TAG_MOVING_EVENT_REPORT.DISABLE;
		m_tagStationaryModeratedTimeoutMilliseconds = 0;
	}
}
