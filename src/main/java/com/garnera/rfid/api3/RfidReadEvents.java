package com.garnera.rfid.api3;

import java.util.EventObject;

/**
 * Tag read event handed to RfidEventsListener.eventReadNotify; its source is the Events object
 * that fired it. Events reuses one instance, so its data is valid only inside the callback.
 */
public class RfidReadEvents extends EventObject
{
	private Events.ReadEventData m_ReadEventData;

	RfidReadEvents(Events events)
	{
		super(events);
	}

	/**
	 * Replaces the data handed to the next callback; a null is kept and shown to the listener as
	 * is.
	 */
	void setReadEventData(Events.ReadEventData readEventData)
	{
		m_ReadEventData = readEventData;
	}

	/**
	 * The tag read, or null when tag data is not attached to read events.
	 */
	public Events.ReadEventData getReadEventData()
	{
		return m_ReadEventData;
	}
}
