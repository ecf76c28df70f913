package com.garnera.rfid.api3;

/**
 * Native data of a handheld trigger event.
 */
class HANDHELD_TRIGGER_EVENT_DATA
{
	/**
	 * Raw value from the native layer; eventInfo holds its typed form.
	 */
	public int enumEventInfo;
	public HANDHELD_TRIGGER_EVENT_TYPE eventInfo;
}
