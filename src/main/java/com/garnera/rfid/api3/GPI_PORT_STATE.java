/*
 * Enumerates three GPI port states as fixed instances: low 0, high 1 and unknown 2.
 * GetGpiPortState looks up a raw code in a static map filled after the constants are created.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different states of GPI ports
 */

public class GPI_PORT_STATE {
	 public static  GPI_PORT_STATE GetGpiPortState(int value)
	 {
		 // Returns null for codes outside 0 to 2, which is a different result from the
		 // GPI_PORT_STATE_UNKNOWN constant.
		 return (GPI_PORT_STATE)gpiPortStateMap.get(value);
	 }
	 
	 /**
	  * Codes match the keys stored in the map below.
	  */
	 public static final GPI_PORT_STATE
	    	GPI_PORT_STATE_LOW  = new GPI_PORT_STATE("GPI_PORT_STATE_LOW", 0),
	    	GPI_PORT_STATE_HIGH = new GPI_PORT_STATE("GPI_PORT_STATE_HIGH",1),
	    	GPI_PORT_STATE_UNKNOWN = new GPI_PORT_STATE("GPI_PORT_STATE_UNKNOWN",  2); 
	    		
	private final String name;
    public final int ordinal;
    private GPI_PORT_STATE(String s, int i)
    {
      name=s;
      ordinal = i;
    }

    public boolean equals(int val)
    {
      return val == this.ordinal;
    }

    public int getValue()
    {
      return this.ordinal;
    }

    public String toString(){
        return this.name;
    }
    
    private static java.util.TreeMap gpiPortStateMap = new java.util.TreeMap();
    static
    {
    	gpiPortStateMap.put (GPI_PORT_STATE_LOW.ordinal, GPI_PORT_STATE_LOW);
    	gpiPortStateMap.put (GPI_PORT_STATE_HIGH.ordinal, GPI_PORT_STATE_HIGH);
    	gpiPortStateMap.put (GPI_PORT_STATE_UNKNOWN.ordinal, GPI_PORT_STATE_UNKNOWN);
    }
}
