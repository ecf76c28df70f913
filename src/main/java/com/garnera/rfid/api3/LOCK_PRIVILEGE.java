/*
 * Constants for the five lock privileges, none, read-write, perma lock, perma unlock and unlock,
 * coded 0 to 4. The private constructor keeps the set closed, so instances compare by identity,
 * and getValue yields the integer code. There is no reverse lookup from code to constant.
 */
package com.garnera.rfid.api3;

public class LOCK_PRIVILEGE
{
    private final String name;
    public final int ordinal;

    public final static LOCK_PRIVILEGE LOCK_PRIVILEGE_NONE	= new LOCK_PRIVILEGE( "LOCK_PRIVILEGE_NONE",0);
    public final static LOCK_PRIVILEGE LOCK_PRIVILEGE_READ_WRITE	= new LOCK_PRIVILEGE( "LOCK_PRIVILEGE_READ_WRITE",1);
    public final static LOCK_PRIVILEGE LOCK_PRIVILEGE_PERMA_LOCK	= new LOCK_PRIVILEGE( "LOCK_PRIVILEGE_PERMA_LOCK",2);
    public final static LOCK_PRIVILEGE LOCK_PRIVILEGE_PERMA_UNLOCK	= new LOCK_PRIVILEGE( "LOCK_PRIVILEGE_PERMA_UNLOCK",3);
    public final static LOCK_PRIVILEGE LOCK_PRIVILEGE_UNLOCK	= new LOCK_PRIVILEGE( "LOCK_PRIVILEGE_UNLOCK",4);
  
    private LOCK_PRIVILEGE(String name, int ordinal) {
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
