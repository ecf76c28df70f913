/*
 * Represents alarm severity as three singleton levels with codes 0, 1 and 2. They are registered
 * at class load in a TreeMap, which GetAlarmLevelTypeValue uses to map a raw code back to its
 * level.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ALARM_LEVEL 
{
	  public static final ALARM_LEVEL LOW = new ALARM_LEVEL("LOW",0);
	  public static final ALARM_LEVEL HIGH = new ALARM_LEVEL("HIGH",1);
	  public static final ALARM_LEVEL CRITICAL = new ALARM_LEVEL("CRITICAL",2);
	  
	  private final String name; 
	  public final int ordinal;
	  
	  private ALARM_LEVEL(String name, int ordinal)
	  {
	    this.name = name;
	    this.ordinal = ordinal;
	  }
	 
	  public boolean equals(int val)
	  {
	    return val == ordinal;
	  }
	  
	  public int getValue() 
	  {
	    return ordinal;
	  }
	  
	  public String toString()
	  {
	    return name;
	  }
	
	  private static TreeMap alarmLevelTypeMap = new TreeMap();
	  static 
	  {
	    alarmLevelTypeMap.put(new Integer(LOW.ordinal), LOW);
	    alarmLevelTypeMap.put(new Integer(HIGH.ordinal), HIGH);
	    alarmLevelTypeMap.put(new Integer(CRITICAL.ordinal), CRITICAL);

	  }
	  
	  /**
	   * Returns null for any code other than 0, 1 or 2; for example, 2 gives CRITICAL.
	   */
	  public static ALARM_LEVEL GetAlarmLevelTypeValue(int value)
	  {
		  return (ALARM_LEVEL)alarmLevelTypeMap.get(new Integer(value));
	  }


}
