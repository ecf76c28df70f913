/*
 * Models handheld trigger events as two fixed constants, released (0) and pressed (1), each
 * pairing a display name with an integer code. A static map turns a raw integer back into the
 * matching constant. Callers compare with equals(int) or getValue(), and decode incoming codes
 * with GetHandleTriggerEventTypeValue.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class HANDHELD_TRIGGER_EVENT_TYPE
{
    private final String name;
    public final int ordinal;
    public final static HANDHELD_TRIGGER_EVENT_TYPE HANDHELD_TRIGGER_RELEASED	= new HANDHELD_TRIGGER_EVENT_TYPE( "HANDHELD_TRIGGER_RELEASED",0);
    public final static HANDHELD_TRIGGER_EVENT_TYPE HANDHELD_TRIGGER_PRESSED	= new HANDHELD_TRIGGER_EVENT_TYPE( "HANDHELD_TRIGGER_PRESSED",1);

    private HANDHELD_TRIGGER_EVENT_TYPE(String name, int ordinal) {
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
     * Declared before the static block because static initializers run in textual order, so the
     * map must exist before the block fills it.
     */
    private static TreeMap<Integer, HANDHELD_TRIGGER_EVENT_TYPE> handleTriggerEventTypeMap = new TreeMap<Integer, HANDHELD_TRIGGER_EVENT_TYPE>();

    static {
    	handleTriggerEventTypeMap.put(new Integer(HANDHELD_TRIGGER_RELEASED.ordinal), HANDHELD_TRIGGER_RELEASED);
        handleTriggerEventTypeMap.put(new Integer(HANDHELD_TRIGGER_PRESSED.ordinal), HANDHELD_TRIGGER_PRESSED);
    }

    /**
     * Any code other than 0 or 1 has no entry, so 2 or -1 returns null.
     */
    public static HANDHELD_TRIGGER_EVENT_TYPE GetHandleTriggerEventTypeValue(int value)
    {
        return handleTriggerEventTypeMap.get(new Integer(value));
    }
}
