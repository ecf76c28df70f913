/*
 * Represents the two antenna modes as singletons, bistatic with code 0 and monostatic with code 1,
 * and maps a raw mode code back to its constant through a TreeMap filled at class load.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ANTENNA_MODE
{
	  public static final ANTENNA_MODE ANTENNA_MODE_BISTATIC = new ANTENNA_MODE("ANTENNA_MODE_BISTATIC",0);
	  public static final ANTENNA_MODE ANTENNA_MODE_MONOSTATIC = new ANTENNA_MODE("ANTENNA_MODE_MONOSTATIC",1);
	  private final String name; 
	  public final int ordinal;
	  
	  private ANTENNA_MODE(String name, int ordinal)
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
	
	  private static TreeMap antennaModeMap = new TreeMap();
	  static 
	  {
		antennaModeMap.put(new Integer(ANTENNA_MODE_BISTATIC.ordinal), ANTENNA_MODE_BISTATIC);
		antennaModeMap.put(new Integer(ANTENNA_MODE_MONOSTATIC.ordinal), ANTENNA_MODE_MONOSTATIC);

	  }
	  
	  /**
	   * Returns null for any value other than 0 or 1; for example, 1 yields
	   * ANTENNA_MODE_MONOSTATIC.
	   */
	  public static ANTENNA_MODE GetAntennaModeValue(int value)
	  {
		  return (ANTENNA_MODE)antennaModeMap.get(new Integer(value));
	  }
	
	}
