/*
 * Constants for three operation kinds, C1G2 operation, NXP EAS scan and locate tag, coded 0 to 2.
 * Each carries its name for toString and its code for getValue, and there is no reverse lookup
 * map.
 */
package com.garnera.rfid.api3;

public class OPERATION_QUALIFIER
{
    private final String name;
    public final int ordinal;
    public final static OPERATION_QUALIFIER C1G2_OPERATION	= new OPERATION_QUALIFIER( "C1G2_OPERATION",0);
    public final static OPERATION_QUALIFIER NXP_EAS_SCAN	= new OPERATION_QUALIFIER( "NXP_EAS_SCAN",1);
    public final static OPERATION_QUALIFIER LOCATE_TAG	= new OPERATION_QUALIFIER( "LOCATE_TAG",2);
  
    private OPERATION_QUALIFIER(String name, int ordinal) 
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
}
