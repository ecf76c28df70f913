package com.garnera.rfid.api3;

/**
 * Static wrappers over the RFID_ calls. Most turn the integer status from those calls into an
 * RFIDResults value with GetRfidStatusValue and copy data between the API objects and the flat
 * structs those calls take.
 */
public class API3Natives {

	/**
	 * Either argument may be null. A null argument is passed on as a null struct rather than as an
	 * empty one.
	 */
	protected static RFIDResults PerformNXPEASScan(int readerHandle, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
		// Ten zeroed ints are handed to the call as its reserved argument.
		int[] rsvd = new int[10];
		ANTENNA_INFO antennaInfoStruct = null, tempAntennaInfoStruct = null;
		TRIGGER_INFO triggerInfoStruct = null, tmpTriggerInfoStruct = null;
		if (antennaInfo == null) {
			tempAntennaInfoStruct = null;
		} else {
			antennaInfoStruct = new ANTENNA_INFO();
			tempAntennaInfoStruct = antennaInfoStruct;
			ConvertAntennaInfoToStruct(antennaInfo, tempAntennaInfoStruct);
		}
		if (triggerInfo == null) {
			tmpTriggerInfoStruct = null;
		} else {
			triggerInfoStruct = new TRIGGER_INFO();
			tmpTriggerInfoStruct = triggerInfoStruct;
			ConvertTriggerInfoToStruct(triggerInfo, tmpTriggerInfoStruct);
		}
		// The struct handed over here is the one filled by the conversion, or null when its
		// argument was null.
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_PerformNXPEASScan(readerHandle, tempAntennaInfoStruct, tmpTriggerInfoStruct, rsvd));
		return result;
	}

	protected static RFIDResults StopNXPEASScan(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_StopNXPEASScan(readerHandle));
	}

	protected static RFIDResults StopTagLocationing(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_StopTagLocationing(readerHandle));
	}

	protected static RFIDResults StopInventory(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_StopInventory(readerHandle));
	}

	protected static RFIDResults GetLastAccessResult(int readerHandle, int[] tag, int[] info) {
		return RFIDResults.GetRfidStatusValue(RFID_GetLastAccessResult(readerHandle, tag, info));
	}

	protected static RFIDResults InitializeAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_InitializeAccessSequence(readerHandle));
	}

	protected static RFIDResults StopAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_StopAccessSequence(readerHandle));
	}

	protected static RFIDResults DeinitializeAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_DeinitializeAccessSequence(readerHandle));
	}

	protected static RFIDResults InitiateLLRPConnectionFromReader(int readerHandleManagementHandle, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_InitiateLLRPConnectionFromReader(readerHandleManagementHandle, rsvd));
	}

	protected static RFIDResults GetLocalTime(int readerHandleManagementHandle, SYSTEMTIME localTime) {
		return RFIDResults.GetRfidStatusValue(RFID_GetLocalTime(readerHandleManagementHandle, localTime));
	}

	protected static RFIDResults SetLocalTime(int readerHandleManagementHandle, SYSTEMTIME localTime) {
		return RFIDResults.GetRfidStatusValue(RFID_SetLocalTime(readerHandleManagementHandle, localTime));
	}

	protected static RFIDResults GetGPIState(int readerHandle, int portNumber, boolean[] gpiState, GPI_PORT_STATE[] state) {
		int[] GPI_PORT_STATE_ENUM = new int[1];
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetGPIState(readerHandle, portNumber, gpiState, GPI_PORT_STATE_ENUM));
		// This runs whatever the result. On failure state[0] gets whatever GetGpiPortState returns
		// for the array's untouched value of 0.
		state[0] = GPI_PORT_STATE.GetGpiPortState(GPI_PORT_STATE_ENUM[0]);
		return result;
	}

	protected static String GetErrorDescription(RFIDResults errorCode) {
		return RFID_GetErrorDescription(errorCode);
	}

	protected static RFIDResults GetGPOState(int readerHandle, int portNumber, boolean[] gpoState) {
		return RFIDResults.GetRfidStatusValue(RFID_GetGPOState(readerHandle, portNumber, gpoState));
	}

	protected static RFIDResults SetGPOState(int readerHandle, int portNumber, boolean gpoState) {
		return RFIDResults.GetRfidStatusValue(RFID_SetGPOState(readerHandle, portNumber, gpoState));
	}

	protected static RFIDResults EnableGPIPort(int readerHandle, int portNumber, boolean gpiEnable) {
		return RFIDResults.GetRfidStatusValue(RFID_EnableGPIPort(readerHandle, portNumber, gpiEnable));
	}

	protected static RFIDResults GetPhysicalAntennaProperties(int readerHandle, short antennaID, boolean[] enable, int[] antennaGain) {
		return RFIDResults.GetRfidStatusValue(RFID_GetPhysicalAntennaProperties(readerHandle, antennaID, enable, antennaGain));
	}

	/**
	 * antennaConfig must not be null, because its three index getters are read before the call.
	 */
	protected static RFIDResults SetAntennaConfig(int readerHandle, short antennaID, Antennas.Config antennaConfig) {
		return RFIDResults.GetRfidStatusValue(RFID_SetAntennaConfig(readerHandle, antennaID, antennaConfig.getReceiveSensitivityIndex(), antennaConfig.getTransmitPowerIndex(), antennaConfig.getTransmitFrequencyIndex()));
	}

	/**
	 * Copies every field of antennaRfConfig into a fresh struct. Its stop trigger comes from
	 * getAntennaStopTriggerConfig, so that must not return null.
	 */
	protected static RFIDResults SetAntennaRfConfig(int readerHandle, short antennaID, Antennas.AntennaRfConfig antennaRfConfig) {
		ANTENNA_RF_CONFIG tmpAntennaRfConfig = new ANTENNA_RF_CONFIG();
		tmpAntennaRfConfig.antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
		Antennas.AntennaRfConfig.AntennaStopTrigger AntennaStopTrigger1 = antennaRfConfig.new AntennaStopTrigger();
		AntennaStopTrigger1 = antennaRfConfig.getAntennaStopTriggerConfig();
		tmpAntennaRfConfig.antennaStopTrigger.stopTriggerType = AntennaStopTrigger1.getStopTriggerType();
		tmpAntennaRfConfig.antennaStopTrigger.stopTriggerValue = AntennaStopTrigger1.getAntennaStopConditionValue();
		tmpAntennaRfConfig.receivePort = antennaRfConfig.getReceivePort();
		tmpAntennaRfConfig.receiveSensitivityIndex = antennaRfConfig.getReceiveSensitivityIndex();
		tmpAntennaRfConfig.rfModeTableIndex = antennaRfConfig.getrfModeTableIndex();
		tmpAntennaRfConfig.tari = antennaRfConfig.getTari();
		tmpAntennaRfConfig.transmitFrequencyIndex = antennaRfConfig.getTransmitFrequencyIndex();
		tmpAntennaRfConfig.transmitPort = antennaRfConfig.getTransmitPort();
		tmpAntennaRfConfig.transmitPowerIndex = antennaRfConfig.getTransmitPowerIndex();

		return RFIDResults.GetRfidStatusValue(RFID_SetAntennaRfConfig(readerHandle, antennaID, tmpAntennaRfConfig));
	}

	/**
	 * antennaRfConfig is changed only when the call succeeds. On any other result it keeps its
	 * previous values.
	 */
	protected static RFIDResults GetAntennaRfConfig(int readerHandle, short antennaID, Antennas.AntennaRfConfig antennaRfConfig) {
		ANTENNA_RF_CONFIG tmpAntennaRfConfig = new ANTENNA_RF_CONFIG();
		tmpAntennaRfConfig.antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
		Antennas.AntennaRfConfig.AntennaStopTrigger AntennaStopTrigger1 = antennaRfConfig.new AntennaStopTrigger();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetAntennaRfConfig(readerHandle, antennaID, tmpAntennaRfConfig));
		// Only the two duration types are matched by value. Any other numeric type from the struct
		// becomes N_ATTEMPTS.
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {
			if (tmpAntennaRfConfig.antennaStopTrigger.enumstopTriggerType == ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS.getValue()) {
				AntennaStopTrigger1.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS);
			} else {
				if (tmpAntennaRfConfig.antennaStopTrigger.enumstopTriggerType == ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS.getValue()) {
					AntennaStopTrigger1.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS);
				} else {
					AntennaStopTrigger1.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS);
				}
			}

			// The stop value is copied as is whatever the type, so its unit follows the chosen
			// type.
			AntennaStopTrigger1.setAntennaStopConditionValue(tmpAntennaRfConfig.antennaStopTrigger.stopTriggerValue);
			antennaRfConfig.setAntennaStopTriggerConfig(AntennaStopTrigger1);
			antennaRfConfig.setReceivePort(tmpAntennaRfConfig.receivePort);
			antennaRfConfig.setReceiveSensitivityIndex(tmpAntennaRfConfig.receiveSensitivityIndex);
			antennaRfConfig.setrfModeTableIndex(tmpAntennaRfConfig.rfModeTableIndex);
			antennaRfConfig.setTari(tmpAntennaRfConfig.tari);
			antennaRfConfig.setTransmitFrequencyIndex(tmpAntennaRfConfig.transmitFrequencyIndex);
			antennaRfConfig.setTransmitPort(tmpAntennaRfConfig.transmitPort);
			antennaRfConfig.setTransmitPowerIndex(tmpAntennaRfConfig.transmitPowerIndex);
		}

		return rfidResults;
	}

	/**
	 * Four zeroed ints go to the call as its reserved argument. GetDutyCycle below does the same.
	 */
	protected static RFIDResults SetDutyCycle(int m_hReaderHandle, short dutyCycleIndex) {
		int rsvd[] = new int[4];
		return RFIDResults.GetRfidStatusValue(RFID_SetDutyCycle(m_hReaderHandle, dutyCycleIndex, rsvd));
	}

	protected static RFIDResults GetDutyCycle(int m_hReaderHandle, short[] dutyCycleIndex) {
		int rsvd[] = new int[4];
		return RFIDResults.GetRfidStatusValue(RFID_GetDutyCycle(m_hReaderHandle, dutyCycleIndex, rsvd));
	}

	protected static RFIDResults SetTraceLevel(int readerHandle, int traceLevel) {
		return RFIDResults.GetRfidStatusValue(RFID_SetTraceLevel(readerHandle, traceLevel));
	}

	protected static RFIDResults GetDllVersionInfo(VERSION_INFO versionInfo) {
		return RFIDResults.GetRfidStatusValue(RFID_GetDllVersionInfo(versionInfo));
	}

	protected static RFIDResults DeallocateTag(int readerHandle, int tagDataHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_DeallocateTag(readerHandle, tagDataHandle));
	}

	protected static RFIDResults GetGPIDebounceTime(int readerHandleManagementHandle, int[] debounceTime, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_GetGPIDebounceTime(readerHandleManagementHandle, debounceTime, rsvd));
	}

	protected static RFIDResults SetGPIDebounceTime(int readerHandleManagementHandle, int debounceTime, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_SetGPIDebounceTime(readerHandleManagementHandle, debounceTime, rsvd));
	}

	protected static RFIDResults UpdateRadioFirmware(int readerHandleManagementHandle, String fileName) {
		return RFIDResults.GetRfidStatusValue(RFID_UpdateRadioFirmware(readerHandleManagementHandle, fileName));
	}

	protected static RFIDResults UpdateRadioConfig(int readerHandleManagementHandle, String fileName) {
		return RFIDResults.GetRfidStatusValue(RFID_UpdateRadioConfig(readerHandleManagementHandle, fileName));
	}

	protected static RFIDResults GetUpdateStatus(int readerHandleManagementHandle, UpdateStatus updateStatus) {
		UPDATE_STATUS firmwareUpgradeStatusStruct = new UPDATE_STATUS();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetUpdateStatus(readerHandleManagementHandle, firmwareUpgradeStatusStruct));
		// updateStatus is filled only on success, so after a failure it still holds earlier
		// values.
		if (RFIDResults.RFID_API_SUCCESS == result) {
			updateStatus.m_sUpdateInfo = firmwareUpgradeStatusStruct.updateInfo;
			updateStatus.m_nPercentage = firmwareUpgradeStatusStruct.percentage;
		}
		return result;
	}

	protected static RFIDResults GetUSBOperationMode(int readerHandleManagementHandle, USBOperationMode usbOperationInfo) {
		USB_OPERATION_INFO usbOperationInfoStruct = new USB_OPERATION_INFO();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetUSBOperationMode(readerHandleManagementHandle, usbOperationInfoStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			usbOperationInfo.setAllowLLRPConnectionOverride(usbOperationInfoStruct.allowLLRPConnectionOverride);
			// The struct carries the mode as a number in enumMode. It is turned into the enum form
			// before being handed to the caller's object.
			usbOperationInfoStruct.mode = USB_OPERATION_MODE.GetUsbOperationModeValue(usbOperationInfoStruct.enumMode);
			usbOperationInfo.setMode(usbOperationInfoStruct.mode);
		}
		return result;
	}

	protected static RFIDResults SetUSBOperationMode(int readerHandleManagementHandle, USBOperationMode USBOperationMode1) {
		USB_OPERATION_INFO usbOperationInfoStruct = new USB_OPERATION_INFO();
		usbOperationInfoStruct.allowLLRPConnectionOverride = USBOperationMode1.getAllowLLRPConnectionOverride();
		usbOperationInfoStruct.mode = USBOperationMode1.getMode();
		return RFIDResults.GetRfidStatusValue(RFID_SetUSBOperationMode(readerHandleManagementHandle, usbOperationInfoStruct));
	}

	protected static RFIDResults GetHealthStatus(int readerHandleManagementHandle, SERVICE_ID serviceID, HEALTH_STATUS [] healthStatus, int[] rsvd) {
		// It starts at 0, but that value is never reported, since healthStatus[0] is written only
		// on success.
		short[] nHealthStatus = new short[1];
		nHealthStatus[0] = 0;
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetHealthStatus(readerHandleManagementHandle, serviceID, nHealthStatus, rsvd));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			healthStatus[0] = HEALTH_STATUS.GetHealthStatusState(nHealthStatus[0]);
		}

		return result;
	}

	protected static RFIDResults SetActiveProfile(int readerHandleManagementHandle, String profileName) {
		return RFIDResults.GetRfidStatusValue(RFID_SetActiveProfile(readerHandleManagementHandle, profileName));
	}

	/**
	 * A null ledInfo still sends a request, using a LED_INFO left at its constructed defaults.
	 */
	protected static RFIDResults SetUserLED(int readerHandleManagementHandle, LedInfo ledInfo) {
		LED_INFO ledInfoStruct = new LED_INFO();
		if (null != ledInfo) {
			ledInfoStruct.ledColor = ledInfo.getLEDColor();
			ledInfoStruct.duration = ledInfo.getDurationSeconds();
			ledInfoStruct.blink = ledInfo.getBlink();
		}
		return RFIDResults.GetRfidStatusValue(RFID_SetUserLED(readerHandleManagementHandle, ledInfoStruct));
	}

	/**
	 * This returns the call's raw int unchanged, not an RFIDResults value.
	 */
	protected static int AllocateTag(int readerHandle) {
		return RFID_AllocateTag(readerHandle);
	}

	/**
	 * The caller supplies timeZoneList with room for every entry. No size check is made here.
	 */
	protected static RFIDResults GetTimeZoneList(int readerHandleManagementHandle, String[] timeZoneList, int[] activeTimeZoneIndex) {
		TIME_ZONE_LIST_PRIVATE timeZoneListStruct = new TIME_ZONE_LIST_PRIVATE();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetTimeZoneList(readerHandleManagementHandle, timeZoneListStruct));
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {

			if (timeZoneListStruct.numTimeZones > 0) {
				// The zones come back as one string joined with '#'. For example, "A#B#C" with
				// numTimeZones 3 gives entries 0 to 2 as "A", "B" and "C".
				String[] temp = GenericUtil.split(timeZoneListStruct.TimeZoneList, "#");
				// numTimeZones sets the count, not the number of pieces. Fewer pieces than
				// numTimeZones throws ArrayIndexOutOfBoundsException.
				for (int i = 0; i < timeZoneListStruct.numTimeZones; i++) {
					timeZoneList[i] = temp[i];
				}
			}
			// This is set on every success, including when numTimeZones is 0 and no names are
			// copied.
			activeTimeZoneIndex[0] = timeZoneListStruct.activeTimeZoneIndex;
		}
		return rfidResults;
	}

	protected static RFIDResults SetTimeZone(int readerHandleManagementHandle, short timeZoneIndex) {
		return RFIDResults.GetRfidStatusValue(RFID_SetTimeZone(readerHandleManagementHandle, timeZoneIndex));
	}

	protected static RFIDResults GetReaderInfo(int readerHandleManagementHandle, ReaderInfo readerInfo) {
		READER_INFO readerInfoStruct = new READER_INFO();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetReaderInfo(readerHandleManagementHandle, readerInfoStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			readerInfo.m_sName = readerInfoStruct.name;
			readerInfo.m_sDescription = readerInfoStruct.description;
			readerInfo.m_sLocation = readerInfoStruct.location;
			readerInfo.m_sContact = readerInfoStruct.contact;
		}

		return result;
	}

	/**
	 * A null readerInfo still sends a request, with every READER_INFO field left at its default.
	 */
	protected static RFIDResults SetReaderInfo(int readerHandleManagementHandle, ReaderInfo readerInfo) {
		READER_INFO readerInfoStruct = new READER_INFO();
		if (null != readerInfo) {
			readerInfoStruct.name = readerInfo.m_sName;
			readerInfoStruct.description = readerInfo.m_sDescription;
			readerInfoStruct.location = readerInfo.m_sLocation;
			readerInfoStruct.contact = readerInfo.m_sContact;
		}

		return RFIDResults.GetRfidStatusValue(RFID_SetReaderInfo(readerHandleManagementHandle, readerInfoStruct));
	}

	protected static RFIDResults SetLLRPConnectionConfig(int readerHandleManagementHandle, LLRPConnectionConfig LLRPConnectionConfig1) {
		LLRP_CONNECTION_CONFIG llrpConnectionConfigStruct = new LLRP_CONNECTION_CONFIG();
		// The nested secure-mode struct is always allocated. The call therefore gets a non-null
		// pSecureModeConfig even when the config argument is null.
		llrpConnectionConfigStruct.pSecureModeConfig = new SEC_LLRP_CONFIG();
		if (null != LLRPConnectionConfig1) {
			llrpConnectionConfigStruct.isClient = LLRPConnectionConfig1.isClient();
			llrpConnectionConfigStruct.port = LLRPConnectionConfig1.getPort();
			llrpConnectionConfigStruct.hostServerIP = LLRPConnectionConfig1.getHostServerIP();
			// SecureModeConfig is read directly, so a non-null config must also have a non-null
			// SecureModeConfig.
			llrpConnectionConfigStruct.pSecureModeConfig.secureMode = LLRPConnectionConfig1.SecureModeConfig.isSecureModeEnabled();
			llrpConnectionConfigStruct.pSecureModeConfig.validatePeerCert = LLRPConnectionConfig1.SecureModeConfig.isValidatePeerCertificateEnabled();
		}

		return RFIDResults.GetRfidStatusValue(RFID_SetLLRPConnectionConfig(readerHandleManagementHandle, llrpConnectionConfigStruct));
	}

	/**
	 * The caller's config is updated only on success. It and its SecureModeConfig must not be
	 * null.
	 */
	protected static RFIDResults GetLLRPConnectionConfig(int readerHandleManagementHandle, LLRPConnectionConfig LLRPConnectionConfig1) {

		LLRP_CONNECTION_CONFIG llrpConnectionConfigStruct = new LLRP_CONNECTION_CONFIG();
		// The nested struct is allocated before the call so the reply's secure-mode fields have
		// somewhere to go.
		llrpConnectionConfigStruct.pSecureModeConfig = new SEC_LLRP_CONFIG();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetLLRPConnectionConfig(readerHandleManagementHandle, llrpConnectionConfigStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			LLRPConnectionConfig1.setClient(llrpConnectionConfigStruct.isClient);
			LLRPConnectionConfig1.setPort(llrpConnectionConfigStruct.port);
			LLRPConnectionConfig1.setHostServerIP(llrpConnectionConfigStruct.hostServerIP);
			LLRPConnectionConfig1.SecureModeConfig.setSecureMode(llrpConnectionConfigStruct.pSecureModeConfig.secureMode);
			LLRPConnectionConfig1.SecureModeConfig.setValidatePeerCerticate(llrpConnectionConfigStruct.pSecureModeConfig.validatePeerCert);
		}

		return result;
	}

	protected static RFIDResults DeleteProfile(int readerHandleManagementHandle, String profileName) {
		return RFIDResults.GetRfidStatusValue(RFID_DeleteProfile(readerHandleManagementHandle, profileName));
	}

	/**
	 * The caller supplies profileList with room for every entry. No size check is made here.
	 */
	protected static RFIDResults GetProfileList(int readerHandleManagementHandle, String[] profileList, int[] activeProfileIndex) {
		PROFILE_LIST_PRIVATE profileListStruct = new PROFILE_LIST_PRIVATE();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetProfileList(readerHandleManagementHandle, profileListStruct));
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {
			if (profileListStruct.numProfiles > 0) {
				// Profile names are joined with ':' rather than the '#' used for time zones. For
				// example, "P1:P2" with numProfiles 2 gives "P1" and "P2".
				String[] temp = GenericUtil.split(profileListStruct.ProfileNamesList, ":");
				// As with time zones, fewer pieces than numProfiles throws
				// ArrayIndexOutOfBoundsException.
				for (int index = 0; index < profileListStruct.numProfiles; index++) {
					profileList[index] = temp[index];
				}
			}
			// This is written on every success, even when the list is empty.
			activeProfileIndex[0] = profileListStruct.activeProfileIndex;
		}
		return rfidResults;
	}

}
