/*
 * Models the outcome of a tag access operation as a fixed set of singleton status values, each
 * holding a display name and an integer code from 0 to 16. When the class loads, the constants are
 * built first. A static block then registers each one in a TreeMap keyed by code, and
 * GetAccessOperationStatusValue reads that map to turn a raw status number into its constant. The
 * private constructor keeps these seventeen constants as the only instances, so they can be
 * compared by reference.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ACCESS_OPERATION_STATUS
{
	/**
	 * Codes run without gaps from 0 to 16, so every value in that range maps to exactly one
	 * constant.
	 */
	public static final ACCESS_OPERATION_STATUS ACCESS_SUCCESS = new ACCESS_OPERATION_STATUS("ACCESS_SUCCESS",0);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_NON_SPECIFIC_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_NON_SPECIFIC_ERROR",1);
	public static final ACCESS_OPERATION_STATUS ACCESS_READER_NON_SPECIFIC_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_READER_NON_SPECIFIC_ERROR",2); 	
	public static final ACCESS_OPERATION_STATUS ACCESS_NO_RESPONSE_FROM_TAG = new  ACCESS_OPERATION_STATUS("ACCESS_NO_RESPONSE_FROM_TAG",3);
	public static final ACCESS_OPERATION_STATUS ACCESS_INSUFFICIENT_POWER = new ACCESS_OPERATION_STATUS("ACCESS_INSUFFICIENT_POWER",4);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_MEMORY_LOCKED_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_MEMORY_LOCKED_ERROR",5);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_MEMORY_OVERRUN_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_MEMORY_OVERRUN_ERROR",6);
	public static final ACCESS_OPERATION_STATUS ACCESS_ZERO_KILL_PASSWORD_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_ZERO_KILL_PASSWORD_ERROR",7);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_IN_PROCESS_STILL_WORKING = new ACCESS_OPERATION_STATUS("ACCESS_TAG_IN_PROCESS_STILL_WORKING",8);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITHOUT_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITHOUT_LENGTH",9);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITH_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITH_LENGTH",10);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITHOUT_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITHOUT_LENGTH",11);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITH_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITH_LENGTH",12);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_ERROR_STORED_RESPONSE_WITHOUT_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_ERROR_STORED_RESPONSE_WITHOUT_LENGTH",13);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_ERROR_STORED_RESPONSE_WITH_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_ERROR_STORED_RESPONSE_WITH_LENGTH    ",14);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_ERROR_SEND_RESPONSE_WITHOUT_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_ERROR_SEND_RESPONSE_WITHOUT_LENGTH",15);
	public static final ACCESS_OPERATION_STATUS ACCESS_TAG_ERROR_SEND_RESPONSE_WITH_LENGTH = new ACCESS_OPERATION_STATUS("ACCESS_TAG_ERROR_SEND_RESPONSE_WITH_LENGTH",16);

	  
		private final String name; 
		/**
		 * Holds the raw status code, not a position; getValue returns the same number.
		 */
		public final int ordinal;
		private ACCESS_OPERATION_STATUS(String name, int ordinal)
		{
			this.name = name;
			this.ordinal = ordinal;
		}	 
	 
		/**
		 * Int overload of equals. It leaves Object.equals untouched, so two references are equal
		 * only if they are the same constant. Example: ACCESS_INSUFFICIENT_POWER.equals(4) is
		 * true.
		 */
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
	
		/**
		 * Filled once by the static block that follows. It must stay after the constant
		 * declarations, because static initializers run in textual order and the constants must
		 * exist before they are registered. A status added without a matching put here cannot be
		 * found by code.
		 */
		private static TreeMap accessOperationStatusMap = new TreeMap();		
		static 
		{
			   accessOperationStatusMap.put(new Integer(ACCESS_SUCCESS.ordinal), ACCESS_SUCCESS);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_NON_SPECIFIC_ERROR.ordinal), ACCESS_TAG_NON_SPECIFIC_ERROR);
			   accessOperationStatusMap.put(new Integer(ACCESS_READER_NON_SPECIFIC_ERROR.ordinal), ACCESS_READER_NON_SPECIFIC_ERROR);
			   accessOperationStatusMap.put(new Integer(ACCESS_NO_RESPONSE_FROM_TAG.ordinal), ACCESS_NO_RESPONSE_FROM_TAG);
			   accessOperationStatusMap.put(new Integer(ACCESS_INSUFFICIENT_POWER.ordinal), ACCESS_INSUFFICIENT_POWER);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_MEMORY_LOCKED_ERROR.ordinal), ACCESS_TAG_MEMORY_LOCKED_ERROR);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_MEMORY_OVERRUN_ERROR.ordinal), ACCESS_TAG_MEMORY_OVERRUN_ERROR);
			   accessOperationStatusMap.put(new Integer(ACCESS_ZERO_KILL_PASSWORD_ERROR.ordinal), ACCESS_ZERO_KILL_PASSWORD_ERROR);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_IN_PROCESS_STILL_WORKING.ordinal), ACCESS_TAG_IN_PROCESS_STILL_WORKING);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITHOUT_LENGTH.ordinal), ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITHOUT_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITH_LENGTH.ordinal), ACCESS_TAG_SUCCESS_STORED_RESPONSE_WITH_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITHOUT_LENGTH.ordinal), ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITHOUT_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITH_LENGTH.ordinal), ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITH_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_ERROR_STORED_RESPONSE_WITHOUT_LENGTH.ordinal), ACCESS_TAG_ERROR_STORED_RESPONSE_WITHOUT_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_ERROR_STORED_RESPONSE_WITH_LENGTH.ordinal), ACCESS_TAG_ERROR_STORED_RESPONSE_WITH_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_ERROR_SEND_RESPONSE_WITHOUT_LENGTH.ordinal), ACCESS_TAG_ERROR_SEND_RESPONSE_WITHOUT_LENGTH);
			   accessOperationStatusMap.put(new Integer(ACCESS_TAG_ERROR_SEND_RESPONSE_WITH_LENGTH.ordinal), ACCESS_TAG_ERROR_SEND_RESPONSE_WITH_LENGTH);

		}

	/**
	 * Looks up value in the map and casts the result; codes outside 0 to 16 give null. Example: 3
	 * yields ACCESS_NO_RESPONSE_FROM_TAG, while 17 or -1 yields null.
	 */
	public static ACCESS_OPERATION_STATUS GetAccessOperationStatusValue(int value)
	{
		return (ACCESS_OPERATION_STATUS)accessOperationStatusMap.get(new Integer(value));
	}

}
