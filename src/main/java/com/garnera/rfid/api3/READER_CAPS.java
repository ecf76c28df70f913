/*
 * Package-private record of a reader's capabilities: identity and firmware strings, antenna and
 * GPIO counts, one flag per supported feature, and tables for sensitivity, transmit power, RF
 * modes, frequency hopping and duty cycle. It has no constructor or logic, so every field stays at
 * its Java default until something fills it.
 */
package com.garnera.rfid.api3;

class READER_CAPS 
{
    public STRUCT_INFO					structInfo;
    public READER_ID						readerID;
    public String 							firmWareVersion;
    public String							modelName;
    public short							numAntennas; 
    public short							numGPIs; 
    public short      						numGPOs; 
    public boolean							utcClockSupported; 
    public RECEIVE_SENSITIVITY_TABLE		receiveSensitivtyTable; 
    public PER_ANTENNA_RECEIVE_SENSITIVITY_RANGE 		perAntennaReceiveSensitivtyRange;
    public boolean							blockEraseSupported; 
    public boolean							blockWriteSupported; 
    public boolean							stateAwareSingulationSupported;
    public boolean							recommissionSupported;  
    public boolean							blockPermalockSupported; 
    public boolean							writeUMISupported;
    public boolean							radioPowerControlSupported;
    public short     						maxNumOperationsInAccessSequence; 
    public short						    maxNumPreFilters; 
    public RF_MODES							rfModes; 
    public short							countryCode;
    /**
     * Integer form kept next to communicationStandard; the two are separate fields, so setting one
     * does not update the other.
     */
    public int								enumCommunicationStandard;
    public COMMUNICATION_STANDARD 			communicationStandard; 
	public TRANSMIT_POWER_LEVEL_TABLE 		transmitPowerLevelTable; 
    public boolean							hoppingEnabled;
    public FREQ_HOP_INFO					freqHopInfo; 
    public FIXED_FREQ_INFO					fixedFreqInfo; 
    public boolean							tagEventReportingSupported;
    public boolean							rssiFilterSupported;
    public boolean							NXPCommandsSupported;
    public boolean							tagLocationingSupported;
    public DUTY_CYCLE_TABLE	  				dutyCycleTable;
    public boolean							periodicTagReportsSupported;
    public boolean							zoneSuppported;
    public boolean							antennaRFConfigSupported;
    public boolean							tagMovingStationarySupported;
    public boolean							tagListFilterSupported;
	public boolean							zebraTriggerSupported;
	public boolean							G2V2CommandSupported;
	public boolean							GPSReportingSupported;
    /**
     * Like every object field here it starts null, since the class declares no initializers.
     */
    public int[]							reserved;
}//end of class READER_CAPS
