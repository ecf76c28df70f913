/*
 * Constants for three power source kinds, full, PoE plus and PoE, coded 0 to 2, with a static map
 * that decodes a raw code back into its constant.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class POWER_SOURCE_TYPE
{
    private final String name;
    public final int ordinal;

    public final static POWER_SOURCE_TYPE FULL = new POWER_SOURCE_TYPE("FULL",0);
    public final static POWER_SOURCE_TYPE POE_PLUS = new POWER_SOURCE_TYPE("POE_PLUS",1);
    public final static POWER_SOURCE_TYPE POE = new POWER_SOURCE_TYPE("POE",2);
    
    private POWER_SOURCE_TYPE(String name, int ordinal) {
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

    private static TreeMap<Integer, POWER_SOURCE_TYPE> powerSourceTypeMap = new TreeMap<Integer, POWER_SOURCE_TYPE>();

    static {
        powerSourceTypeMap.put(new Integer(FULL.ordinal), FULL);
        powerSourceTypeMap.put(new Integer(POE_PLUS.ordinal), POE_PLUS);
        powerSourceTypeMap.put(new Integer(POE.ordinal), POE);
    }

    /**
     * POE_PLUS is 1 and POE is 2, so 2 returns POE; any code outside 0 to 2 has no entry and
     * returns null.
     */
    public static POWER_SOURCE_TYPE GetPowerSourceTypeValue(int value)
    {
        return powerSourceTypeMap.get(new Integer(value));
    }
}
