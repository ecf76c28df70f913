package com.garnera.rfid.api3;

public class API3Natives 
{
	static 
	{
		// Load the API libraries as single shared object modules

		String OS = System.getProperty("os.name");

		// compareTo is an exact, case-sensitive match on os.name, so any other value, including
		// other Windows names, loads the host library. If a library fails to load, the static
		// initializer throws and this class cannot be used.
		if ( OS.compareTo ("Windows CE") == 0 )
		{
			System.loadLibrary("RFIDAPI3_JNI_DEVICE");
		}
		else if ( OS.compareTo ("Linux") == 0 )
		{
			System.loadLibrary("rfidapi32jni");
		}
		else
		{
			System.loadLibrary("RFIDAPI3_JNI_HOST");
		}
	}

	//-------------------------------------------------------------------------
	/**
	 *	Perform Inventory
	 * @param readerID Reader ID
	 * @param postFilter The post filter to be used
	 * @param antennaInfo The antennas to be used
	 * @param triggerInfo The trigger mode here
     * @return Result of the operation
     */
	protected static RFIDResults PerformInventory (int readerID,
			PostFilter postFilter, AntennaInfo antennaInfo, TriggerInfo triggerInfo)
	// ---------------------------------------------------------------------------------------------
	{
		POST_FILTER postFilterStruct = null;
		
		// Each null argument stays null and goes to the native call as null. Only non-null inputs
		// are converted.
		if (postFilter != null)
		{
	        postFilterStruct = new POST_FILTER();
	        TAG_PATTERN tagPatternA = new TAG_PATTERN(), tagPatternB = new TAG_PATTERN();
	        postFilterStruct.rssiRangeFilter = new RSSI_RANGE_FILTER();
	        postFilterStruct.structInfo = new STRUCT_INFO();
	        
	        API3Natives.ConvertPostFilterToStruct(postFilter, postFilterStruct, tagPatternA, tagPatternB);
		}
		
		ANTENNA_INFO antennaInfoStruct = null;
		
		if (antennaInfo != null)
		{
			antennaInfoStruct = new ANTENNA_INFO();
			API3Natives.ConvertAntennaInfoToStruct(antennaInfo, antennaInfoStruct);
		}
		
		TRIGGER_INFO triggerInfoStruct = null;
		
		if (triggerInfo != null)
		{
			triggerInfoStruct = new TRIGGER_INFO();
			API3Natives.ConvertTriggerInfoToStruct(triggerInfo, triggerInfoStruct);
		}
		
		// The native result is mapped to an RFIDResults value before returning.
		RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_PerformInventory ( 
				readerID, postFilterStruct, antennaInfoStruct, triggerInfoStruct));
		
		return result;
	} // end PerformInventory

    private static final int NUM_LOCK_DATA_FIELDS = 5;

}
