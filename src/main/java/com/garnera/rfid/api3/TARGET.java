/*
 * Fixed set of five named constants with codes 0 through 4. Each carries a display name returned
 * by toString and an integer code read by getValue or compared with equals(int).
 */
package com.garnera.rfid.api3;

public class TARGET
{
	public static final TARGET TARGET_SL = new TARGET ("TARGET_SL", 0);
	public static final TARGET TARGET_INVENTORIED_STATE_S0 = new TARGET ("TARGET_INVENTORIED_STATE_S0", 1);
	public static final TARGET TARGET_INVENTORIED_STATE_S1 = new TARGET ("TARGET_INVENTORIED_STATE_S1", 2);
	public static final TARGET TARGET_INVENTORIED_STATE_S2 = new TARGET ("TARGET_INVENTORIED_STATE_S2", 3);
	public static final TARGET TARGET_INVENTORIED_STATE_S3 = new TARGET ("TARGET_INVENTORIED_STATE_S3", 4);
	
	private final String name;
	public final int ordinal;
	
	private TARGET (String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so collections still compare instances by
	 * identity.
	 */
	public boolean equals (int val)
	{				
		return val == ordinal;
	}
	
	public int getValue ()
	{
		return ordinal;
	}
	
	public String toString ()
	{
		return name;
	}
}
