/*
 * Constants for the four tag memory banks, reserved, EPC, TID and user, coded 0 to 3, plus a
 * static map from code to constant filled at class load. getValue gives the code to pass outward,
 * and GetMemoryBankValue turns a code back into the single shared instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class MEMORY_BANK
{
    private final String name;
    public final int ordinal;
    public final static MEMORY_BANK MEMORY_BANK_RESERVED = new MEMORY_BANK("MEMORY_BANK_RESERVED",0);
    public final static MEMORY_BANK MEMORY_BANK_EPC      = new MEMORY_BANK("MEMORY_BANK_EPC",1);
    public final static MEMORY_BANK MEMORY_BANK_TID 	 = new MEMORY_BANK("MEMORY_BANK_TID",2);
    public final static MEMORY_BANK MEMORY_BANK_USER	 = new MEMORY_BANK("MEMORY_BANK_USER",3);

    private MEMORY_BANK(String name, int ordinal)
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

    /**
     * Placed above the static block because initializers run in textual order and the block needs
     * the map to exist.
     */
    private static TreeMap<Integer, MEMORY_BANK> memoryBankMap = new TreeMap<Integer, MEMORY_BANK>();

    static {
    	memoryBankMap.put(new Integer(MEMORY_BANK_RESERVED.ordinal), MEMORY_BANK_RESERVED);
    	memoryBankMap.put(new Integer(MEMORY_BANK_EPC.ordinal), MEMORY_BANK_EPC);
    	memoryBankMap.put(new Integer(MEMORY_BANK_TID.ordinal), MEMORY_BANK_TID);
    	memoryBankMap.put(new Integer(MEMORY_BANK_USER.ordinal), MEMORY_BANK_USER);
    }

    /**
     * For example, 1 gives MEMORY_BANK_EPC, while any code outside 0 to 3 gives null.
     */
    public static MEMORY_BANK GetMemoryBankValue(int value)
    {
        return memoryBankMap.get(new Integer(value));
    }
}
