/*
 * Lists the antenna stop trigger kinds: attempt count with code 1, and duration in milliseconds or
 * seconds with codes 2 and 3. A TreeMap filled at class load maps a raw code back to its constant.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * This class represents the antenna stop trigger type.
 */
public class ANTENNA_STOP_TRIGGER_TYPE
{
	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS", 2);

	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS", 3);

	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS", 1);
	
	public final String name;
	public final int ordinal;

	/**
	 * The constructor and name field are public, so other code can create more instances. Those
	 * are never added to the map and match the constants only through equals(int), not by
	 * reference.
	 */
	public ANTENNA_STOP_TRIGGER_TYPE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	public boolean equals(int val)
	{
		return val == ordinal;
	}

	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}

	private static TreeMap antennaStopTriggerTypeMap = new TreeMap();
	static
    {
		antennaStopTriggerTypeMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS.ordinal),
									ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS);
		antennaStopTriggerTypeMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS.ordinal),
				ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS);
		antennaStopTriggerTypeMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS.ordinal),
				ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS);

	}

	/**
	 * Codes 1 to 3 resolve; 0 or any other value yields null.
	 */
	public static ANTENNA_STOP_TRIGGER_TYPE GetAntennaStopTriggerTypeValue(int value)
	{
		return (ANTENNA_STOP_TRIGGER_TYPE) antennaStopTriggerTypeMap.get(new Integer(value));
	}

}
