package com.garnera.rfid.api3;

/**
 * Version of the API sent to the native layer with a connection, accept or login.
 */
public class RFID_VERSION
{
	/**
	 * This is the only constant; its code 0 is what connect, accept and login send.
	 */
	public static final RFID_VERSION RFID_API3_5_5 = new RFID_VERSION("RFID_API3_5_5", 0);

	private final String name;
	public final int ordinal;

	/**
	 * The constructor is private, so RFID_API3_5_5 is the only version that can exist.
	 */
	private RFID_VERSION(String name, int ordinal)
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
