/*
 * Two named integer codes with a static TreeMap that maps a raw code back to its shared constant
 * through the lookup method at the end.
 */
package com.garnera.rfid.api3;

public class TEMPERATURE_SOURCE
{
	public static final TEMPERATURE_SOURCE AMBIENT = new TEMPERATURE_SOURCE("AMBIENT", 0);
	public static final TEMPERATURE_SOURCE PA = new TEMPERATURE_SOURCE("PA", 1);
	
	private final String name;
	public final int ordinal;
	
	private TEMPERATURE_SOURCE(String name, int ordinal)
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
	
	private static java.util.TreeMap temperatureSourceTypeMap = new java.util.TreeMap();
	/**
	 * Fills the map at class load; the constants already exist because their initializers come
	 * earlier in the class.
	 */
	static
	{
		temperatureSourceTypeMap.put(new Integer(AMBIENT.getValue()), AMBIENT);
		temperatureSourceTypeMap.put(new Integer(PA.getValue()), PA);
	}
	/**
	 * Returns null for any code other than 0 or 1.
	 */
	public static TEMPERATURE_SOURCE GetTemperatureSourceEventTypeValue(int iSource)
	{
		return (TEMPERATURE_SOURCE)temperatureSourceTypeMap.get(new Integer(iSource));
	}
}
