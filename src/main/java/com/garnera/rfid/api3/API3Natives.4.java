package com.garnera.rfid.api3;

/**
 * Static wrappers over the native RFID calls. Each one maps the native int status to an
 * RFIDResults value through GetRfidStatusValue.
 */
public class API3Natives {
	  protected static RFIDResults Disconnect(int readerHandle)
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_DisConnect(readerHandle));
	    }

	    /**
	     * When loginInfo is null, a null struct is passed and the events status flag stays false.
	     */
	    static RFIDResults Login(int[] readerHandleManagementHandle, LoginInfo loginInfo, READER_TYPE readerType)
	    {
	    	int[] eventsStatusHandle = new int[1];
			eventsStatusHandle[0] = 0;
			int[] isReserved = new int[10];
			LOGIN_INFO loginInfoStruct = null;
			RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
			boolean isEventsStatusEnabled = false;
			if (null != loginInfo)
			{
				loginInfoStruct = new LOGIN_INFO();
				loginInfoStruct.hostName = loginInfo.getHostName();
				loginInfoStruct.userName = loginInfo.getUserName();
				loginInfoStruct.password = loginInfo.getPassword();
				// The version sent is always RFID_API3_5_5, whatever the caller supplies.
				loginInfoStruct.rfidVersion = RFID_VERSION.RFID_API3_5_5;
				loginInfoStruct.forceLogin = loginInfo.getForceLogin();
				// every secure mode other than plain HTTP is passed as secure
				if (SECURE_MODE.HTTP == loginInfo.getSecureMode())
					isEventsStatusEnabled = false;
				else
					isEventsStatusEnabled = true;
			}

	        // isEventsStatusEnabled goes in the native argument slot after readerType, and the
	        // 10-element isReserved array goes last.
	        result = RFIDResults.GetRfidStatusValue(RFID_Login(readerHandleManagementHandle, loginInfoStruct, readerType, isEventsStatusEnabled, isReserved));
	        return result;
	    }
	    
	    protected static RFIDResults GetAntennaMode(int readerHandleManagementHandle, int antennaMode[])
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_GetAntennaMode(readerHandleManagementHandle, antennaMode));
	    }

	    protected static RFIDResults SetAntennaMode(int readerHandleManagementHandle, ANTENNA_MODE antennaMode)
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_SetAntennaMode(readerHandleManagementHandle, antennaMode));
	    
	    }
	    
	    protected static RFIDResults EnableReadPoint(int readerHandleManagementHandle, short antennaID, READPOINT_STATUS readpointStatus)
	    {
	        boolean status = false;
				
			// Only ENABLE maps to true. DISABLE and null both disable the read point.
			if (READPOINT_STATUS.ENABLE == readpointStatus)
				status = true;
			else
				status = false;	
	        return RFIDResults.GetRfidStatusValue(RFID_EnableReadPoint(readerHandleManagementHandle, antennaID, status));
	        			
	    }

	    /**
	     * readpointStatus needs at least one element. Index 0 is written only on success and is
	     * left unchanged otherwise.
	     */
	    protected static RFIDResults GetReadPointStatus(int readerHandleManagementHandle, short antennaID, READPOINT_STATUS[] readpointStatus)
	    {
	        boolean[] status = new boolean[1];
			status[0] = false;
			RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
			result = RFIDResults.GetRfidStatusValue(RFID_GetReadPointStatus(readerHandleManagementHandle, antennaID, status) );
			if (RFIDResults.RFID_API_SUCCESS == result)
			{
				if (true == status[0])
					readpointStatus[0] = READPOINT_STATUS.ENABLE;
				else
					readpointStatus[0] = READPOINT_STATUS.DISABLE;	
			}
			return result;
	    }
	    
	    /**
	     * eventData must be the Events subtype that matches eventType. Otherwise the cast throws
	     * ClassCastException after the native call has already succeeded. A null eventType returns
	     * RFID_API_UNKNOWN_ERROR without calling native code.
	     */
	    protected static RFIDResults GetEventData(int readerHandle, RFID_EVENT_TYPE eventType, Object eventData)
	    {
	        RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
	        if (null == eventType)
	            return result;
	    
	        switch(eventType)
	        {
	            // The cases that only break, including default, never call native code. They
	            // return RFID_API_UNKNOWN_ERROR rather than success, so the result alone does not
	            // show whether data was fetched.
	            case ACCESS_START_EVENT:
	            case ACCESS_STOP_EVENT:
	                break;
	                
	            case ANTENNA_EVENT:
	                // marshal to antennaevent data structure
	                ANTENNA_EVENT_DATA antennaEventStruct = new ANTENNA_EVENT_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, antennaEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.AntennaEventData antennaEvent = (Events.AntennaEventData) eventData;
	                    // The native call fills only the raw enumAntennaEvent. The typed value is
	                    // derived here before it is handed on.
	                    antennaEventStruct.antennaEvent = ANTENNA_EVENT_TYPE.GetAntennaEventTypeValue(antennaEventStruct.enumAntennaEvent);
	                    antennaEvent.SetAntennaEventData(antennaEventStruct.antennaID, antennaEventStruct.antennaEvent);
	                }
	                break;
	                
	            case BUFFER_FULL_WARNING_EVENT:
	                break;
	                
	            case GPI_EVENT:
	                // marshal to gpievent data structure
	                GPI_EVENT_DATA gpiEventStruct = new GPI_EVENT_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, gpiEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.GPIEventData gpiEvent = (Events.GPIEventData) eventData;
	                    gpiEvent.setGPIEventData(gpiEventStruct.port, gpiEventStruct.eventInfo);
	                }
	                break;
	                
	            case HANDHELD_TRIGGER_EVENT:
	                // marshal to HandheldTriggerEvent data structure
	                HANDHELD_TRIGGER_EVENT_DATA HandheldTriggerEventStruct = new HANDHELD_TRIGGER_EVENT_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, HandheldTriggerEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.HandheldTriggerEventData handheldTriggerEvent = (Events.HandheldTriggerEventData) eventData;
	                    // eventInfo is derived from the raw enumEventInfo before it is passed on.
	                    HandheldTriggerEventStruct.eventInfo = (HANDHELD_TRIGGER_EVENT_TYPE.GetHandleTriggerEventTypeValue(HandheldTriggerEventStruct.enumEventInfo));
	                    handheldTriggerEvent.SetHandheldTriggerEventData(HandheldTriggerEventStruct.eventInfo);
	                }
	                break;

	            case INVENTORY_START_EVENT:
	            case INVENTORY_STOP_EVENT:
	                break;
	    
	            case READER_EXCEPTION_EVENT: 
	                // marshal to Reader Exception data structure
	                READER_EXCEPTION_EVENT_DATA readerExceptionEventStruct = new READER_EXCEPTION_EVENT_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, readerExceptionEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.ReaderExceptionEventData readerExceptionEvent = (Events.ReaderExceptionEventData) eventData;		
	                    // The whole struct is passed on, so exceptionType must be converted from
	                    // its raw value first.
	                    readerExceptionEventStruct.exceptionType = (READER_EXCEPTION_EVENT_TYPE.GetReaderExceptionEventTypeValue(readerExceptionEventStruct.enumExceptionType));
	                    readerExceptionEvent.setReaderExceptionEventData(readerExceptionEventStruct);
	                }
	                break;
	    
	            case DISCONNECTION_EVENT: 
	                // marshal to DISCONNECTION EVENT DATA data structure
	                DISCONNECTION_EVENT_DATA disconnectionEventStruct = new DISCONNECTION_EVENT_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, disconnectionEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.DisconnectionEventData disconnectionEvent = (Events.DisconnectionEventData) eventData;		
	                    // The whole struct is passed on, so eventInfo must be converted from its
	                    // raw value first.
	                    disconnectionEventStruct.eventInfo = (DISCONNECTION_EVENT_TYPE.GetDisconnectionEventTypeValue(disconnectionEventStruct.enumEventInfo));
	                    disconnectionEvent.setDisconnectionEvent(disconnectionEventStruct);
	                    
	                }
	                break;
	                
	            case NXP_EAS_ALARM_EVENT:
	                // marshal to NXP_EAS_ALARM_EVENT data structure
	                NXP_EAS_ALARM_DATA EASAlarmDataStruct = new NXP_EAS_ALARM_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, EASAlarmDataStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.NXPEASAlarmEventData NXPEASAlarmEvent = (Events.NXPEASAlarmEventData) eventData;
	                    NXPEASAlarmEvent.setEASAlarmData(EASAlarmDataStruct.alarmCode, EASAlarmDataStruct.antennaID);
	                    
	                }
	                break;
	                
	            case TEMPERATURE_ALARM_EVENT:
	                // marshal to TemperatureAlarm Event data structure
	                TEMPERATURE_ALARM_DATA temperatureEventStruct = new TEMPERATURE_ALARM_DATA();
	                result = RFIDResults.GetRfidStatusValue(RFID_GetEventData(readerHandle, eventType, temperatureEventStruct));
	                if (RFIDResults.RFID_API_SUCCESS == result)
	                {
	                    Events.TemperatureAlarmData temperatureEvent = (Events.TemperatureAlarmData) eventData;		
	                    // Source and alarm level arrive as raw values and are converted before
	                    // they are passed on with the temperature.
	                    temperatureEventStruct.sourceName = TEMPERATURE_SOURCE.GetTemperatureSourceEventTypeValue(temperatureEventStruct.enumSourceName);
	                    temperatureEventStruct.alarmLevel = ALARM_LEVEL.GetAlarmLevelTypeValue(temperatureEventStruct.enumAlarmLevel);			
	                    temperatureEvent.setTemperatureAlarmData(temperatureEventStruct.sourceName, temperatureEventStruct.alarmLevel, temperatureEventStruct.currentTemperature);
	                    
	                }
	                
	                break;

	            default:
	                break;
	        }
	        return result;
	    }
	    
	/**
	 * Buffers are preallocated at fixed capacities for the native call to fill: 256 receive
	 * sensitivities, 256 power levels, one UHF mode table of 48 entries, one hop table of 256
	 * frequencies, 32 fixed frequencies and 256 duty cycle values. The copy loops below trust the
	 * returned counts, so any count above these capacities throws ArrayIndexOutOfBoundsException.
	 */
	protected static RFIDResults GetReaderCaps(int readerHandle, ReaderCapabilities readerCaps)
	    {
	        //marshal to readerCaps data structure
	        READER_CAPS readerCapsStruct = new READER_CAPS();
	        readerCapsStruct.readerID = new READER_ID();
	        readerCapsStruct.receiveSensitivtyTable = new RECEIVE_SENSITIVITY_TABLE();
	        readerCapsStruct.receiveSensitivtyTable.receiveSensitivityValueList = new int[256];
	        readerCapsStruct.transmitPowerLevelTable = new TRANSMIT_POWER_LEVEL_TABLE();
	        readerCapsStruct.transmitPowerLevelTable.powerValueList = new short[256];
	        readerCapsStruct.rfModes = new RF_MODES();
	        readerCapsStruct.rfModes.uhfTables = new UHF_RF_MODE_TABLE[1];
	        for (int i = 0; i < readerCapsStruct.rfModes.uhfTables.length; i++)
	        {
	            readerCapsStruct.rfModes.uhfTables[i] = new UHF_RF_MODE_TABLE();
	            readerCapsStruct.rfModes.uhfTables[i].tablesEntries = new RF_MODE_TABLE_ENTRY[48];
	            for (int j = 0; j < readerCapsStruct.rfModes.uhfTables[i].tablesEntries.length; j++)
	                readerCapsStruct.rfModes.uhfTables[i].tablesEntries[j] = new RF_MODE_TABLE_ENTRY();
	        }
	        readerCapsStruct.freqHopInfo = new FREQ_HOP_INFO();
	        readerCapsStruct.freqHopInfo.freqTables = new FREQ_HOP_TABLE[1];
	        for (int i = 0; i < readerCapsStruct.freqHopInfo.freqTables.length; i++)
	        {
	            readerCapsStruct.freqHopInfo.freqTables[i] = new FREQ_HOP_TABLE();
	            readerCapsStruct.freqHopInfo.freqTables[i].freqList = new int[256];
	        }
	        readerCapsStruct.fixedFreqInfo = new FIXED_FREQ_INFO();
	        readerCapsStruct.fixedFreqInfo.freqList = new int[32];
	        readerCapsStruct.dutyCycleTable = new DUTY_CYCLE_TABLE();
	        readerCapsStruct.dutyCycleTable.dutyCycleValueList = new short[256];
	
	        RFIDResults readResult = RFIDResults.RFID_API_UNKNOWN_ERROR;
	        readResult = RFIDResults.GetRfidStatusValue(RFID_GetReaderCaps(readerHandle, readerCapsStruct));
	        // On any failure readerCaps is left completely untouched.
	        if (RFIDResults.RFID_API_SUCCESS == readResult)
	        {
	            readerCaps.m_sFirwareVersion = readerCapsStruct.firmWareVersion;
	            readerCaps.m_sModelName = readerCapsStruct.modelName;
	            readerCaps.m_nNumAntennaSupported = readerCapsStruct.numAntennas;
	            readerCaps.m_nNumGPIPorts = readerCapsStruct.numGPIs;
	            readerCaps.m_nNumGPOPorts = readerCapsStruct.numGPOs;
	            readerCaps.m_bIsUTCClockSupported = readerCapsStruct.utcClockSupported;
	            readerCaps.m_bIsBlockEraseSupported = readerCapsStruct.blockEraseSupported;
	            readerCaps.m_bIsBlockWriteSupported = readerCapsStruct.blockWriteSupported;
	            readerCaps.m_bIsTagInventoryStateAwareSingulationSupported = readerCapsStruct.stateAwareSingulationSupported;
	            readerCaps.m_bIsRSSIFilterSupported = readerCapsStruct.rssiFilterSupported;
	            readerCaps.m_bIsTagEventReportingSupported = readerCapsStruct.tagEventReportingSupported;
	            readerCaps.m_bIsBlockPermalockSupported = readerCapsStruct.blockPermalockSupported;
	            readerCaps.m_bIsRecommisionSupported = readerCapsStruct.recommissionSupported;
	            readerCaps.m_bIsWriteUMISupported = readerCapsStruct.writeUMISupported;
	            readerCaps.m_bIsRadioPowerControlSupported = readerCapsStruct.radioPowerControlSupported;
	            readerCaps.m_bIsNXPCommandSupported = readerCapsStruct.NXPCommandsSupported;
	            readerCaps.m_bIsTagLocationingSupported = readerCapsStruct.tagLocationingSupported;
	            // The native call fills only the raw enumType, so the typed reader ID type is
	            // derived before it is copied.
	            readerCapsStruct.readerID.type = READER_ID_TYPE.GetReaderIDType(readerCapsStruct.readerID.enumType);
	            readerCaps.ReaderID.m_eType = readerCapsStruct.readerID.type;
	            readerCaps.ReaderID.m_sID = readerCapsStruct.readerID.value;
	            readerCaps.m_IsPeriodicTagReportsSupported = readerCapsStruct.periodicTagReportsSupported;
	            readerCaps.m_IsZoneSuppported = readerCapsStruct.zoneSuppported;
	            readerCaps.m_IsAntennaRFConfigSupported = readerCapsStruct.antennaRFConfigSupported;
	            readerCaps.m_IsTagMovingStationarySupported = readerCapsStruct.tagMovingStationarySupported;
	            readerCaps.m_IsZebraTriggerSupported = readerCapsStruct.zebraTriggerSupported;
	            readerCaps.m_IsG2V2CommandSupported = readerCapsStruct.G2V2CommandSupported;
	            readerCaps.m_IsGPSReportingSupported = readerCapsStruct.GPSReportingSupported;
	            readerCaps.m_isTagListFilterSupported = readerCapsStruct.tagListFilterSupported;
	
	
	            int loopCount = readerCapsStruct.receiveSensitivtyTable.numValues;
	            // If the count is 0, m_ReceiveSensitivityValues is left as it was, not cleared, so
	            // a repeated call can keep stale values. The same applies to the transmit power
	            // and fixed frequency arrays.
	            if (loopCount > 0)
	            {
	                readerCaps.m_ReceiveSensitivityValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_ReceiveSensitivityValues[i] = readerCapsStruct.receiveSensitivtyTable.receiveSensitivityValueList[i];
	            }
	
	            readerCaps.m_nMaxNumOperationsInAccessSequence = readerCapsStruct.maxNumOperationsInAccessSequence;
	            readerCaps.m_nMaxNumPreFilters = readerCapsStruct.maxNumPreFilters;
	            readerCaps.m_nCountryCode = readerCapsStruct.countryCode;
	
	            // The communication standard arrives as a raw value and is converted before it is
	            // copied.
	            readerCapsStruct.communicationStandard = COMMUNICATION_STANDARD.GetCommunicationStandard(readerCapsStruct.enumCommunicationStandard);    
	            readerCaps.m_eCommunicationStandard = readerCapsStruct.communicationStandard;
	            loopCount = readerCapsStruct.transmitPowerLevelTable.numValues;
	            if (loopCount > 0)
	            {
	                readerCaps.m_TransmitPowerLevelValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_TransmitPowerLevelValues[i] = readerCapsStruct.transmitPowerLevelTable.powerValueList[i];
	            }
	
	            readerCaps.m_bIsHoppingEnabled = readerCapsStruct.hoppingEnabled;
	            // The RF mode and hop table lists are cleared before they are refilled, so
	            // repeated calls replace their contents instead of appending to them.
	            readerCaps.RFModes.m_RFModeTables.clear();
	            loopCount = readerCapsStruct.rfModes.numTables;
	            if (loopCount > 0)
	            {
	                // numTables must not exceed 1, the number of UHF tables allocated above.
	                for (int i = 0; i < loopCount; i++)
	                {
	                    UHF_RF_MODE_TABLE rfModeTableStruct = readerCapsStruct.rfModes.uhfTables[i];
	                    RFModeTable rfModeTable = new RFModeTable();
	                    rfModeTable.protocolID = rfModeTableStruct.protocolID;
	                    int nEntryCounts = 0;
	                    // numEntries must not exceed the 48 entries allocated per table.
	                    for (int j = 0; j < rfModeTableStruct.numEntries; j++)
	                    {
	                        RF_MODE_TABLE_ENTRY entryStruct = rfModeTableStruct.tablesEntries[j];
	                        RFModeTableEntry tableEntry = new RFModeTableEntry();
	                        tableEntry.modeIdentifer = entryStruct.modeIdentifer;
	                        // Each entry's modulation, divide ratio, forward link modulation and
	                        // spectral mask arrive as raw values. Each is converted on the struct
	                        // first, then copied.
	                        entryStruct.modulation = MODULATION.GetModulationValue(entryStruct.enumModulation);
	                        tableEntry.modulation = entryStruct.modulation;
	                        entryStruct.divideRatio = DIVIDE_RATIO.GetDivideRatioValue(entryStruct.enumDivideRatio);
	                        tableEntry.divideRatio = entryStruct.divideRatio;
	                        entryStruct.forwardLinkModulationType = FORWARD_LINK_MODULATION.GetForwardLinkModulationMapValue(entryStruct.enumForwardLinkModulationType);
	                        tableEntry.forwardLinkModulationType = entryStruct.forwardLinkModulationType;
	                        tableEntry.pieValue = entryStruct.pieValue;
	                        tableEntry.minTariValue = entryStruct.minTariValue;
	                        tableEntry.maxTariValue = entryStruct.maxTariValue;
	                        tableEntry.stepTariValue = entryStruct.stepTariValue;
	                        tableEntry.bdrValue = entryStruct.bdrValue;
	                        tableEntry.epcHAGTCConformance = entryStruct.epcHAGTCConformance;
	                        entryStruct.spectralMaskIndicator = SPECTRAL_MASK_INDICATOR.GetSpectralMaskIndicatorValue(entryStruct.enumSpectralMaskIndicator);
	                        tableEntry.spectralMaskIndicator = entryStruct.spectralMaskIndicator;
	                        rfModeTable.m_RFModeTableEntries.add(tableEntry);
	                    }
	                    readerCaps.RFModes.m_RFModeTables.add(rfModeTable);
	                }
	            }
	
	            readerCaps.FrequencyHopInfo.m_FrepuencyHopTables.clear();
	            loopCount = readerCapsStruct.freqHopInfo.numTables;
	            if (loopCount > 0)
	            {
	                // numTables must not exceed 1, the number of hop tables allocated above.
	                for (int i = 0; i < loopCount; i++)
	                {
	                    FREQ_HOP_TABLE freqTableStruct = readerCapsStruct.freqHopInfo.freqTables[i];
	                    FrequencyHopTable freqHopTable = new FrequencyHopTable();
	                    freqHopTable.hopTableID = freqTableStruct.hopTableID;
	                    // A table with no frequencies is still added, with m_FrequencyHopValues
	                    // left as constructed.
	                    int loopCount1 = freqTableStruct.numFreq;
	                    if(loopCount1 > 0)
	                    {
	                        freqHopTable.m_FrequencyHopValues = new int[loopCount1];
	                        for(int j = 0; j < loopCount1; j++)
	                            freqHopTable.m_FrequencyHopValues[j] = freqTableStruct.freqList[j];
	                    }
	                    readerCaps.FrequencyHopInfo.m_FrepuencyHopTables.add(freqHopTable);
	                }
	            }
	
	            loopCount = readerCapsStruct.fixedFreqInfo.numFreq;
	            if (loopCount > 0)
	            {
	                readerCaps.m_FixedFreqValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_FixedFreqValues[i] = readerCapsStruct.fixedFreqInfo.freqList[i];
	                
	            }
	           
	            if(null != readerCapsStruct.dutyCycleTable)
	            {
	                DUTY_CYCLE_TABLE dutyCycleTableStruct = readerCapsStruct.dutyCycleTable;
	                
	                // Unlike the other tables, this array is allocated even when numValues is 0,
	                // which gives an empty array instead of keeping the old one.
	                readerCaps.m_DutyCycleValues = new short[dutyCycleTableStruct.numValues];
	                for(int j = 0; j < dutyCycleTableStruct.numValues; j++)
	                    readerCaps.m_DutyCycleValues[j] = dutyCycleTableStruct.dutyCycleValueList[j];
	            }
	        }
	        
	        return readResult;
	    }

		
	
	protected static RFIDResults PerformTagLocationing(int readerHandle, String tagID, AntennaInfo antennaInfo)
	{
	    //marshal to AntennaInfo data structure
		ANTENNA_INFO antennaInfoStruct = null;
		// A null antennaInfo is passed to the native call as a null struct.
		if(antennaInfo == null)
	            antennaInfoStruct = null;
		else
		{
			antennaInfoStruct = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct(antennaInfo, antennaInfoStruct);
		}
		int[] isReserved1 = new int[10];
		int[] isReserved2 = new int[10];
		RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
		// tagID must not be null because its length is read here. The length passed is the
		// character count halved with integer division, so 24 characters give 12 and 25 also give
		// 12.
		result = RFIDResults.GetRfidStatusValue(RFID_PerformTagLocationing(readerHandle, tagID, (tagID.length()/2), antennaInfoStruct, isReserved1, isReserved2));
	    return result;
	}

	

}
