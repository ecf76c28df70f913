/*
 * Fixed constants for inventory states A, B and AB flip, coded 0, 1 and 2. The static map inverts
 * those codes so GetInventoryState can turn a raw integer into the shared constant instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class INVENTORY_STATE
{
    private final String name;
    public final int ordinal;
    public final static INVENTORY_STATE INVENTORY_STATE_A  = new INVENTORY_STATE( "INVENTORY_STATE_A",0);
    public final static INVENTORY_STATE INVENTORY_STATE_B	= new INVENTORY_STATE( "INVENTORY_STATE_B",1);
    public final static INVENTORY_STATE INVENTORY_STATE_AB_FLIP	= new INVENTORY_STATE( "INVENTORY_STATE_AB_FLIP",2);

    private INVENTORY_STATE(String name, int ordinal) 
    {
    this.name = name;
    this.ordinal = ordinal;
    }

    /**
     * Compares only against the integer code; this overloads rather than overrides Object.equals,
     * so two constants still compare by identity, which works because the private constructor
     * allows one instance per state.
     */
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

    private static TreeMap<Integer, INVENTORY_STATE> inventoryStateMap = new TreeMap<Integer, INVENTORY_STATE>();

    static 
    {
    	inventoryStateMap.put(new Integer(INVENTORY_STATE_A.ordinal), INVENTORY_STATE_A);
    	inventoryStateMap.put(new Integer(INVENTORY_STATE_B.ordinal), INVENTORY_STATE_B);
    	inventoryStateMap.put(new Integer(INVENTORY_STATE_AB_FLIP.ordinal), INVENTORY_STATE_AB_FLIP);
    }

    /**
     * For example, 2 yields INVENTORY_STATE_AB_FLIP, while 3 or a negative code yields null.
     */
    public static INVENTORY_STATE GetInventoryState(int value)
    {
        return inventoryStateMap.get(new Integer(value));
    }
}
