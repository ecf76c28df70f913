/*
 * Radio power constants OFF (0) and ON (1), with a static map that decodes a raw code into its
 * constant.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class RADIO_POWER_STATE
{
    private final String name;
    public final int ordinal;
    public final static RADIO_POWER_STATE OFF	= new RADIO_POWER_STATE( "OFF",0);
    public final static RADIO_POWER_STATE ON	= new RADIO_POWER_STATE( "ON",1);
  
    private RADIO_POWER_STATE(String name, int ordinal) 
    {
    this.name = name;
    this.ordinal = ordinal;
    }

    public boolean equals(int val)
    {
        return (val == this.ordinal);
    }

    public int getValue()
    {
        return ordinal;
    }

    public String toString()
    {
        return name;
    }

    private static TreeMap<Integer, RADIO_POWER_STATE> radioPowerStateMap = new TreeMap<Integer, RADIO_POWER_STATE>();

    static {
    	radioPowerStateMap.put(new Integer(OFF.ordinal), OFF);
    	radioPowerStateMap.put(new Integer(ON.ordinal), ON);
    }

    /**
     * Declared to return Object, so callers must cast to RADIO_POWER_STATE; codes other than 0 and
     * 1 return null.
     */
    public static Object GetRadioPowerState(int value)
    {
        return radioPowerStateMap.get(new Integer(value));
    }
}
