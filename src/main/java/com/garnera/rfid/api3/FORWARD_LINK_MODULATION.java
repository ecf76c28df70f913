/*
 * Enumerates three forward link modulations as fixed instances with a name and an integer code. A
 * static TreeMap, filled in the static block after the constants exist, lets
 * GetForwardLinkModulationMapValue turn a raw code back into a constant.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different forward link modulations values supported
 */

 public class FORWARD_LINK_MODULATION 
 {
	 
	 public static FORWARD_LINK_MODULATION GetForwardLinkModulationMapValue(int value)
	 {
		 // The int is autoboxed to an Integer key; codes other than 0, 1 or 2 return null.
		 return (FORWARD_LINK_MODULATION)forwardLinkModulationMap.get(value);
	 }
	 
	 /**
	  * Codes 0, 1 and 2 are consecutive, and each is registered in the map below.
	  */
	 public static final FORWARD_LINK_MODULATION
	    	FORWARD_LINK_MODULATION_PR_ASK  = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_PR_ASK", 0),
	    	FORWARD_LINK_MODULATION_SSB_ASK = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_SSB_ASK",1),
	    	FORWARD_LINK_MODULATION_DSB_ASK = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_DSB_ASK",  2); 
	    		
	private final String name;
    public final int ordinal;
    private FORWARD_LINK_MODULATION(String s, int i)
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
    
    /**
     * A raw map, so the getter must cast what it returns.
     */
    private static java.util.TreeMap forwardLinkModulationMap = new java.util.TreeMap();
    static
    {
    	forwardLinkModulationMap.put (FORWARD_LINK_MODULATION_PR_ASK.ordinal, FORWARD_LINK_MODULATION_PR_ASK);
    	forwardLinkModulationMap.put (FORWARD_LINK_MODULATION_SSB_ASK.ordinal, FORWARD_LINK_MODULATION_SSB_ASK);
    	forwardLinkModulationMap.put (FORWARD_LINK_MODULATION_DSB_ASK.ordinal, FORWARD_LINK_MODULATION_DSB_ASK);
    }
 }
