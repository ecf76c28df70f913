package com.garnera.rfid.api3;

/**
 * Run status of a user application on the reader, handed to the native layer to fill.
 */
public class RUN_STATUS
{
	private final String name;
	public final int ordinal;

	/**
	 * No constant is declared and the constructor is private, so no Java code outside this class
	 * can create an instance.
	 */
	private RUN_STATUS(String name, int ordinal)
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
