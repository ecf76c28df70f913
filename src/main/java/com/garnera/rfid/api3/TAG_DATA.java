package com.garnera.rfid.api3;

/**
 * One tag report as the native layer fills it. The nested structures are created before the call;
 * the raw enumXxx codes are turned into the typed fields in Java.
 */
class TAG_DATA
{
	/**
	 * Must be created before the native call, as STRUCT_INFO requires.
	 */
	public STRUCT_INFO structInfo;
	public String tagID;
	public int tagIDAllocated;
	public int PC;
	public int XPC;
	public int CRC;
	public short antennaID;
	public SEEN_TIME seenTime;
	public short peakRSSI;
	public short phaseInfo;
	public short channelIndex;
	public short tagSeenCount;
	public ACCESS_OPERATION_CODE opCode;
	/**
	 * Each enumXxx holds the raw code of the typed field just above it; that typed field stays
	 * null until converted.
	 */
	public int enumOPCode;
	public ACCESS_OPERATION_STATUS opStatus;
	public int enumOPStatus;
	public MEMORY_BANK memoryBank;
	public int enumMemoryBank;
	public String memoryBankData;
	public int memoryBankDataByteOffset;
	public int memoryBankDataAllocated;
	public TAG_EVENT tagEvent;
	public int enumTagEvent;
	public SYSTEMTIME tagEventTimeStamp;
	public boolean isContainLocationInfo;
	public LOCATION_INFO location;
	public GPS_LOCATION gpsLocation;
	public ACCESS_OPERATION_RESULT AccessOperationResult;
}
