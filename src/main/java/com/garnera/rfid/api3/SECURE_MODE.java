/*
 * Secure mode constants of a class with a private constructor; HTTP, code 0, is the only one
 * declared, so getValue yields 0.
 */
package com.garnera.rfid.api3;

/**
 * Secure mode of a reader management login.
 */
public class SECURE_MODE
{
	public static final SECURE_MODE HTTP = new SECURE_MODE("HTTP", 0);

	private final String name;
	public final int ordinal;

	private SECURE_MODE(String name, int ordinal)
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
