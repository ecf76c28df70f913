/*
 * Type-safe constant class with two fixed instances, each pairing a display name with an integer
 * code. Callers compare raw integers through equals(int) and read the code back through getValue.
 */
package com.garnera.rfid.api3;

public class TAG_MOVING_EVENT_REPORT
{
	public static final TAG_MOVING_EVENT_REPORT DISABLE = new TAG_MOVING_EVENT_REPORT("DISABLE", 0);

	public static final TAG_MOVING_EVENT_REPORT ENABLE  = new TAG_MOVING_EVENT_REPORT("ENABLE", 1);
		
	private final String name;
	public final int ordinal;

	private TAG_MOVING_EVENT_REPORT(String name, int ordinal)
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
}
