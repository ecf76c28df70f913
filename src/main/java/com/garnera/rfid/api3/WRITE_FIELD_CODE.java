/*
 * Three named integer codes, 0 to 2, each pairing a toString name with a getValue code. The class
 * offers no reverse lookup, so raw codes are matched through equals(int).
 */
package com.garnera.rfid.api3;

public class WRITE_FIELD_CODE 
{
	public static final WRITE_FIELD_CODE WRITE_FIELD_TAGID = new WRITE_FIELD_CODE("WRITE_FIELD_TAGID", 0);
	public static final WRITE_FIELD_CODE WRITE_FIELD_KILLPASSWORD = new WRITE_FIELD_CODE("WRITE_FIELD_KILLPASSWORD", 1);
	public static final WRITE_FIELD_CODE WRITE_FIELD_ACCESSPASSWORD = new WRITE_FIELD_CODE("WRITE_FIELD_ACCESSPASSWORD", 2);
	
	private final String name;
	public final int ordinal;
	
	private WRITE_FIELD_CODE(String name, int ordinal)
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
