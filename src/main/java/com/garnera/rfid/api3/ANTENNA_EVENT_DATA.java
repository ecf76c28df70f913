package com.garnera.rfid.api3;

/**
 * Native data of an antenna event: the antenna and what happened to it.
 */
class ANTENNA_EVENT_DATA
{
	public int antennaID;
	/**
	 * Raw value from the native layer; antennaEvent holds its typed form.
	 */
	public int enumAntennaEvent;
	public ANTENNA_EVENT_TYPE antennaEvent;
}
