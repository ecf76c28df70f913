/*
 * Connection states are constants of a class with a private constructor, so the five declared here
 * are its only instances and compare with ==. Each keeps a name for toString and an integer code
 * for getValue.
 */
package com.garnera.rfid.api3;

/**
 * State of the connection to the reader, as Events keeps it and RFIDReader checks it.
 */
public class RfidConnectionState
{
	public static final RfidConnectionState CONNECTION_IDLE = new RfidConnectionState("CONNECTION_IDLE", 0);
	public static final RfidConnectionState CONNECTED = new RfidConnectionState("CONNECTED", 1);
	public static final RfidConnectionState CONNECTION_LOST = new RfidConnectionState("CONNECTION_LOST", 2);
	public static final RfidConnectionState READER_EXCEPTION = new RfidConnectionState("READER_EXCEPTION", 3);
	public static final RfidConnectionState READER_INITIATED_DISCONNECTION = new RfidConnectionState("READER_INITIATED_DISCONNECTION", 4);

	private final String name;
	public final int ordinal;

	private RfidConnectionState(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	/**
	 * Returns the same number as the public ordinal field; the codes run 0 to 4 in declaration
	 * order, so CONNECTED gives 1.
	 */
	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}
}
