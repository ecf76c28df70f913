package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * SL flag of a state-aware singulation action, looked up from the native code.
 */
public class SL_FLAG
{
	private final String name;
	public final int ordinal;

	private SL_FLAG(String name, int ordinal)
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

	/**
	 * Keyed by code; GetSLFlag finds only the entries put in this map, so each listed flag must be
	 * added here.
	 */
	private static TreeMap<Integer, SL_FLAG> slFlagMap = new TreeMap<Integer, SL_FLAG>();

	/**
	 * Returns null for a code that is not listed here.
	 */
	public static SL_FLAG GetSLFlag(int value)
	{
		return slFlagMap.get(new Integer(value));
	}
}
