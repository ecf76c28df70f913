package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Tag visibility event of a tag report, looked up from the native code.
 */
public class TAG_EVENT
{
	private final String name;
	public final int ordinal;

	private TAG_EVENT(String name, int ordinal)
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
	 * Keyed by code; GetTagEventValue finds only the entries put in this map, so each listed event
	 * must be added here.
	 */
	private static TreeMap<Integer, TAG_EVENT> tagEventMap = new TreeMap<Integer, TAG_EVENT>();

	/**
	 * Returns null for a code that is not listed here.
	 */
	public static TAG_EVENT GetTagEventValue(int value)
	{
		return tagEventMap.get(new Integer(value));
	}
}
