package com.garnera.rfid.api3;

/**
 * Native data of a GPI event: the port and its new state.
 */
class GPI_EVENT_DATA
{
	public int port;
	/**
	 * State of the port after the event.
	 */
	public boolean eventInfo;
}
