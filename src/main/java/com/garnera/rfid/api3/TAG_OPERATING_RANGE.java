/*
 * Fixed set of three named integer codes. A static TreeMap turns a raw code back into its shared
 * instance, so integers can be mapped to these constants.
 */
package com.garnera.rfid.api3;

public class TAG_OPERATING_RANGE 
{
	public static final TAG_OPERATING_RANGE RANGE_NORMAL = new TAG_OPERATING_RANGE("RANGE_NORMAL", 0);
	public static final TAG_OPERATING_RANGE RANGE_TOGGLE = new TAG_OPERATING_RANGE("RANGE_TOGGLE", 1);
	public static final TAG_OPERATING_RANGE RANGE_REDUCED = new TAG_OPERATING_RANGE("RANGE_REDUCED", 2);

	private final String name;
	public final int ordinal;
	
	private TAG_OPERATING_RANGE(String name, int ordinal)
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
	
	/* mapping of value->enum strings */
	private static java.util.TreeMap TagOperatingRange = new java.util.TreeMap();
	/**
	 * Runs once at class load, after the three constants are built, because static initializers
	 * run in text order; the keys are the codes 0, 1 and 2.
	 */
	static
	{
		TagOperatingRange.put(new Integer(RANGE_NORMAL.getValue()), RANGE_NORMAL);
		TagOperatingRange.put(new Integer(RANGE_TOGGLE.getValue()), RANGE_TOGGLE);
		TagOperatingRange.put(new Integer(RANGE_REDUCED.getValue()), RANGE_REDUCED);
	}
	
	/**
	 * Returns null for any code not registered, for example 3 or -1, so callers must check the
	 * result before use.
	 */
	public static TAG_OPERATING_RANGE GetTagOperatingRangeValue(int value)
	{
		return (TAG_OPERATING_RANGE)TagOperatingRange.get(new Integer(value));
	}
}
