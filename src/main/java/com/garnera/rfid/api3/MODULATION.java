/*
 * Constants for the four modulation choices, FM0 and the 2, 4 and 8 variants, coded 0 to 3, with a
 * static code-to-constant map built once at class load. Codes go out through getValue and come
 * back in through GetModulationValue.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class MODULATION
{
    private final String name;
    public final int ordinal;

    public final static MODULATION MV_FM0	= new MODULATION( "MV_FM0",0);
    public final static MODULATION MV_2	= new MODULATION( "MV_2",1);
    public final static MODULATION MV_4	= new MODULATION( "MV_4",2);
    public final static MODULATION MV_8	= new MODULATION( "MV_8",3);
  
    private MODULATION(String name, int ordinal) 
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

    private static TreeMap<Integer, MODULATION> modulationMap = new TreeMap<Integer, MODULATION>();

    static {
    	modulationMap.put(new Integer(MV_FM0.ordinal), MV_FM0);
    	modulationMap.put(new Integer(MV_2.ordinal),   MV_2);
    	modulationMap.put(new Integer(MV_4.ordinal),   MV_4);
    	modulationMap.put(new Integer(MV_8.ordinal),   MV_8);
    }

    /**
     * Wraps the int in an Integer for the map lookup; an unknown code such as 4 gives null rather
     * than an exception.
     */
    public static MODULATION GetModulationValue(int value)
    {
        return modulationMap.get(new Integer(value));
    }
}
