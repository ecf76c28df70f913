/*
 * Represents antenna connect and disconnect events as two singletons with codes 1 and 0, and maps
 * a raw event code back to its constant through a TreeMap filled at class load.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * This class contains the antenna event types.
 */
public class ANTENNA_EVENT_TYPE
{
	  public static final ANTENNA_EVENT_TYPE ANTENNA_CONNECTED = new ANTENNA_EVENT_TYPE("ANTENNA_CONNECTED",1);
	  public static final ANTENNA_EVENT_TYPE ANTENNA_DISCONNECTED = new ANTENNA_EVENT_TYPE("ANTENNA_DISCONNECTED",0);
	  private final String name; 
	  public final int ordinal;
	  
	  private ANTENNA_EVENT_TYPE(String name, int ordinal)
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
	
	  private static TreeMap antennaEventTypeMap = new TreeMap();
	  static 
	  {
		antennaEventTypeMap.put(new Integer(ANTENNA_CONNECTED.ordinal), ANTENNA_CONNECTED);
		antennaEventTypeMap.put(new Integer(ANTENNA_DISCONNECTED.ordinal), ANTENNA_DISCONNECTED);
	
	  }
	  
	  /**
	   * Returns null for any code other than 0 or 1. For example, 0 yields ANTENNA_DISCONNECTED,
	   * even though that constant is declared second.
	   */
	  public static ANTENNA_EVENT_TYPE GetAntennaEventTypeValue(int value)
	  {
		  return (ANTENNA_EVENT_TYPE)antennaEventTypeMap.get(new Integer(value));
	  }
	
}
