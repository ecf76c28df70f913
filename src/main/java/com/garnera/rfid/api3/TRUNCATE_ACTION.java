/*
 * Three named integer codes, 0 to 2, each returning its name from toString and its code from
 * getValue. equals(int) tests a raw code against the constant.
 */
package com.garnera.rfid.api3;

public class TRUNCATE_ACTION
{
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_UNSPECIFIED = new TRUNCATE_ACTION("TRUNCATE_ACTION_UNSPECIFIED",0);
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_DO_NOT_TRUNCATE = new TRUNCATE_ACTION("TRUNCATE_ACTION_DO_NOT_TRUNCATE",1);
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_TRUNCATE = new TRUNCATE_ACTION("TRUNCATE_ACTION_TRUNCATE",2);

	private final String name;
	public final int ordinal;
	
	private TRUNCATE_ACTION(String name, int ordinal)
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
