package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Gen2 session of singulation control, looked up from the native code.
 */
public class SESSION
{
	private final String name;
	public final int ordinal;

	private SESSION(String name, int ordinal)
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
	 * Keyed by code; GetSession finds only the entries put in this map, so each listed session
	 * must be added here.
	 */
	private static TreeMap<Integer, SESSION> sessionMap = new TreeMap<Integer, SESSION>();

	/**
	 * Returns null for a code that is not listed here.
	 */
	public static SESSION GetSession(int value)
	{
		return sessionMap.get(new Integer(value));
	}
}
