/*
 * Constants for how a value is matched against a range, coded 0 to 3: within it, outside it, above
 * the lower limit, or below the upper limit. Only the name and code are stored. No lookup map
 * exists, so decoding a raw code means testing each constant with equals(int).
 */
package com.garnera.rfid.api3;

public class MATCH_RANGE
{
    private final String name;
    public final int ordinal;

    public final static MATCH_RANGE WITHIN_RANGE	= new MATCH_RANGE( "WITHIN_RANGE",0);
    public final static MATCH_RANGE OUTSIDE_RANGE	= new MATCH_RANGE( "OUTSIDE_RANGE",1);
    public final static MATCH_RANGE GREATER_THAN_LOWER_LIMIT	= new MATCH_RANGE( "GREATER_THAN_LOWER_LIMIT",2);
    public final static MATCH_RANGE LOWER_THAN_UPPER_LIMIT	= new MATCH_RANGE( "LOWER_THAN_UPPER_LIMIT",3);
  
    private MATCH_RANGE(String name, int ordinal) 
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
