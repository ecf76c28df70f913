/*
 * Enumerates three disconnection event kinds, with codes 0 to 2, as fixed instances with a name
 * and code. A static map from code to instance backs GetDisconnectionEventTypeValue. The map is
 * filled in the static block after the constants are created.
 */
package com.garnera.rfid.api3;

/**
 * Indicates diffrent disconnection events for Reader
 */

public class DISCONNECTION_EVENT_TYPE 
{
	 
	public static DISCONNECTION_EVENT_TYPE GetDisconnectionEventTypeValue(int value)
	{
		// The int is autoboxed to an Integer key; any code outside 0 to 2 yields null.
		return (DISCONNECTION_EVENT_TYPE)disconnectionEventTypeMap.get(value);
	}
	
   public static final DISCONNECTION_EVENT_TYPE 
   READER_INITIATED_DISCONNECTION = new DISCONNECTION_EVENT_TYPE("READER_INITIATED_DISCONNECTION",0),
   READER_EXCEPTION = new DISCONNECTION_EVENT_TYPE("READER_EXCEPTION",1),
   CONNECTION_LOST = new DISCONNECTION_EVENT_TYPE("CONNECTION_LOST",2);
   
   private final String name;
   public final int ordinal;

   private DISCONNECTION_EVENT_TYPE(String s, int i)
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

   private static java.util.TreeMap disconnectionEventTypeMap = new java.util.TreeMap();
   static
   {
	   disconnectionEventTypeMap.put(DISCONNECTION_EVENT_TYPE.READER_INITIATED_DISCONNECTION.ordinal, DISCONNECTION_EVENT_TYPE.READER_INITIATED_DISCONNECTION);
	   disconnectionEventTypeMap.put(DISCONNECTION_EVENT_TYPE.READER_EXCEPTION.ordinal, DISCONNECTION_EVENT_TYPE.READER_EXCEPTION);
	   disconnectionEventTypeMap.put(DISCONNECTION_EVENT_TYPE.CONNECTION_LOST.ordinal, DISCONNECTION_EVENT_TYPE.CONNECTION_LOST);
   }
}
