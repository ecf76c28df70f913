/*
 * Stop trigger types are constants of a class with a private constructor, so the eight declared
 * here are its only instances and compare with ==. StopTrigger keeps one, starting at IMMEDIATE,
 * and reads the duration or the part that matches it.
 */
package com.garnera.rfid.api3;

/**
 * Stop trigger types of an inventory or access operation.
 */
public class STOP_TRIGGER_TYPE
{
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_IMMEDIATE = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_IMMEDIATE", 0);
	/**
	 * DURATION, code 1, uses StopTrigger's duration in milliseconds rather than a nested part.
	 */
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_DURATION = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_DURATION", 1);
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT", 2);
	/**
	 * N_ATTEMPTS_WITH_TIMEOUT and TAG_OBSERVATION_WITH_TIMEOUT, codes 3 and 4, both use a
	 * TriggerWithTimeout: NumAttempts or TagObservation in StopTrigger.
	 */
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT", 3);
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT", 4);
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT", 5);
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_TIMELAPSE = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_TIMELAPSE", 6);
	/**
	 * The codes run 0 to 7 without gaps, with NONE last.
	 */
	public static final STOP_TRIGGER_TYPE STOP_TRIGGER_TYPE_NONE = new STOP_TRIGGER_TYPE("STOP_TRIGGER_TYPE_NONE", 7);

	private final String name;
	public final int ordinal;

	private STOP_TRIGGER_TYPE(String name, int ordinal)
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
