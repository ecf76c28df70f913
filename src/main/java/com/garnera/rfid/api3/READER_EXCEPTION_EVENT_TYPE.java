/*
 * Reader exception event kinds, of which only UNKNOWN_EXCEPTION (0) is defined, with a static map
 * that decodes a raw code to its constant.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class READER_EXCEPTION_EVENT_TYPE
{
    private final String name;
    public final int ordinal;
    
    public final static READER_EXCEPTION_EVENT_TYPE UNKNOWN_EXCEPTION = new READER_EXCEPTION_EVENT_TYPE("UNKNOWN_EXCEPTION",0);
    
    private READER_EXCEPTION_EVENT_TYPE(String name, int ordinal) {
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
    
    private static TreeMap<Integer, READER_EXCEPTION_EVENT_TYPE> readerExceptionEventTypeMap = new TreeMap<Integer, READER_EXCEPTION_EVENT_TYPE>();

    static {
        readerExceptionEventTypeMap.put(new Integer(UNKNOWN_EXCEPTION.ordinal), UNKNOWN_EXCEPTION);
    }

    /**
     * Only code 0 is mapped, so every other value returns null; adding a constant also needs a
     * matching put in the static block above.
     */
    public static READER_EXCEPTION_EVENT_TYPE GetReaderExceptionEventTypeValue(int value)
    {
        return readerExceptionEventTypeMap.get(new Integer(value));
    }
}
