/*
 * Maps reader health between the constants DOWN (0) and UP (1) and raw integer codes.
 * GetHealthStatusState decodes a code through a static map filled once at class load.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class HEALTH_STATUS
{
    private final String name;
    public final int ordinal;
    public final static HEALTH_STATUS DOWN	= new HEALTH_STATUS( "DOWN",0);
    public final static HEALTH_STATUS UP	= new HEALTH_STATUS( "UP",1);

    private HEALTH_STATUS(String name, int ordinal) {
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

    private static TreeMap<Integer, HEALTH_STATUS> healthStatusMap = new TreeMap<Integer, HEALTH_STATUS>();

    static {
    	healthStatusMap.put(new Integer(DOWN.ordinal), DOWN);
    	healthStatusMap.put(new Integer(UP.ordinal), UP);
    }

    /**
     * Only 0 and 1 are mapped, so any other value returns null and callers must check the result
     * before use.
     */
    public static HEALTH_STATUS GetHealthStatusState(int value)
    {
        return healthStatusMap.get(new Integer(value));
    }
}
