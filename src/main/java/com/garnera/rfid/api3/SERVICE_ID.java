package com.garnera.rfid.api3;

/**
 * Reader service whose health status is asked for.
 */
public class SERVICE_ID
{
	private final String name;
	public final int ordinal;

	private SERVICE_ID(String name, int ordinal)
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
}
