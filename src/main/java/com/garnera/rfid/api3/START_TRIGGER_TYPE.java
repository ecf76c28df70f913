/*
 * Start trigger types are constants of a class whose private constructor allows no other
 * instances, so a value compares with == and is sent as its code through getValue. StartTrigger
 * holds one of them and reads only the part that matches it.
 */
package com.garnera.rfid.api3;

/**
 * Start trigger types of an inventory or access operation.
 */
public class START_TRIGGER_TYPE
{
	/**
	 * Codes 0 to 6 follow declaration order; IMMEDIATE, code 0, is the type a new StartTrigger
	 * starts with.
	 */
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_IMMEDIATE = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_IMMEDIATE", 0);
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_PERIODIC = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_PERIODIC", 1);
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_GPI = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_GPI", 2);
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_HANDHELD = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_HANDHELD", 3);
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_TIMELAPSE = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_TIMELAPSE", 4);
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_DISTANCE = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_DISTANCE", 5);
	/**
	 * NONE takes the last code, 6, not 0, so code 0 means IMMEDIATE.
	 */
	public static final START_TRIGGER_TYPE START_TRIGGER_TYPE_NONE = new START_TRIGGER_TYPE("START_TRIGGER_TYPE_NONE", 6);

	private final String name;
	public final int ordinal;

	private START_TRIGGER_TYPE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}
}
