package com.garnera.rfid.api3;

/**
 * Tag event reporting settings: how each tag event is reported and its moderation timeout.
 */
class TAG_EVENT_REPORT_INFO
{
	public TAG_EVENT_REPORT_TRIGGER reportNewTagEvent;
	/**
	 * The timeouts are shorts, so each is at most 32767 ms, about 32.8 seconds.
	 */
	public short newTagEventModeratedTimeoutMilliseconds;
	public TAG_EVENT_REPORT_TRIGGER reportTagInvisibleEvent;
	public short tagInvisibleEventModeratedTimeoutMilliseconds;
	public TAG_EVENT_REPORT_TRIGGER reportTagBackToVisibilityEvent;
	public short tagBackToVisibilityModeratedTimeoutMilliseconds;
	public TAG_MOVING_EVENT_REPORT reportTagMovingEvent;
	public short tagStationaryModeratedTimeoutMilliseconds;
}
