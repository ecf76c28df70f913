package com.garnera.rfid.api3;

//STRUCT
//
//REMARK
// Represents a tag event.
//
public class TagData
{
	// Tag data
	String m_sTagID;		/// Tag ID
	int    m_nTagIDAllocated;	/// Size allocated for Tag ID buffer
	int    m_PC;			/// PC bits
	int	   m_XPC;			/// XPC word
	int    m_CRC;			/// CRC 
	short  m_AntennaID;		/// Antenna ID
	short  m_PeakRSSI;		/// Peak RSSI
	short  m_PhaseInfo;     /// Phase Information
	short  m_ChannelIndex;	/// Channel Index
	short  m_TagSeenCount;	/// Number of times tag is seen
	ACCESS_OPERATION_CODE      m_eOpCode;			/// Access operation code
	ACCESS_OPERATION_STATUS    m_eOpStatus;			/// Access operation status
	MEMORY_BANK             m_eMemoryBank;            /// Memory bank
	String              m_MemoryBankData;         /// Data read from memory bank
	int                    m_nMemoryBankDataOffset;  /// Offset at which read data is stored
	int			m_nMemoryBankDataAllocated;	/// Size allocated for the memory bank data buffer

	TAG_EVENT m_tagEvent;					/// Event type
	SYSTEMTIME   m_tagEventTimeStamp;			/// TimeStamp of the event
	boolean m_bContainsLocationInfo;						/// Flag to indicate whether Location Information is present
	public LocationInfo LocationInfo; /// Location Information
	public GPSLocation GPSLocation;
	/**
	 * Only SeenTime is created up front; the other public objects stay null until assigned.
	 */
	public SeenTime SeenTime = new SeenTime();
	public AccessOperationResult AccessOperationResult;	 /// Access Operation Result
	
	public TagData()
	{

	}
	
	/**
	 * All fields are package-private and filled within this package; the public getters only read
	 * them.
	 */
	public boolean isContainsLocationInfo()
	{
		return m_bContainsLocationInfo;
	}

	public String getTagID()
	{
	   return m_sTagID;
	}

	public int getTagIDAllocatedSize()
	{
		return m_nTagIDAllocated; 
	}

	public int getPC()
	{
	    return m_PC;
	}

	/**
	 * Low 16 bits of m_XPC, cast to short, so a word of 0x8000 or above comes back negative, e.g.
	 * 0xFFFF gives -1.
	 */
	public int getXPC_W1()
	{
	    return (short)(m_XPC & 0xFFFF);
	}
	
	/**
	 * High 16 bits of m_XPC; the unsigned shift and mask keep sign bits out before the short cast,
	 * which again can make the result negative.
	 */
	public int getXPC_W2()
	{
	    return (short)((m_XPC >>> 16) & 0xFFFF);
	}

	public int getCRC()
	{
	   return m_CRC;
	}

	public short getAntennaID()
	{
	   return m_AntennaID;
	}

	public short getPeakRSSI()
	{
	   return m_PeakRSSI;
	}
	public short getPhase()
	{
		return m_PhaseInfo;
	}

	public short getChannelIndex()
	{
	   return m_ChannelIndex;
	}

	public short getTagSeenCount()
	{
	   return m_TagSeenCount;
	}

	public ACCESS_OPERATION_CODE getOpCode()
	{
		return m_eOpCode;
	}

	public ACCESS_OPERATION_STATUS getOpStatus()
	{
		return m_eOpStatus;
	}

	public MEMORY_BANK getMemoryBank()
	{
		return m_eMemoryBank;
	}

	public String getMemoryBankData()
	{
		return m_MemoryBankData;
	}

	public int getMemoryBankDataOffset()
	{
		return m_nMemoryBankDataOffset;
	}

	public int getMemoryBankDataAllocatedSize()
	{
		return m_nMemoryBankDataAllocated; 
	}

	public TAG_EVENT getTagEvent()
	{
	   return m_tagEvent;
	}

	public SYSTEMTIME getTagEventTimeStamp()
	{
	   return m_tagEventTimeStamp;
	}
	
	public GPSLocation getGPSLocation()
	{
	   return GPSLocation;
	}
}
