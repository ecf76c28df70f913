/*
 * Enumerates two divide ratio values, DR_8 with code 0 and DR_64_3 with code 1, and maps codes
 * back to constants through a static TreeMap.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different divide ratio values supported
 */

 public class DIVIDE_RATIO 
 {
	 
	 public static DIVIDE_RATIO GetDivideRatioValue(int value)
	 {
		 // Returns null for any code other than 0 or 1.
		 return (DIVIDE_RATIO)divideRatioMap.get(value);
	 }
	 
	public static final DIVIDE_RATIO DR_8 = new DIVIDE_RATIO("DR_8",0),
	DR_64_3 = new DIVIDE_RATIO("DR_64_3",1);
	
	private final String name;
    public final int ordinal;

    private DIVIDE_RATIO(String s, int i)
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
    
    private static java.util.TreeMap divideRatioMap = new java.util.TreeMap();
    static
    {
    	divideRatioMap.put (DR_8.ordinal, DR_8);
    	divideRatioMap.put (DR_64_3.ordinal, DR_64_3);
    }
 }
