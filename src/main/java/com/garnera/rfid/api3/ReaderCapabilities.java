/*
 * Holds what a connected reader reports about itself. Once m_hReaderHandle is set, getReaderCaps
 * hands this object to the native GetReaderCaps, which fills the package-private fields; no Java
 * code in this class assigns them. Until that call succeeds, the getters return null, 0 or false.
 * The nested ReaderID, RFModes and FrequencyHopInfo are inner classes created with each instance,
 * so the public fields start non-null with empty lists. Getters return the stored arrays and lists
 * themselves, so a caller that changes one changes what every later caller sees.
 */
package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Capabilities of a connected reader (RFIDReader.ReaderCapabilities): its model, ports and the
 * features it supports, read through the native layer at connect by getReaderCaps.
 */
public class ReaderCapabilities
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;

	String m_sFirwareVersion;
	String m_sModelName;
	int m_nNumAntennaSupported;
	int m_nNumGPIPorts;
	int m_nNumGPOPorts;
	boolean m_bIsUTCClockSupported;
	boolean m_bIsBlockEraseSupported;
	boolean m_bIsBlockWriteSupported;
	boolean m_bIsTagInventoryStateAwareSingulationSupported;
	boolean m_bIsRSSIFilterSupported;
	boolean m_bIsTagEventReportingSupported;
	boolean m_bIsBlockPermalockSupported;
	boolean m_bIsRecommisionSupported;
	boolean m_bIsWriteUMISupported;
	boolean m_bIsRadioPowerControlSupported;
	boolean m_bIsNXPCommandSupported;
	boolean m_bIsTagLocationingSupported;
	boolean m_IsPeriodicTagReportsSupported;
	boolean m_IsZoneSuppported;
	boolean m_IsAntennaRFConfigSupported;
	boolean m_IsTagMovingStationarySupported;
	boolean m_IsZebraTriggerSupported;
	boolean m_IsG2V2CommandSupported;
	boolean m_IsGPSReportingSupported;
	boolean m_isTagListFilterSupported;
	/**
	 * Null until GetReaderCaps fills it.
	 */
	int[] m_ReceiveSensitivityValues;
	int m_nMaxNumOperationsInAccessSequence;
	int m_nMaxNumPreFilters;
	int m_nCountryCode;
	COMMUNICATION_STANDARD m_eCommunicationStandard;
	int[] m_TransmitPowerLevelValues;
	/**
	 * Frequencies are in FrequencyHopInfo when this is true and in m_FixedFreqValues otherwise.
	 */
	boolean m_bIsHoppingEnabled;
	int[] m_FixedFreqValues;
	short[] m_DutyCycleValues;

	public ReaderID ReaderID = new ReaderID();
	public RFModes RFModes = new RFModes();
	public FrequencyHopInfo FrequencyHopInfo = new FrequencyHopInfo();

	/**
	 * Identification of the reader: its kind (MAC address or EPC ID) and value.
	 */
	public class ReaderID
	{
		/**
		 * m_eType tells how to read m_sID; both are null until the capabilities are read.
		 */
		READER_ID_TYPE m_eType;
		String m_sID;

		public READER_ID_TYPE getReaderIDType()
		{
			return m_eType;
		}

		public String getID()
		{
			return m_sID;
		}
	}

	/**
	 * RF mode tables of the reader.
	 */
	public class RFModes
	{
		/**
		 * getRFModeTables returns this list itself. Each RFModeTable in it holds its own entries,
		 * read by 0-based index through getRFModeTableEntryInfo.
		 */
		ArrayList<RFModeTable> m_RFModeTables = new ArrayList<RFModeTable>();

		public ArrayList<RFModeTable> getRFModeTables()
		{
			return m_RFModeTables;
		}
	}

	/**
	 * Frequency hop tables of the reader.
	 */
	public class FrequencyHopInfo
	{
		/**
		 * Like m_RFModeTables, getFrequencyHopTables hands this list out by reference, so a
		 * caller's add or remove changes the capabilities every other caller sees.
		 */
		ArrayList<FrequencyHopTable> m_FrequencyHopTables = new ArrayList<FrequencyHopTable>();

		public ArrayList<FrequencyHopTable> getFrequencyHopTables()
		{
			return m_FrequencyHopTables;
		}
	}

	/**
	 * Reads the capabilities of the reader into this object; throws if the native call fails.
	 */
	void getReaderCaps() throws InvalidUsageException, OperationFailureException
	{
		// The native call gets this object, not copies of its fields, and writes the results
		// straight into it; Java checks only the returned code.
		RFIDResults result = API3Natives.GetReaderCaps(m_hReaderHandle, this);
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			// isHandleValid is true here. RFID_API_PARAM_ERROR therefore becomes an
			// InvalidUsageException, and any other failure becomes an OperationFailureException
			// whose description and vendor message come from the reader's last error when it can
			// be read.
			ProcessErrorCode.ThrowException(m_hReaderHandle, "GetReaderCaps", result, true);
		}
	}

	void dispose()
	{
		// Only the handle is cleared. Values already read stay in place and their getters still
		// return them, but a later getReaderCaps would pass handle 0 to the native layer.
		m_hReaderHandle = 0;
	}

	public String getFirmwareVersion()
	{
		return m_sFirwareVersion;
	}

	public String getModelName()
	{
		return m_sModelName;
	}

	public int getNumAntennaSupported()
	{
		return m_nNumAntennaSupported;
	}

	public int getNumGPIPorts()
	{
		return m_nNumGPIPorts;
	}

	public int getNumGPOPorts()
	{
		return m_nNumGPOPorts;
	}

	public boolean isUTCClockSupported()
	{
		return m_bIsUTCClockSupported;
	}

	public boolean isBlockEraseSupported()
	{
		return m_bIsBlockEraseSupported;
	}

	public boolean isBlockWriteSupported()
	{
		return m_bIsBlockWriteSupported;
	}

	public boolean isTagInventoryStateAwareSingulationSupported()
	{
		return m_bIsTagInventoryStateAwareSingulationSupported;
	}

	public boolean isRSSIFilterSupported()
	{
		return m_bIsRSSIFilterSupported;
	}

	public boolean isTagEventReportingSupported()
	{
		return m_bIsTagEventReportingSupported;
	}

	public boolean isBlockPermalockSupported()
	{
		return m_bIsBlockPermalockSupported;
	}

	public boolean isRecommisionSupported()
	{
		return m_bIsRecommisionSupported;
	}

	public boolean isWriteUMISupported()
	{
		return m_bIsWriteUMISupported;
	}

	public boolean isRadioPowerControlSupported()
	{
		return m_bIsRadioPowerControlSupported;
	}

	public boolean isNXPCommandSupported()
	{
		return m_bIsNXPCommandSupported;
	}

	public boolean isTagLocationingSupported()
	{
		return m_bIsTagLocationingSupported;
	}

	public boolean isPeriodicTagReportsSupported()
	{
		return m_IsPeriodicTagReportsSupported;
	}

	public boolean isZoneSupported()
	{
		return m_IsZoneSuppported;
	}

	public boolean isAntennaRFConfigSupported()
	{
		return m_IsAntennaRFConfigSupported;
	}

	public boolean isTagMovingStationarySupported()
	{
		return m_IsTagMovingStationarySupported;
	}

	public boolean isZebraTriggerSupported()
	{
		return m_IsZebraTriggerSupported;
	}

	public boolean isG2V2CommandSupported()
	{
		return m_IsG2V2CommandSupported;
	}

	public boolean isGPSReportingSupported()
	{
		return m_IsGPSReportingSupported;
	}

	public boolean isTagListFilterSupported()
	{
		return m_isTagListFilterSupported;
	}

	/**
	 * Returns the stored array, not a copy, or null before the capabilities are read; the same
	 * holds for the other array getters below.
	 */
	public int[] getReceiveSensitivityValues()
	{
		return m_ReceiveSensitivityValues;
	}

	public int getMaxNumOperationsInAccessSequence()
	{
		return m_nMaxNumOperationsInAccessSequence;
	}

	public int getMaxNumPreFilters()
	{
		return m_nMaxNumPreFilters;
	}

	public int getCountryCode()
	{
		return m_nCountryCode;
	}

	public COMMUNICATION_STANDARD getCommunicationStandard()
	{
		return m_eCommunicationStandard;
	}

	public int[] getTransmitPowerLevelValues()
	{
		return m_TransmitPowerLevelValues;
	}

	public boolean isHoppingEnabled()
	{
		return m_bIsHoppingEnabled;
	}

	public int[] getFixedFreqValues()
	{
		return m_FixedFreqValues;
	}

	/**
	 * Unlike the other arrays here, this one is a short[].
	 */
	public short[] getDutyCycleValues()
	{
		return m_DutyCycleValues;
	}
}
