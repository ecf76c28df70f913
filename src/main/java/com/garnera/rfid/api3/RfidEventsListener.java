package com.garnera.rfid.api3;

import java.util.EventListener;

/**
 * Implemented by the library's caller and registered with Events.addEventsListener to be told of
 * tag read events and status events.
 */
public interface RfidEventsListener extends EventListener
{
	/**
	 * Called for each tag read event; with tag data attached, once for each tag read.
	 */
	void eventReadNotify(RfidReadEvents rfidReadEvents);

	/**
	 * Called for each status event (GPI, antenna, disconnection, inventory start...).
	 */
	void eventStatusNotify(RfidStatusEvents rfidStatusEvents);
}
