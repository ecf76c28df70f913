package com.garnera.rfid.api3;

/**
 * Native stop condition of an antenna: its type and the value that goes with it.
 */
class ANTENNA_STOP_TRIGGER
{
	public ANTENNA_STOP_TRIGGER_TYPE stopTriggerType;
	/**
	 * Raw value from the native layer; stopTriggerType holds its typed form.
	 */
	public int enumstopTriggerType;
	public int stopTriggerValue;
}
