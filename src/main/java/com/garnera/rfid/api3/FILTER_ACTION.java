/*
 * Enumerates three filter actions with codes 0 to 2, each with a name and code. There is no method
 * that turns a code back into a constant, so callers compare codes with equals(int) or getValue.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different filter actions supported
 */

public class FILTER_ACTION {
	private final String name;
    public final int ordinal;
    private FILTER_ACTION(String s, int i)
    {
      name=s;
      ordinal = i;
    }

    /**
     * Overload that compares the code only; equals(Object) is still identity.
     */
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
    
    public static final FILTER_ACTION
    	FILTER_ACTION_DEFAULT = new FILTER_ACTION("FILTER_ACTION_DEFAULT",0),
    	FILTER_ACTION_STATE_AWARE = new FILTER_ACTION("FILTER_ACTION_STATE_AWARE",1),
    	FILTER_ACTION_STATE_UNAWARE = new FILTER_ACTION("FILTER_ACTION_STATE_UNAWARE",2);
   
}
