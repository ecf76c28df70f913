/*
 * Status event kinds are constants of a class with a private constructor, so the thirteen declared
 * here are its only instances and compare with ==. Each keeps a name for toString and a code for
 * getValue.
 */
package com.garnera.rfid.api3;

/**
 * Kind of a status event handed to the listeners; the codes are those of RFID_EVENT_TYPE.
 */
public class STATUS_EVENT_TYPE
{
	public static final STATUS_EVENT_TYPE GPI_EVENT = new STATUS_EVENT_TYPE("GPI_EVENT", 0);
	/**
	 * The codes are not consecutive: none has 1, so GPI_EVENT is 0 but BUFFER_FULL_WARNING_EVENT
	 * jumps to 2, and a code cannot serve as an index into the list of constants.
	 */
	public static final STATUS_EVENT_TYPE BUFFER_FULL_WARNING_EVENT = new STATUS_EVENT_TYPE("BUFFER_FULL_WARNING_EVENT", 2);
	public static final STATUS_EVENT_TYPE ANTENNA_EVENT = new STATUS_EVENT_TYPE("ANTENNA_EVENT", 3);
	public static final STATUS_EVENT_TYPE INVENTORY_START_EVENT = new STATUS_EVENT_TYPE("INVENTORY_START_EVENT", 4);
	public static final STATUS_EVENT_TYPE INVENTORY_STOP_EVENT = new STATUS_EVENT_TYPE("INVENTORY_STOP_EVENT", 5);
	public static final STATUS_EVENT_TYPE ACCESS_START_EVENT = new STATUS_EVENT_TYPE("ACCESS_START_EVENT", 6);
	public static final STATUS_EVENT_TYPE ACCESS_STOP_EVENT = new STATUS_EVENT_TYPE("ACCESS_STOP_EVENT", 7);
	public static final STATUS_EVENT_TYPE DISCONNECTION_EVENT = new STATUS_EVENT_TYPE("DISCONNECTION_EVENT", 8);
	public static final STATUS_EVENT_TYPE BUFFER_FULL_EVENT = new STATUS_EVENT_TYPE("BUFFER_FULL_EVENT", 9);
	public static final STATUS_EVENT_TYPE NXP_EAS_ALARM_EVENT = new STATUS_EVENT_TYPE("NXP_EAS_ALARM_EVENT", 10);
	public static final STATUS_EVENT_TYPE READER_EXCEPTION_EVENT = new STATUS_EVENT_TYPE("READER_EXCEPTION_EVENT", 11);
	public static final STATUS_EVENT_TYPE HANDHELD_TRIGGER_EVENT = new STATUS_EVENT_TYPE("HANDHELD_TRIGGER_EVENT", 12);
	/**
	 * TEMPERATURE_ALARM_EVENT is 14, after HANDHELD_TRIGGER_EVENT at 12; no constant has 13, and
	 * this class declares no method that maps a code back to a constant.
	 */
	public static final STATUS_EVENT_TYPE TEMPERATURE_ALARM_EVENT = new STATUS_EVENT_TYPE("TEMPERATURE_ALARM_EVENT", 14);

	private final String name;
	public final int ordinal;

	private STATUS_EVENT_TYPE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	/**
	 * Returns the code set in the constructor, equal to ordinal; ANTENNA_EVENT, for example, gives
	 * 3.
	 */
	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}
}
