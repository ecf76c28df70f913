package com.garnera.rfid.api3;

import java.util.EventObject;

/**
 * Status event handed to RfidEventsListener.eventStatusNotify; its source is the Events object
 * that fired it. Events reuses one instance, so its data is valid only inside the callback.
 */
public class RfidStatusEvents extends EventObject
{
	private Events.StatusEventData m_StatusEventData;

	RfidStatusEvents(Events events)
	{
		super(events);
	}

	/**
	 * Replaces the data for the next callback on the one reused instance; a null passed in is
	 * stored unchecked.
	 */
	void setStatusEventData(Events.StatusEventData statusEventData)
	{
		m_StatusEventData = statusEventData;
	}

	/**
	 * The event's type and, in the part that matches the type, its data.
	 */
	public Events.StatusEventData getStatusEventData()
	{
		return m_StatusEventData;
	}
}
