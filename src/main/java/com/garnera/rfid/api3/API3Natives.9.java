package com.garnera.rfid.api3;

public class API3Natives {
	
	/**
	 * Copies an AccessFilter into the ACCESS_FILTER structure the native calls take. The caller
	 * supplies the two TAG_PATTERN objects, and this method fills them in and hangs them on
	 * accessFilterStruct.
	 */
	private static void ConvertAccessFilterToStruct(
			AccessFilter accessFilter, 
			ACCESS_FILTER accessFilterStruct,
			TAG_PATTERN tagPatternA,
			TAG_PATTERN tagPatternB) 
	{
  	  // A null filter changes nothing: accessFilterStruct and both tag patterns are left exactly
  	  // as they were passed in.
  	  if (null != accessFilter)
  	  {
  	    // Tag Pattern A
  	    tagPatternA.memoryBank = accessFilter.TagPatternA.getMemoryBank();
  	    // Offset and bit counts are narrowed to short, so values outside -32768..32767 wrap
  	    // around; for example, an offset of 40000 arrives as -25536.
  	    tagPatternA.bitOffset = (short) accessFilter.TagPatternA.getBitOffset();
  	    tagPatternA.tagPatternBitCount = (short) accessFilter.TagPatternA.getTagPatternBitCount();
  	    tagPatternA.tagMaskBitCount = (short) accessFilter.TagPatternA.getTagMaskBitCount();

  	    // Pattern bytes are copied only when the bit count is nonzero and the byte array exists.
  	    // Otherwise tagPatternA.tagPattern keeps whatever it held on entry.
  	    if (accessFilter.TagPatternA.getTagPatternBitCount() != 0 && accessFilter.TagPatternA.getTagPattern() != null)
  	    {
  	      // The struct gets its own new array, filled element by element. Later changes to the
  	      // array returned by getTagPattern do not reach the struct.
  	      tagPatternA.tagPattern = new byte [ accessFilter.TagPatternA.getTagPattern().length ];
  	      for (int ii = 0; ii < accessFilter.TagPatternA.getTagPattern().length; ii++) tagPatternA.tagPattern[ii] = accessFilter.TagPatternA.getTagPattern()[ii];
  	      
  	      // The mask is checked only inside the pattern branch, so a mask given without pattern
  	      // bits is never copied.
  	      if (accessFilter.TagPatternA.getTagMaskBitCount() != 0 && accessFilter.TagPatternA.getTagMask() != null)
  	      {
  	        tagPatternA.tagMask = new byte [ accessFilter.TagPatternA.getTagMask().length ];
  	        for (int ii = 0; ii < accessFilter.TagPatternA.getTagMask().length; ii++) tagPatternA.tagMask[ii] = accessFilter.TagPatternA.getTagMask()[ii];
  	      }
  	    }
  	    else
  	    {
  	      accessFilterStruct.tagPatternA = null;
  	    }
  	    
  	    // For every match pattern except A, the requested pattern is passed through unchanged and
  	    // pattern B is filled in.
  	    if (accessFilter.getAccessFilterMatchPattern() != FILTER_MATCH_PATTERN.A)
  	    {
          accessFilterStruct.matchPattern = accessFilter.getAccessFilterMatchPattern();

          // Tag Pattern B
          tagPatternB.memoryBank = accessFilter.TagPatternB.getMemoryBank();
          // Pattern B's offset and counts are narrowed to short the same way as pattern A's.
          tagPatternB.bitOffset = (short) accessFilter.TagPatternB.getBitOffset();
          tagPatternB.tagPatternBitCount = (short) accessFilter.TagPatternB.getTagPatternBitCount();
          if (accessFilter.TagPatternB.getTagPatternBitCount() != 0 && accessFilter.TagPatternB.getTagPattern() != null)
          {
            tagPatternB.tagPattern = new byte [ accessFilter.TagPatternB.getTagPattern().length ];
            for (int ii = 0; ii < accessFilter.TagPatternB.getTagPattern().length; ii++) tagPatternB.tagPattern[ii] = accessFilter.TagPatternB.getTagPattern()[ii];
            // Unlike pattern A, B's mask bit count is copied only when B has pattern bits. With no
            // B pattern, tagMaskBitCount keeps the value it had on entry.
            tagPatternB.tagMaskBitCount = (short) accessFilter.TagPatternB.getTagMaskBitCount();
            if (accessFilter.TagPatternB.getTagMaskBitCount() != 0 && accessFilter.TagPatternB.getTagMask() != null)
            {
              tagPatternB.tagMask = new byte [ accessFilter.TagPatternB.getTagMask().length ];
              for (int ii = 0; ii < accessFilter.TagPatternB.getTagMask().length; ii++) tagPatternB.tagMask[ii] = accessFilter.TagPatternB.getTagMask()[ii];
            }
          }
          else
          {
            accessFilterStruct.tagPatternB = null;
          }
  	    }
        else
        {
          // A filter that matches on pattern A alone is sent as A_AND_NOTB. Pattern B is neither
          // filled nor attached on this path, so accessFilterStruct.tagPatternB keeps its prior
          // value.
          accessFilterStruct.matchPattern = FILTER_MATCH_PATTERN.A_AND_NOTB;
        }

  	    // now assign these tag patterns to the structure
  	    accessFilterStruct.tagPatternA = tagPatternA;
        // This uses the same condition as the branch above, so B is attached only when it was also
        // filled in.
        if (accessFilter.getAccessFilterMatchPattern() != FILTER_MATCH_PATTERN.A)
        {
          accessFilterStruct.tagPatternB = tagPatternB;
        }
        
        // if rssi range filter is used, create a rssi range filter structure, otherwise set null
        if(accessFilter.isRSSIRangeFilterUsed())
        {
          // A fresh range object is built on every call rather than reusing one left on the
          // structure.
          RSSI_RANGE_FILTER rssi_range = new RSSI_RANGE_FILTER();
          
          rssi_range.matchRange = accessFilter.RssiRangeFilter.getMatchRange();
          rssi_range.peakRSSILowerLimit = accessFilter.RssiRangeFilter.getPeakRSSILowerLimit();
          rssi_range.peakRSSIUpperLimit = accessFilter.RssiRangeFilter.getPeakRSSIUpperLimit();
          
          accessFilterStruct.rssiRangeFilter = rssi_range;
        }
        else
        {
          // Clearing the field keeps a range left over from an earlier conversion of the same
          // structure from being sent.
          accessFilterStruct.rssiRangeFilter = null;
        }
  	  }
	}

	/**
	 * Out values such as the new reader handle come back through one-element arrays, because Java
	 * passes primitives by value; the int return is the call's result code.
	 */
	protected static native int RFID_Connect(
			int[] readerHandle, String ipAddress, int portNumber, int apiVersion, CONNECTION_INFO connectionInfo);
	protected static native int RFID_DisConnect(int readerHandle);
	protected static native int RFID_AcceptConnection(int[] connectionInfo, long acceptEventParams, SERVER_INFO serverInfo, int[] checkLLRPConnection);
	protected static native int RFID_Reconnect(int readerHandle);
	protected static native int RFID_GetDllVersionInfo(VERSION_INFO versionInfo);
	protected static native int RFID_GetReaderCaps(int readerHandle, READER_CAPS readerCaps);
	protected static native int RFID_GetReaderStats(int readerHandle, short reset, READER_STATS readerStats);
	protected static native int RFID_ClearReaderStats(int readerHandle);
    /**
     * The Get call takes one-element arrays to receive enable, power and dwell. The matching Set
     * call below takes the same three values as plain shorts.
     */
    protected static native int RFID_GetAntennaConfig(int readerHandle, int physicalId, short[] enable, short[] power, short[] dwell);
	protected static native int RFID_SetAntennaConfig(int readerHandle, int physicalId, short enable, short power, short dwell);
	
	
	protected static native int RFID_SetAntennaRfConfig(int readerHandle, int antennaId, ANTENNA_RF_CONFIG antennaRfConfig);
	protected static native int RFID_GetAntennaRfConfig(int readerHandle, int antennaId, ANTENNA_RF_CONFIG antennaRfConfig);
	
	/**
	 * Both connected and properties are outputs, written through their arrays.
	 */
	protected static native int RFID_GetPhysicalAntennaProperties(int readerHandle, short antennaId, boolean[] connected, int[] properties);
	protected static native int RFID_ResetConfigToFactoryDefaults(int readerHandle);
	protected static native int RFID_SaveLlrpConfig(long saveHandle, int[] taskId);
	protected static native int RFID_GetSaveLlrpConfigStatus(long saveHandle, boolean[] saved);
	protected static native int RFID_SetGPOState(int readerHandle, int gpoId, boolean state);
	protected static native int RFID_GetGPOState(int readerHandle, int gpoId, boolean[] state);
	protected static native int RFID_GetGPIState(int readerHandle, int gpiId, boolean[] state, int[] status);
	protected static native int RFID_EnableGPIPort(int readerHandle, int gpiId, boolean enable);

	// Singulation control configuration
	protected static native int RFID_GetSingulationControl(int readerHandle, short antennaIndex, SINGULATION_CONTROL singulationControl);
	protected static native int RFID_SetSingulationControl(int readerHandle, short antennaIndex, SINGULATION_CONTROL singulationControl);

	// Set/Get RF Mode
    protected static native int RFID_GetRFMode(int readerHandle, short antennaId, int[] mode, int[] tariMode);
    protected static native int RFID_SetRFMode(int readerHandle, short antennaId, int mode, int tariMode);
	
	// Power control
	protected static native int RFID_GetRadioPowerState(int readerHandle, boolean[] on);
	protected static native int RFID_SetRadioPowerState(int readerHandle, boolean on);

    // Event notification management
	protected static native int RFID_RegisterEventNotification(int readerHandle, RFID_EVENT_TYPE eventType, int notifyHandle);
	protected static native int RFID_DeregisterEventNotification(int readerHandle,RFID_EVENT_TYPE eventType);
    protected static native int RFID_GetEventData(int readerHandle, RFID_EVENT_TYPE eventType, Object eventData);

    // PreAccess filter related functions
	protected static native int RFID_AddPreFilter(int readerHandle, short antennaId,	PRE_FILTER preAccessFilter,	int[] preFilterId);	// Add a pre access filter.
	protected static native int RFID_DeletePreFilter(int readerHandle, short antennaId,	int preFilterId);	// Delete a pre access filter.
	
	// Tag Storage Settings functions
	protected static native int RFID_SetTagStorageSettings(int readerHandle, TAG_STORAGE_SETTINGS tagStorageSettings);
	protected static native int RFID_GetTagStorageSettings(int readerHandle, TAG_STORAGE_SETTINGS tagStorageSettings);
	
	// Tag / Data management functions
	protected static native int RFID_AllocateTag(int readerHandle);
	protected static native int RFID_DeallocateTag(int readerHandle,int tag);
	
	// Inventory control functions
	protected static native int RFID_PerformInventory(int readerHandle, POST_FILTER postFilter, ANTENNA_INFO antennaInfo, TRIGGER_INFO triggerInfo);
    protected static native int RFID_StopInventory(int readerHandle);
    /**
     * Up to maxTags entries are written into tagDataArr, and the count is reported through
     * availableTags.
     */
    protected static native int rfid_GetReadTags(int readerHandle, int maxTags, TAG_DATA[] tagDataArr, int[] availableTags, boolean purge);
    /**
     * Fills the single caller-supplied TAG_DATA. The timeout and resetEvent have the same meaning
     * here as in the access calls that share these parameters.
     */
    protected static native int RFID_GetReadTag(int readerHandle, TAG_DATA returnedTag, int waitForTagsTimeout, boolean resetEvent);

    // Access Operations
    protected static native int RFID_Read(int readerHandle, 
    		String pTagId, // tag id to read from
			int tagIdLength,
			// memory bank content to read
			READ_ACCESS_PARAMS readAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// buffer in which the tag memory bank content is read
			TAG_DATA returnedTag,
			// command opcode status 
			int[] opStatus,
			int waitForTagsTimeout,
			boolean resetEvent);

    /**
     * Write-style access calls return only an operation status through opStatus and fill no
     * TAG_DATA. A non-null pTagId with its length selects one tag; accessFilter narrows the tags
     * acted on.
     */
    protected static native int RFID_Write(int readerHandle, 
        	String pTagId, // tag id to write to
        	int tagIdLength,
			// Access control
			WRITE_ACCESS_PARAMS writeAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// command opcode status 
			int[] opStatus);
    protected static native int RFID_Kill(int readerHandle, 
    		String pTagId, // tag id to kill
			int tagIdLength,
			// Access control
			KILL_ACCESS_PARAMS killAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// command opcode status 
			int[] opStatus);
    protected static native int RFID_Lock(int readerHandle, 
        	String pTagId, // tag id to lock
			int tagIdLength,
			// Access control
			LOCK_ACCESS_PARAMS lockAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// command opcode status 
			int[] opStatus);
	// Block functions
    protected static native int RFID_BlockWrite(int readerHandle, 
    		String pTagId, // tag id to write to
			int tagIdLength,
			// Access control
			WRITE_ACCESS_PARAMS blockWriteAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// command opcode status 
			int[] opStatus);
    protected static native int RFID_BlockErase(int readerHandle, 
    		String pTagId, // tag id to erase
			int tagIdLength,
			// Access control
			BLOCK_ERASE_ACCESS_PARAMS blockEraseAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			// command opcode status 
			int[] opStatus);
    // Gen2 v2 Functions
	protected static native int RFID_Recommission(int readerHandle,
			String pTagId,
			int tagIdLength,
			RECOMMISSION_ACCESS_PARAMS recommissionAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			int[] opStatus);
	/**
	 * This call, like the Gen2 v2 calls after it, returns both a TAG_DATA and an opStatus, and
	 * also takes the wait timeout and resetEvent flag used by RFID_Read.
	 */
	protected static native int RFID_Athenticate(int readerHandle,
			String pTagId,
			int tagIdLength,
			AUTHENTICATE_ACCESS_PARAMS authenticateAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	protected static native int RFID_ReadBuffer(int readerHandle,
			String pTagId,
			int tagIdLength,
			READBUFFER_ACCESS_PARAMS readBufferAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	protected static native int RFID_Untraceable(int readerHandle,
			String pTagId,
			int tagIdLength,
			UNTRACEABLE_ACCESS_PARAMS untraceableAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	protected static native int RFID_Crypto(int readerHandle,
			String pTagId,
			int tagIdLength,
			CRYPTO_ACCESS_PARAMS cryptoAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	protected static native int RFID_BlockPermalock(int readerHandle,
			String pTagId,
			int tagIdLength,
			BLOCK_PERMALOCK_ACCESS_PARAMS blockPermalockAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	
	// Gen2 NXP custom commands
	protected static native int RFID_NXPSetEAS(int readerHandle,
			String pTagId,
			int tagIdLength,
			NXP_SET_EAS_PARAMS setEasAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			int[] opStatus);
	protected static native int RFID_NXPReadProtect(int readerHandle,
			String pTagId,
			int tagIdLength,
			NXP_READ_PROTECT_PARAMS readProtectAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			int[] opStatus);
	/**
	 * Unlike the other NXP calls, this one takes no tag ID and no access filter; only the
	 * parameters and the antenna info select the tags.
	 */
	protected static native int RFID_NXPResetReadProtect(int readerHandle,
			NXP_RESET_READ_PROTECT_PARAMS resetReadProtectAccessParams,
			ANTENNA_INFO antennaInfo,
			int[] opStatus);
	protected static native int RFID_NXPChangeConfig(int readerHandle,
			String pTagId,
			int tagIdLength,
			NXP_CHANGE_CONFIG_PARAMS changeConfigAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	
	// Gen2 Impinj custom commands
	protected static native int RFID_ImpinjQTRead(int readerHandle,
			String pTagId,
			int tagIdLength,
			IMPINJ_QT_READ_PARAMS qtReadAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
	        TAG_DATA returnedTag,
			int[] opStatus,
	        int waitForTagsTimeout,
	        boolean resetEvent);
	
	protected static native int RFID_ImpinjQTWrite(int readerHandle,
			String pTagId,
			int tagIdLength,
			IMPINJ_QT_WRITE_PARAMS qtWriteAccessParams,
			ACCESS_FILTER accessFilter,
			ANTENNA_INFO antennaInfo,
			int[] opStatus);

    // Access sequence (chain of commands).
	protected static native int RFID_InitializeAccessSequence(int readerHandle);
	/**
	 * The new operation's id is written to opSequenceId[0].
	 */
	protected static native int RFID_AddOperationToAccessSequence(int readerHandle, OP_CODE_PARAMS opCodeParams, int[] opSequenceId);
	protected static native int RFID_DeleteOperationFromAccessSequence(int readerHandle, int opSequenceId);
	protected static native int RFID_DeinitializeAccessSequence(int readerHandle);
	/**
	 * The outcome of the sequence is written to sequenceStatus[0], separately from the returned
	 * result code.
	 */
	protected static native int RFID_PerformAccessSequence(int readerHandle, ACCESS_FILTER accessFilter, ANTENNA_INFO antennaInfo, TRIGGER_INFO triggerInfo, int[] sequenceStatus);
	protected static native int RFID_StopAccessSequence(int readerHandle);
	/**
	 * Both the opcode and its result come back through one-element arrays.
	 */
	protected static native int RFID_GetLastAccessResult(int readerHandle, int[] opCode, int[] result);

    
	// Other
    protected static native int RFID_Login(int[] hLoginHandle, LOGIN_INFO loginInfo, READER_TYPE readerType, boolean status, int[] loginStatus);
	/**
	 * Takes the login handle, not a reader handle. The calls below that are named hLoginHandle
	 * expect that value, while those named hConnection expect a connection handle.
	 */
	protected static native int RFID_Logout(int loginHandle);
	
    protected static native int RFID_EnableReadPoint( int readerHandle, short readPointIdx, boolean enable);
	protected static native int RFID_GetReadPointStatus( int readerHandle, short readPointIdx, boolean[] status);

	protected static native int RFID_SetAntennaMode(int readerHandle, ANTENNA_MODE antennaModeIn);
	/**
	 * The antenna mode is set from an ANTENNA_MODE but read back as a plain int in
	 * antennaModeOut[0].
	 */
	protected static native int RFID_GetAntennaMode(int readerHandle, int[] antennaModeOut);
	
	// profile management
    protected static native int RFID_ExportProfileToReader(int readerHandle, String readerFilePath, String storeToProfile, boolean overwrite);
	protected static native int RFID_ImportProfileFromReader(int readerHandle, String documentDirPath, String fileName);
    protected static native int RFID_GetProfileList(int readerHandle, PROFILE_LIST_PRIVATE profileList);
	protected static native int RFID_SetActiveProfile(int readerHandle, String profileName);
	protected static native int RFID_DeleteProfile(int readerHandle, String profileName);
    protected static native int RFID_UpdateSoftware(int readerHandle, FTPSERVER_INFO ftpServerInfo);
    protected static native int RFID_UpdateRadioFirmware(int readerHandle, String rkbFilePath);
    protected static native int RFID_UpdateRadioConfig(int readerHandle, String rkbFilePath);
    protected static native int RFID_GetUpdateStatus(int readerHandle, UPDATE_STATUS updateStatus);
    protected static native int RFID_Restart(int readerHandle);
    
    // Get connected readers info
	protected static native int RFID_GetSystemInfo(int hConnection, READER_SYSTEM_INFO readerSystemInfo);
	
	// System health
	protected static native int RFID_GetHealthStatus(int hLoginHandle, SERVICE_ID care, short[] healthInfo, int[] details);
	
	// Set user LEDs states
	protected static native int RFID_SetUserLED(int hLoginHandle, LED_INFO ledInfo);
	
	protected static native int RFID_GetGPIDebounceTime(int hLoginHandle, int[] gpiPort, int[] DebounceTime);
	/**
	 * The debounce time is passed as an array even on the Set call, while the GPI port is a plain
	 * int.
	 */
	protected static native int RFID_SetGPIDebounceTime(int hLoginHandle,int gpiPort, int[] DebounceTime);
	
	// time management
	protected static native int RFID_GetLocalTime( int hLoginHandle, SYSTEMTIME systemTime);
	protected static native int RFID_SetLocalTime( int hLoginHandle, SYSTEMTIME systemTime);
	
	// mode related
	protected static native int RFID_GetUSBOperationMode( int hLoginHandle, USB_OPERATION_INFO usbOptInfo);
	protected static native int RFID_SetUSBOperationMode( int hLoginHandle, USB_OPERATION_INFO usbOptInfo);
	
	// reader info related
	protected static native int RFID_GetReaderInfo( int hConnection, READER_INFO readerInfo);
	protected static native int RFID_SetReaderInfo( int hLoginHandle, READER_INFO readerInfo);

	protected static native int RFID_TurnOffRadioWhenIdle(int hLoginHandle, int TimeOutInMinute);
	protected static native int RFID_GetRadioIdleTimeout(int hLoginHandle, int[] TimeOutInMinute);
	
	// CSP related
	protected static native int RFID_InstallUserApp(int hLoginHandle, String appName);
	protected static native int RFID_UninstallUserApp(int hLoginHandle, String appName);
	protected static native int RFID_StartUserApp(int hLoginHandle, String appName);
	protected static native int RFID_StopUserApp(int hLoginHandle, String appName);
	protected static native int RFID_GetCurrentUserAppRunStatus(int hLoginHandle, String appName, RUN_STATUS isRunning);
	protected static native int RFID_SetAutoStartUserApp(int hLoginHandle, String appName, boolean enabled);
	/**
	 * Fills the caller-allocated UserAppList array.
	 */
	protected static native int RFID_ListUserApps(int hLoginHandle, USER_APP_LIST[] UserAppList);
	protected static native int RFID_NumInstalledApps(int hLoginHandle);
	
	// antenna cable loss compensation
	protected static native int RFID_SetCableLossCompensation(int hLoginHandle, short antennaId,CABLE_LOSS_COMPENSATION[] cableLossCompensation);
	protected static native int RFID_GetCableLossCompensation(int hLoginHandle,CABLE_LOSS_COMPENSATION cableLossCompensation);
	
	// low level trace
	protected static native int  RFID_SetTraceLevel( int hConnection,int traceLevel);

    /**
     * Takes the result enum rather than an int code, and returns the text directly instead of a
     * result code.
     */
    protected static native String RFID_GetErrorDescription(RFIDResults resultCode);
    protected static native int RFID_GetLastErrorInfo(int readerHandle, ERROR_INFO errorInfo);
	
    // LLRP connection related
	protected static native int RFID_InitiateLLRPConnectionFromReader(int hLoginHandle, int[] loginStatus);
	protected static native int RFID_DisconnectLLRPConnectionFromReader(int hLoginHandle);
	protected static native int RFID_GetLLRPConnectionConfig(int hLoginHandle, LLRP_CONNECTION_CONFIG config);
	protected static native int RFID_SetLLRPConnectionConfig(int hLoginHandle, LLRP_CONNECTION_CONFIG config);
	
	//Time zone related
	protected static native int RFID_GetTimeZoneList(int hLoginHandle, TIME_ZONE_LIST_PRIVATE timeZoneList);
	protected static native int RFID_SetTimeZone(int hLoginHandle, short timeZone);
	
	//General purpose functions
    protected static native int RFID_StopNXPEASScan(int hConnection);
    /**
     * The alarm count comes back through NxpEasAlarmsCount[0].
     */
    protected static native int RFID_PerformNXPEASScan(int hConnection, ANTENNA_INFO antennaInfo, TRIGGER_INFO triggerInfo, int[] NxpEasAlarmsCount);
    
    // Tag locationing
    protected static native int RFID_PerformTagLocationing(int readerHandle, String tagId, int tagIdLength, ANTENNA_INFO antennaInfo, int[] noOfAntennas, int[] antennasList);
    protected static native int RFID_StopTagLocationing(int readerHandle);
    
    /**
     * The number of tags removed is written to numTagsPurged[0].
     */
    protected static native int RFID_PurgeTags(int readerHandle, int[] numTagsPurged);  
    
    // Write specific fields.
	protected static native int RFID_WriteTagID(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);
	protected static native int RFID_WriteKillPassword(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);
	protected static native int RFID_WriteAccessPassword(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);    

	/**
	 * The on time is passed by value, but the off time is passed as an array even on the Set call.
	 */
	protected static native int RFID_SetDutyCycle(int hLoginHandle, short dutyCycleOnTime, int[] dutyCycleOffTime);
	protected static native int RFID_GetDutyCycle(int hLoginHandle, short[] dutyCycleOnTime, int[] dutyOffCycleTime);

	//Common utils
	protected static native int rfidUtils_CreateEvent(int LPSECURITY_ATTRIBUTES,
			  int bManualReset,
			  int bInitialState,
			  int pName);
	/**
	 * These utility calls take and return event or object handles as plain ints, and the wait
	 * calls take their timeout in milliseconds.
	 */
	protected static native int rfidUtils_SetEvent(int hEvent);
	protected static native int rfidUtils_ResetEvent(int hEvent);
	protected static native int rfidUtils_WaitForSingleObject(int hHandle,
			int dwMilliseconds);
	protected static native int rfidUtils_WaitForMultipleObjects(int nCount,
			int[] lpHandles,
			boolean bWaitAll,
			int dwMilliseconds);
	protected static native int rfidUtils_CloseHandle(int hObject);

	// License Management offline and online
	protected static native int RFID_AcquireLicenseOnLine(int hLoginHandle, String ModelNo, String SerialNo, boolean isAsync);
	protected static native int RFID_AcquireLicenseOffLine(int hLoginHandle, String licFilePath, boolean isAsync);
	protected static native int RFID_ReturnLicense(int hLoginHandle, String ModelNo, String SerialNo);
	protected static native int RFID_GetAvailableLicenses(int hLoginHandle, LICENSE_INFO_LIST licInfo);
}
