package com.garnera.rfid.api3;

/**
 * Data of an NXP EAS alarm event, filled by the native layer.
 */
class NXP_EAS_ALARM_DATA
{
	/**
	 * The alarm code arrives as text, not as a number.
	 */
	public String alarmCode;
	public short antennaID;
}
