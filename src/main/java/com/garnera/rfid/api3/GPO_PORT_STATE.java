/*
 * Enumerates two GPO port states, FALSE with code 0 and TRUE with code 1. It has no
 * code-to-constant lookup; compare codes with equals(int) or getValue.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different states of GPO ports
 */

public class GPO_PORT_STATE {

	 public static final GPO_PORT_STATE
	    	FALSE  = new GPO_PORT_STATE("FALSE", 0),
	    	TRUE = new GPO_PORT_STATE("TRUE",1); 
	    		
	private final String name;
    public final int ordinal;
    private GPO_PORT_STATE(String s, int i)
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
    
   
}
