package com.garnera.rfid.api3;

/**
 * Event types registered with the native layer; getValue() gives the code the native layer and
 * Events' dispatch use.
 */
public enum RFID_EVENT_TYPE
{
	GPI_EVENT(0),
	TAG_READ_EVENT(1),
	BUFFER_FULL_WARNING_EVENT(2),
	ANTENNA_EVENT(3),
	INVENTORY_START_EVENT(4),
	INVENTORY_STOP_EVENT(5),
	ACCESS_START_EVENT(6),
	ACCESS_STOP_EVENT(7),
	DISCONNECTION_EVENT(8),
	BUFFER_FULL_EVENT(9),
	NXP_EAS_ALARM_EVENT(10),
	READER_EXCEPTION_EVENT(11),
	HANDHELD_TRIGGER_EVENT(12),
	/**
	 * Code 13 is skipped, so getValue and ordinal() differ from here on: ordinal() is 13 while
	 * getValue is 14. Always send getValue to the native layer.
	 */
	TEMPERATURE_ALARM_EVENT(14);

	private final int value;

	private RFID_EVENT_TYPE(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
