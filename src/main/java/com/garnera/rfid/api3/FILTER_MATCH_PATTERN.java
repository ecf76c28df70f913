/*
 * Enumerates five match patterns over filters A and B, with codes 0 to 4. Like FILTER_ACTION, it
 * has no reverse lookup from an int code, so a caller matches codes with equals(int).
 */
package com.garnera.rfid.api3;

/**
 * Indicates different match pattern supported while using pre-filters
 */

public class FILTER_MATCH_PATTERN{
	private final String name;
    public final int ordinal;
    private FILTER_MATCH_PATTERN(String s, int i)
    {
      name=s;
      ordinal = i;
    }

    /**
     * Overload that compares the code only; FILTER_MATCH_PATTERN.A.equals(4) is true.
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
    
    public static final FILTER_MATCH_PATTERN
    	A_AND_B = new FILTER_MATCH_PATTERN("A_AND_B",0),
    	NOTA_AND_B = new FILTER_MATCH_PATTERN("NOTA_AND_B",1),
    	NOTA_AND_NOTB = new FILTER_MATCH_PATTERN("NOTA_AND_NOTB",2),
    	A_AND_NOTB = new FILTER_MATCH_PATTERN("A_AND_NOTB",3),
    	A = new FILTER_MATCH_PATTERN("A",4);
   
}
