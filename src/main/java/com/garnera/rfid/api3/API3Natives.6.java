package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Static wrappers over the reader's native calls. Each turns the native int status into
 * RFIDResults and copies data between the managed objects and the native structs, except the user
 * app and license calls, which return the raw int.
 */
public class API3Natives
{
    protected static RFIDResults GetLastErrorInfo(int m_hReaderManagementHandle, ERROR_INFO errorInfo )
    {
       RFIDResults result = RFIDResults.GetRfidStatusValue( RFID_GetLastErrorInfo( m_hReaderManagementHandle, errorInfo ));
       // Converts the native code left in errorInfo into the managed enum. This runs whatever the
       // call returned.
       errorInfo.rfidStatusCode = RFIDResults.GetRfidStatusValue( errorInfo.enumRfidStatusCode);
       return result;
        
    }

    protected static RFIDResults GetRadioPowerState( int m_hReaderManagementHandle, RADIO_POWER_STATE[] powerState )
    {
    	// A one-element array acts as an out parameter. It starts false, so the result reads OFF
    	// when the native side leaves it untouched. powerState[0] is written even when the call
    	// fails.
    	boolean[] bPowerState = new boolean[1];
    	bPowerState[0] = false;
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue(  RFID_GetRadioPowerState( m_hReaderManagementHandle, bPowerState ));
    	
    	if (true == bPowerState[0])
    		powerState[0] = RADIO_POWER_STATE.ON;
    	else
    		powerState[0] = RADIO_POWER_STATE.OFF;
    	
    	return result;
    }
    
    protected static RFIDResults SetRadioPowerState( int m_hReaderManagementHandle, RADIO_POWER_STATE powerState )
    {
    	// Anything other than OFF, including null, requests power on.
    	boolean bPowerState = true;
    	if (RADIO_POWER_STATE.OFF == powerState)
    		bPowerState = false;
    		
    	return RFIDResults.GetRfidStatusValue( RFID_SetRadioPowerState( m_hReaderManagementHandle, bPowerState));
    }
    
    protected static RFIDResults GetSystemInfo( int readerHandleManagementHandle, SystemInfo systemInfo )
    {
    	// structInfo must be set before the native call.
    	READER_SYSTEM_INFO readerSystemInfoStruct = new READER_SYSTEM_INFO();
    	
    	//1. Initialize the value of structInfo.
    	readerSystemInfoStruct.structInfo = new STRUCT_INFO();
    	
    	//2. Call native function.
    	RFIDResults result =  RFIDResults.GetRfidStatusValue(RFID_GetSystemInfo(readerHandleManagementHandle, readerSystemInfoStruct));
    	
    	// systemInfo is written only on success and otherwise keeps its earlier values.
    	if (RFIDResults.RFID_API_SUCCESS == result )
    	{
        	//3. Fill the output parameter (if no error occurs)
        	systemInfo.m_PowerSourceType                   = POWER_SOURCE_TYPE.GetPowerSourceTypeValue(readerSystemInfoStruct.powersourcetypeEnum);
        	systemInfo.m_sRadioFirmwareVersion             = readerSystemInfoStruct.radioFirmwareVersion;
        	systemInfo.m_sFPGAVersion                      = readerSystemInfoStruct.fPGAVersion;
        	systemInfo.m_sUpTime                           = readerSystemInfoStruct.upTime;
        	
        	systemInfo.m_sReaderName                       = readerSystemInfoStruct.readerName;
        	systemInfo.m_sReaderLocation                   = readerSystemInfoStruct.readerLocation;
        	
        	systemInfo.m_nRAMAvailable                     = readerSystemInfoStruct.ramAvailable;
        	systemInfo.m_nFlashAvailable                   = readerSystemInfoStruct.flashAvailable;
        	
        	systemInfo.m_nRAMUsed                          = readerSystemInfoStruct.ramUsed;
        	systemInfo.m_nRAMTotal                         = readerSystemInfoStruct.ramTotal;
        	systemInfo.m_nCPUUsageForUserProcesses         = readerSystemInfoStruct.cpuUsageForUserProcesses;
        	systemInfo.m_nCPUUsageForSystemProcesses       = readerSystemInfoStruct.cpuUsageForSystemProcesses;
         }
         return result;
        
    }

    protected static RFIDResults UpdateSoftware(int readerHandleManagementHandle, SoftwareUpdateInfo softwareUpdateInfo)
    {
    	FTPSERVER_INFO ftpServerInfoStruct = new FTPSERVER_INFO();
    	// With a null softwareUpdateInfo the struct is sent with its host, user and password left
    	// as constructed.
    	if( null != softwareUpdateInfo)
    	{
    		ftpServerInfoStruct.hostName = softwareUpdateInfo.getHostName();
    		ftpServerInfoStruct.userName = softwareUpdateInfo.getUserName();
    		ftpServerInfoStruct.password = softwareUpdateInfo.getPassword();
    	}
    	
    	return RFIDResults.GetRfidStatusValue (RFID_UpdateSoftware(readerHandleManagementHandle, ftpServerInfoStruct));
    }
    
    protected static RFIDResults TurnOffRadioWhenIdle(int readerHandleManagementHandle, int timeout)
    {
    	return RFIDResults.GetRfidStatusValue (RFID_TurnOffRadioWhenIdle( readerHandleManagementHandle, timeout));
    }

    
    
    protected static RFIDResults GetRadioIdleTimeout(int readerHandleManagementHandle, int [] idleTimeOut)
    {
    	return RFIDResults.GetRfidStatusValue (RFID_GetRadioIdleTimeout( readerHandleManagementHandle, idleTimeOut));
    }

    /**
     * The user app calls from here on return the native int status unconverted.
     */
    protected static int InstallUserApp(int readerHandleManagementHandle, String LocalPath)
    {
    	int result = RFID_InstallUserApp( readerHandleManagementHandle, LocalPath);
    	
    	return result;
    }

    protected static int UninstallUserApp(int readerHandleManagementHandle, String appName)
    {
    	return RFID_UninstallUserApp( readerHandleManagementHandle, appName);
    }

    protected static int StartUserApp(int readerHandleManagementHandle, String appName)
    {
    	return RFID_StartUserApp( readerHandleManagementHandle, appName);
    }

    protected static int StopUserApp(int readerHandleManagementHandle, String appName)
    {
    	return RFID_StopUserApp( readerHandleManagementHandle, appName);
    }

    protected static int GetCurrentUserAppRunStatus(int readerHandleManagementHandle, String appName, RUN_STATUS runStatus)
    {
    	int result = RFID_GetCurrentUserAppRunStatus( readerHandleManagementHandle, appName, runStatus);
    	
    	return result;
    }

    protected static int SetAutoStartUserApp(int readerHandleManagementHandle, String appName, boolean enable)
    {
    	return RFID_SetAutoStartUserApp( readerHandleManagementHandle, appName, enable);
    }

    protected static RFIDResults ListUserApps(int readerHandleManagementHandle, UserAppInfo [] list)
    {
    	USER_APP_LIST [] userAppListStruct = null;
    	// One native struct per caller slot; the native side fills at most list.length entries.
    	userAppListStruct = new USER_APP_LIST[list.length];
    	
    	for(int index = 0; index < list.length; index++)
    	{
    		userAppListStruct[index] = new USER_APP_LIST();
    	}
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue (RFID_ListUserApps(readerHandleManagementHandle, userAppListStruct));
    	
    	// On success every slot is copied, so list must hold non-null UserAppInfo objects for its
    	// whole length.
    	if (RFIDResults.RFID_API_SUCCESS == result)
    	{
    		for(int index = 0; index < list.length; index++)
    		{
    			list[index].m_appName = userAppListStruct[index].appName;
    			list[index].m_metaData = userAppListStruct[index].Metadata;
    			list[index].m_runStatus = userAppListStruct[index].runStatus;
    			list[index].m_autoStart = userAppListStruct[index].autoStart;
    		}
    	}
    	
    	
    	return result;
    }

    protected static int NumInstalledApps(int readerHandleManagementHandle)
    {
    	int retValue = RFID_NumInstalledApps(readerHandleManagementHandle);
    	return retValue;
    }

    protected static int AcquireLicenseOnLine(int m_hReaderManagementHandle, String licenseServerURL, String activationID, boolean installApp)
    {
    	return RFID_AcquireLicenseOnLine( m_hReaderManagementHandle, licenseServerURL, activationID, installApp);
    }

    protected static int AcquireLicenseOffLine(int m_hReaderManagementHandle, String licenseServerURL, boolean installApp)
    {
    	return RFID_AcquireLicenseOffLine( m_hReaderManagementHandle, licenseServerURL, installApp);
    }
    
    protected static int ReturnLicense(int m_hReaderManagementHandle, String licenseServerURL, String activationID)
    {
    	return RFID_ReturnLicense( m_hReaderManagementHandle, licenseServerURL, activationID);
    }
    
    protected static RFIDResults AvailableLicenses(int m_hReaderManagementHandle, ArrayList<LicenseInfo> licenseList)
    {
    	LICENSE_INFO_LIST licenseInfoList = new LICENSE_INFO_LIST();
    	
    	// The native call fills existing LICENSE_INFO objects, so every slot of the preallocated
    	// array is created before the call.
    	for (int index = 0; index < licenseInfoList.availableLicenses.length; index++)
    		licenseInfoList.availableLicenses[index] = new LICENSE_INFO();
    	
    	RFIDResults result = 
    		RFIDResults.GetRfidStatusValue ( RFID_GetAvailableLicenses( m_hReaderManagementHandle, licenseInfoList ));
    	
    	if (RFIDResults.RFID_API_SUCCESS == result)
    	{
    		// Only the first numberOfLicenses entries reported by the native side are read.
    		for (int index = 0; index < licenseInfoList.numberOfLicenses; index++)
    		{
    			LicenseInfo licenseObj = new LicenseInfo();
    			licenseObj.m_licenseIndex = licenseInfoList.availableLicenses[index].index;
    			licenseObj.m_licenseName = licenseInfoList.availableLicenses[index].name;
    			licenseObj.m_licenseVersion = licenseInfoList.availableLicenses[index].version;
    			licenseObj.m_licenseExpiryDate = licenseInfoList.availableLicenses[index].expiryDate;
    			licenseObj.m_licenseHostID = licenseInfoList.availableLicenses[index].hostID;
    			licenseObj.m_licenseCount = licenseInfoList.availableLicenses[index].count;
    			
    			// Results are appended, so entries already in licenseList are kept.
    			licenseList.add( licenseObj );
    		}
    	}
    	
    	return result;
    }

    protected static RFIDResults SetCableLossCompensation(int readerHandleManagementHandle, CableLossCompensation [] cableLossCompensationInfo)
    {
    	CABLE_LOSS_COMPENSATION [] cableLossInfoStructArray= 
    			new CABLE_LOSS_COMPENSATION [cableLossCompensationInfo.length];

    	//1. fill out the input parameter for native call.
    	for (int index = 0; index < cableLossCompensationInfo.length; index++)
    	{
    		cableLossInfoStructArray[index] = new CABLE_LOSS_COMPENSATION();
    		// The antenna ID is narrowed to short, which keeps only the low 16 bits, so 70000
    		// would be sent as 4464. The array length passed below is narrowed the same way.
    		cableLossInfoStructArray[index].antennaID = (short)cableLossCompensationInfo[index].getAntennaID();
    		cableLossInfoStructArray[index].cableLengthInFt = cableLossCompensationInfo[index].getCableLengthInFeet();
    		cableLossInfoStructArray[index].cableLossPer100Ft = cableLossCompensationInfo[index].getCableLossPer100Feet();
    	}
    	
    	//2. Make the call for native function.
    	RFIDResults result = 
    	RFIDResults.GetRfidStatusValue (RFID_SetCableLossCompensation(
    			readerHandleManagementHandle, 
    			(short)cableLossInfoStructArray.length, 
    			cableLossInfoStructArray));
    	
        return result;
    	
    }

    protected static RFIDResults GetCableLossCompensation( int readerHandleManagementHandle, 
			CableLossCompensation cableLossCompensationInfo )
    {
    	CABLE_LOSS_COMPENSATION cableLossInfoStruct = new CABLE_LOSS_COMPENSATION();
    	// antennaID is the lookup key sent to the native side. The length and loss values are
    	// copied back only on success.
    	cableLossInfoStruct.antennaID = (short) cableLossCompensationInfo.getAntennaID();
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue( RFID_GetCableLossCompensation( readerHandleManagementHandle, cableLossInfoStruct ));
    	
    	if (RFIDResults.RFID_API_SUCCESS == result)
    	{
    		cableLossCompensationInfo.setCableLengthInFeet(cableLossInfoStruct.cableLengthInFt );
    		cableLossCompensationInfo.setCableLossPer100Feet(cableLossInfoStruct.cableLossPer100Ft);
    	}
    	return result;
    }
    
    protected static RFIDResults GetReadTag(int m_hReaderManagementHandle, TagData tagData, int m_nTagDataHandle, boolean isUTCClockSupported )
    {
        // The native call writes into existing objects, so every nested struct it may fill is
        // allocated first.
        TAG_DATA tagDataStruct = new TAG_DATA(); 
        tagDataStruct.structInfo = new STRUCT_INFO();
        tagDataStruct.seenTime = new SEEN_TIME();
        // Only one time form is allocated: utcTime when the UTC clock is supported, upTime
        // otherwise. The same flag goes to the native call and to the converter, so all three must
        // agree.
        if(isUTCClockSupported == true)
        {
            tagDataStruct.seenTime.utcTime = new UTC_TIME();
            tagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
            tagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
            
        }
        else
            tagDataStruct.seenTime.upTime = new UP_TIME();
        tagDataStruct.tagEventTimeStamp = new SYSTEMTIME();
        tagDataStruct.location = new LOCATION_INFO();
        tagDataStruct.gpsLocation = new GPS_LOCATION();
        tagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT();
        tagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
        tagDataStruct.AccessOperationResult.value.qtData = new IMPINJ_QT_DATA();
		tagDataStruct.AccessOperationResult.value.nxpChangeConfigWordResult = new NXP_CHANGE_CONFIG_WORD_RESULT();
       
		RFIDResults readResult = 
            RFIDResults.GetRfidStatusValue ( RFID_GetReadTag( m_hReaderManagementHandle, tagDataStruct, m_nTagDataHandle, isUTCClockSupported));
        
        if ( RFIDResults.RFID_API_SUCCESS == readResult)
        {
            ConvertTagDataToManagedType( tagDataStruct, tagData, isUTCClockSupported);
        }
        
        return readResult;
    }

    /**
     * tagDataStruct must already hold at least numberOfTags allocated entries for the native call
     * to fill, and tagData must hold non-null objects to convert into.
     */
    protected static int GetReadTags(int m_hReaderManagementHandle, TAG_DATA[] tagDataStruct, int numberOfTags, boolean isUTCClockSupported,TagData[] tagData)
    {	
        RFIDResults readResult = RFIDResults.RFID_API_BUFFER_TOO_SMALL;
        
        int[] numberOfTagsReturned = new int[1]; 
        numberOfTagsReturned[0] = 0;
        
        // Check if size of TagData Array is large enough for AccessOoperation data.
        if ( tagData.length >= numberOfTags )
        {
        	readResult = 
        		RFIDResults.GetRfidStatusValue (rfid_GetReadTags( m_hReaderManagementHandle, numberOfTags, tagDataStruct, numberOfTagsReturned, isUTCClockSupported));
        	
        	if ( RFIDResults.RFID_API_SUCCESS == readResult)
        	{
        		if( numberOfTagsReturned[0] != 0 )
        		{
        			//Convert output from native type (TAG_DATA) to managed type (TagData).
        			for( int nIndex = 0; nIndex < numberOfTagsReturned[0]; nIndex++ )
        			{
        				ConvertTagDataToManagedType( tagDataStruct[nIndex], tagData[nIndex], isUTCClockSupported );
        			}
        		}
        	}
        }
		// The return is only a count and carries no error status. It is 0 when tagData is shorter
		// than numberOfTags, because the native call is then never made.
		return numberOfTagsReturned[0];
    }
    
    /**
     * Returns null both on failure and when no tags came back, never an empty array, so callers
     * must check for null.
     */
    protected static TagData[] GetReadTags(int m_hReaderManagementHandle, TAG_DATA[] tagDataStruct, int numberOfTags, boolean isUTCClockSupported)
    {	
        TagData [] tagData = null;
        
        int[] numberOfTagsReturned = new int[1]; 
        
        RFIDResults readResult = 
            RFIDResults.GetRfidStatusValue ( rfid_GetReadTags( m_hReaderManagementHandle, numberOfTags, tagDataStruct, numberOfTagsReturned, isUTCClockSupported));
        
        if ( RFIDResults.RFID_API_SUCCESS == readResult)
        {
			if( numberOfTagsReturned[0] != 0 )
            {
                tagData = new TagData [ numberOfTagsReturned[0] ];
                
                for( int nIndex = 0; nIndex < numberOfTagsReturned[0]; nIndex++ )
                {
                    tagData[nIndex] = new TagData();
                    ConvertTagDataToManagedType( tagDataStruct[nIndex], tagData[nIndex] , isUTCClockSupported);
                }
            }
        }
        return tagData;
    }

    
    protected static RFIDResults PurgeTags(int m_hReaderManagementHandle )
    {
    	// A four-int reserved argument, passed all zero.
    	int [] rsvd = new int[4];
		RFIDResults readResult = 
    		RFIDResults.GetRfidStatusValue ( RFID_PurgeTags( m_hReaderManagementHandle, rsvd));
    	
    	return readResult;
    }

    protected static RFIDResults ResetConfigToFactoryDefaults(int m_hReaderManagementHandle )
    {
    	return RFIDResults.GetRfidStatusValue ( RFID_ResetConfigToFactoryDefaults(m_hReaderManagementHandle));
    }

    protected static RFIDResults SaveLlrpConfig(long m_hReaderManagementHandle )
    {
    	int [] rsvd = new int[4];
    	return  RFIDResults.GetRfidStatusValue ( RFID_SaveLlrpConfig(m_hReaderManagementHandle, rsvd));
    }

    protected static RFIDResults ExportProfileToReader(int m_hReaderManagementHandle, String ProfileName, String FilePath, boolean bAsDefault)
    {
        return  RFIDResults.GetRfidStatusValue ( RFID_ExportProfileToReader( m_hReaderManagementHandle, ProfileName, FilePath, bAsDefault));
    }

    protected static RFIDResults ImportProfileFromReader(int m_hReaderManagementHandle, String ProfileName, String FilePath)
    {
        return  RFIDResults.GetRfidStatusValue ( RFID_ImportProfileFromReader( m_hReaderManagementHandle, ProfileName, FilePath));
    }
    
    protected static RFIDResults GetTagStorageSettings( int m_hReaderManagementHandle, TagStorageSettings m_object )
    {
    	RFIDResults rfidResult = RFIDResults.RFID_API_SUCCESS;
    	TAG_STORAGE_SETTINGS tagStorageSettingsStruct = new TAG_STORAGE_SETTINGS();
    	// The settings object is filled whatever the result, so after a failed call it holds the
    	// values the struct was constructed with.
    	rfidResult = RFIDResults.GetRfidStatusValue( RFID_GetTagStorageSettings( m_hReaderManagementHandle, tagStorageSettingsStruct));
    	
    	//populate the TagStorageSettings object.
    	m_object.setMaxMemoryBankByteCount(tagStorageSettingsStruct.maxMemoryBankByteCount);
    	m_object.setMaxTagCount(tagStorageSettingsStruct.maxTagCount);
    	m_object.setMaxTagIDLength   (tagStorageSettingsStruct.maxTagIDByteCount);
    	
    	// getTagField turns the native tagFields mask back into the array form that
    	// SetTagStorageSettings sums.
    	m_object.setTagFields(TAG_FIELD.getTagField(tagStorageSettingsStruct.tagFields));
    	m_object.enableAccessReports(tagStorageSettingsStruct.enableAccessReports);
    	m_object.discardTagsOnInventoryStop(tagStorageSettingsStruct.discardTagsOnInventoryStop);
    	
    	return rfidResult;
    } 
    
    protected static RFIDResults SetTagStorageSettings( int m_hReaderManagementHandle, TagStorageSettings m_object )
    {
       //Convert the Array to tagfield.
    	short tagfield = 0;
    	
    	TAG_STORAGE_SETTINGS tagStorageSettingsStruct = new TAG_STORAGE_SETTINGS();
    	tagStorageSettingsStruct.maxMemoryBankByteCount = m_object.getMaxMemoryBankByteCount();
    	tagStorageSettingsStruct.maxTagCount            = m_object.getMaxTagCount(); 
    	tagStorageSettingsStruct.maxTagIDByteCount      = m_object.getMaxTagIDLength(); 
    	
    	// getTagFields must return a non-null array. An empty array gives a mask of 0.
    	TAG_FIELD[] TagFields = m_object.getTagFields();
    	
    	for(int i = 0 ; i < TagFields.length ; i++)
    	{
    		// The mask is the plain sum of each field's ordinal value. This equals a bitwise OR
    		// only while each listed field appears once, so a field listed twice is added twice
    		// and changes other bits. The sum is also kept in a short.
    		tagfield += TagFields[i].ordinal;
    	}

    	tagStorageSettingsStruct.tagFields              = tagfield;
    	tagStorageSettingsStruct.enableAccessReports    = m_object.isAccessReportsEnabled(); 
    	tagStorageSettingsStruct.discardTagsOnInventoryStop = m_object.isTagsOnInventoryStopDiscarded();
    	
    	return RFIDResults.GetRfidStatusValue( RFID_SetTagStorageSettings( m_hReaderManagementHandle, tagStorageSettingsStruct));
    } 
    
    protected static RFIDResults GetAntennaConfig( int readerHandleManagementHandle, short antennaID, Antennas.Config antennaConfig )
    {
        RFIDResults getAntennaConfigResult = RFIDResults.RFID_API_SUCCESS;
        short [] rxIndex     =  new short[1];
        short [] txIndex     =  new short[1];
        short [] txChannelIndex =  new short[1];
        
        rxIndex[0]=0;
        txIndex[0] = 0;
        txChannelIndex[0] = 0;
        
        getAntennaConfigResult = 
            RFIDResults.GetRfidStatusValue(  RFID_GetAntennaConfig( readerHandleManagementHandle, antennaID, rxIndex, txIndex, txChannelIndex));
        
        // These setters run even when the call failed, leaving the zero defaults in the config.
        // txChannelIndex maps to the transmit frequency and txIndex to the transmit power.
        antennaConfig.setReceiveSensitivityIndex(rxIndex[0]);
        antennaConfig.setTransmitFrequencyIndex(txChannelIndex[0]);
        antennaConfig.setTransmitPowerIndex(txIndex[0]);
        
        return getAntennaConfigResult;
    }
    
    protected static RFIDResults GetSingulationControl( int readerHandleManagementHandle, short antennaID, Antennas.SingulationControl singulationControl )
    {
        SINGULATION_CONTROL singationControlStruct = new SINGULATION_CONTROL();
        // The nested action struct must exist before the native call, because the native side
        // fills it in place.
        singationControlStruct.stateAwareSingulationAction = new STATE_AWARE_SINGULATION_ACTION();
        
        RFIDResults result = 
            RFIDResults.GetRfidStatusValue(  RFID_GetSingulationControl( readerHandleManagementHandle, antennaID, singationControlStruct));
        
        // The settings are copied whatever the result. The enum fields filled by the native side
        // are read here, while SetSingulationControl writes the session, inventoryState and slFlag
        // fields instead.
        singulationControl.setSession(SESSION.GetSession(singationControlStruct.enumSession));
        singulationControl.setTagPopulation(singationControlStruct.tagPopulation);
        singulationControl.setTagTransitTime(singationControlStruct.tagTransitTimeMilliseconds);
        singulationControl.Action.setInventoryState(INVENTORY_STATE.GetInventoryState(singationControlStruct.stateAwareSingulationAction.enumInventoryState));
        singulationControl.Action.setPerformStateAwareSingulationAction(singationControlStruct.stateAwareSingulationAction.perform);
        singulationControl.Action.setSLFlag(SL_FLAG.GetSLFlag(singationControlStruct.stateAwareSingulationAction.enumSLFlag));
        
        return result;
    }
    
    protected static RFIDResults SetSingulationControl( int readerHandleManagementHandle, short antennaID, Antennas.SingulationControl singulationControl )
    {
        SINGULATION_CONTROL singulationControlStruct = new SINGULATION_CONTROL();
        singulationControlStruct.stateAwareSingulationAction = new STATE_AWARE_SINGULATION_ACTION();
        
        // The nested action struct allocated above is filled from singulationControl.Action before
        // the native call.
        singulationControlStruct.session = singulationControl.getSession();
        singulationControlStruct.tagPopulation = singulationControl.getTagPopulation();
        singulationControlStruct.tagTransitTimeMilliseconds = singulationControl.getTagTransitTime();
        singulationControlStruct.stateAwareSingulationAction.inventoryState = singulationControl.Action.getInventoryState();
        singulationControlStruct.stateAwareSingulationAction.perform = singulationControl.Action.isPerformStateAwareSingulationActionSet();
        singulationControlStruct.stateAwareSingulationAction.slFlag = singulationControl.Action.getSLFlag();
        
        return RFIDResults.GetRfidStatusValue( RFID_SetSingulationControl( readerHandleManagementHandle, antennaID, singulationControlStruct));
    }
    
    protected static RFIDResults GetRFMode( int readerHandleManagementHandle, short antennaID, Antennas.RFMode rfMode )
    {
        int[]       rfModeTableIndex     = new int[1];
        int[]       tari                 = new int[1];
        
       // The outputs start at zero, so a failed call leaves table index 0 and tari 0 in rfMode.
       rfModeTableIndex[0] = 0;
       tari[0] = 0;
        RFIDResults result = 
            RFIDResults.GetRfidStatusValue( RFID_GetRFMode( readerHandleManagementHandle, antennaID, rfModeTableIndex, tari ));
        
        rfMode.setTableIndex(rfModeTableIndex[0]);   
        rfMode.setTari(tari[0]);
        
        return result;
    }
    
    protected static RFIDResults SetRFMode( int readerHandleManagementHandle, short antennaID, Antennas.RFMode rfMode)
    {
        return RFIDResults.GetRfidStatusValue( RFID_SetRFMode( readerHandleManagementHandle, antennaID, rfMode.getTableIndex(), rfMode.getTari()));
    }
}
