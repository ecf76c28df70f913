package com.garnera.rfid.api3;

/**
 * Native data of a disconnection event.
 */
class DISCONNECTION_EVENT_DATA
{
	/**
	 * Raw value from the native layer; eventInfo holds its typed form.
	 */
	public int enumEventInfo;
	public DISCONNECTION_EVENT_TYPE eventInfo;
}
