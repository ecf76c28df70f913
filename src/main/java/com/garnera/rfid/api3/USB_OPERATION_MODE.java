/*
 * Two named integer codes, 0 and 1, plus a static TreeMap from code back to the shared constant
 * for converting raw values.
 */
package com.garnera.rfid.api3;

public class USB_OPERATION_MODE
{
	public static final USB_OPERATION_MODE ACTIVE_SYNC = new USB_OPERATION_MODE("ACTIVE_SYNC", 0);
	public static final USB_OPERATION_MODE NETWORK = new USB_OPERATION_MODE("NETWORK",1);
	
	private final String name;
	public final int ordinal;
	
	private USB_OPERATION_MODE(String name, int ordinal)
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
	
	private static java.util.TreeMap usbOperationModeMap = new java.util.TreeMap();
	/**
	 * Runs at class load after both constants exist, because static initializers run in source
	 * order.
	 */
	static
	{
		usbOperationModeMap.put(new Integer(ACTIVE_SYNC.getValue()), ACTIVE_SYNC);
		usbOperationModeMap.put(new Integer(NETWORK.getValue()), NETWORK);
	}
	
	/**
	 * Returns null for any code other than 0 or 1.
	 */
	public static USB_OPERATION_MODE GetUsbOperationModeValue(int value)
	{
		return (USB_OPERATION_MODE)usbOperationModeMap.get(new Integer(value));
	}
}
