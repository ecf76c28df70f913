/*
 * Constants naming the five areas a lock can target, the kill and access passwords and then EPC,
 * TID and user memory, coded 0 to 4. Each instance carries its name for toString and its code for
 * getValue. With no lookup map, a raw code is matched by calling equals(int) on each constant.
 */
package com.garnera.rfid.api3;

public class LOCK_DATA_FIELD
{
    private final String name;
    public final int ordinal;

    public final static LOCK_DATA_FIELD LOCK_KILL_PASSWORD	= new LOCK_DATA_FIELD( "LOCK_KILL_PASSWORD",0);
    public final static LOCK_DATA_FIELD LOCK_ACCESS_PASSWORD	= new LOCK_DATA_FIELD( "LOCK_ACCESS_PASSWORD",1);
    public final static LOCK_DATA_FIELD LOCK_EPC_MEMORY	= new LOCK_DATA_FIELD( "LOCK_EPC_MEMORY",2);
    public final static LOCK_DATA_FIELD LOCK_TID_MEMORY	= new LOCK_DATA_FIELD( "LOCK_TID_MEMORY",3);
    public final static LOCK_DATA_FIELD LOCK_USER_MEMORY	= new LOCK_DATA_FIELD( "LOCK_USER_MEMORY",4);
  
    private LOCK_DATA_FIELD(String name, int ordinal) {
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
}
