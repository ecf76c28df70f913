package com.garnera.rfid.api3;

/**
 * Data of a temperature alarm event. The native layer fills the raw enumXxx codes and the
 * temperature; the typed values are derived in Java.
 */
class TEMPERATURE_ALARM_DATA
{
	/**
	 * This stays null until Java derives it from enumSourceName.
	 */
	public TEMPERATURE_SOURCE sourceName;
	public int enumSourceName;
	public ALARM_LEVEL alarmLevel;
	public int enumAlarmLevel;
	public short currentTemperature;
}
