/*
 * Enumerates three event actions with codes 1 to 3, with no code 0. It has no lookup map, so an
 * int code is matched with equals(int).
 */
package com.garnera.rfid.api3;

public class EventAction {
	private final String name;
    public final int ordinal;
    private EventAction(String s, int i)
    {
      name=s;
      ordinal = i;
    }

    public boolean equals(int val)
    {
      return val == this.ordinal;
    }

    public int getValue()
    {
      return this.ordinal;
    }

    public String toString(){
        return this.name;
    }
 
	public static final EventAction 
	EVENT_PULSE = new EventAction("EVENT_PULSE",1),
	EVENT_RESET = new EventAction("EVENT_RESET",2),
	EVENT_SET = new EventAction("EVENT_SET",3);
}
