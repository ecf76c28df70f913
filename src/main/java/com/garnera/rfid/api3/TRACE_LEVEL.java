/*
 * Named trace levels whose codes are single bits, 0x01 to 0x10, with OFF as 0 and ALL as 0x1F,
 * which is the OR of those five bits.
 */
package com.garnera.rfid.api3;

public class TRACE_LEVEL
{
	public static final TRACE_LEVEL TRACE_LEVEL_OFF		  = new TRACE_LEVEL("TRACE_LEVEL_OFF", 0x00);
	public static final TRACE_LEVEL TRACE_LEVEL_FATAL     = new TRACE_LEVEL("TRACE_LEVEL_FATAL", 0x01);
	public static final TRACE_LEVEL TRACE_LEVEL_ERROR     = new TRACE_LEVEL("TRACE_LEVEL_ERROR", 0x02);
	public static final TRACE_LEVEL TRACE_LEVEL_WARNING   = new TRACE_LEVEL("TRACE_LEVEL_WARNING", 0x04);
	public static final TRACE_LEVEL TRACE_LEVEL_INFO	  = new TRACE_LEVEL("TRACE_LEVEL_INFO", 0x08);
	public static final TRACE_LEVEL TRACE_LEVEL_VERBOSE   = new TRACE_LEVEL("TRACE_LEVEL_VERBOSE", 0x10);
	public static final TRACE_LEVEL TRACE_LEVEL_ALL		  = new TRACE_LEVEL("TRACE_LEVEL_ALL", 0x1F);
	
	private final String name;
	public final int ordinal;
	
	private TRACE_LEVEL(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal; 
	}
	
	/**
	 * Matches only the exact code, so a combined mask such as 0x03 equals none of the constants.
	 */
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
