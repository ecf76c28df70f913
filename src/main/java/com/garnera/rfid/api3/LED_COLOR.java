/*
 * Four LED colours, off, red, green and yellow, coded 0 to 3, each carrying its name for toString
 * and its code for getValue. There is no decoding map, so a raw code is matched with equals(int).
 */
package com.garnera.rfid.api3;

public class LED_COLOR
{
    private final String name;
    public final int ordinal;

    public final static LED_COLOR LED_OFF	= new LED_COLOR( "LED_OFF",0);
    public final static LED_COLOR LED_RED	= new LED_COLOR( "LED_RED",1);
    public final static LED_COLOR LED_GREEN	= new LED_COLOR( "LED_GREEN",2);
    public final static LED_COLOR LED_YELLOW	= new LED_COLOR( "LED_YELLOW",3);
  
    private LED_COLOR(String name, int ordinal) {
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
