package com.garnera.rfid.api3;

public class Actions
{
	/**
	 *Contains methods for doing inventory functionality
	 */
	public Inventory Inventory;
	
	/**
	 *Contains methods such as ReadTag, WriteTag, etc
	 */
	public TagAccess TagAccess;
	
	
	/**
	 *Contains methods for setting pre-filters
	 */
	public PreFilters PreFilters;
	
	/**
	 *Contains methods for setting tag location functionality
	 */
	public TagLocationing TagLocationing;
	
	
	/**
	 * The two tag arrays stay null here. They are allocated by init or by the first getReadTags or
	 * getReadTagsEx call.
	 */
	Actions()
	{
		Inventory = new Inventory();
		TagAccess = new TagAccess();
		PreFilters = new PreFilters();
		m_tagDataStruct = new TAG_DATA();
		TagLocationing = new TagLocationing();
		

		m_tagDataStructArray = null;
		m_tagData = null;

		m_tagDataArray = new TagDataArray();
		
	}

	/**
	 * Dispose runs at garbage collection even if it was already called explicitly. The null check
	 * on TagAccess keeps the second run from calling TagAccess.Dispose again.
	 */
	@Override
	protected void finalize()
	{
		Dispose();
	}

	/**
	 * After this, Inventory, TagAccess and PreFilters are null, and any later call through them
	 * throws NullPointerException. TagLocationing and m_tagDataStruct are not cleared.
	 */
	void Dispose()
	{
		if ( m_tagDataStruct != null )
		{
		}

		if ( TagAccess != null )
		{
			TagAccess.Dispose();
		}

		Inventory = null;
		TagAccess = null;
		PreFilters = null;
		m_tagDataStructArray = null;
		m_tagData = null;
		m_tagDataArray = null;
	}

	/**
	 * Reader handle passed to every native call in this class.
	 */
	int m_hReaderHandle;
	TAG_DATA m_tagDataStruct;
	TAG_DATA[] m_tagDataStructArray;
	TagData[] m_tagData;
	boolean m_IsUTCClockSupported;	//Whether server (reader) is supporting UTC clock or not
	NativeLibParams m_nativeLibParams;
	TagDataArray m_tagDataArray;

	/**
	 * The array only grows, never shrinks. After init (100 slots), a count of 50 keeps all 100,
	 * while a count of 150 replaces it with 150 fresh TagData objects. On growth the old objects
	 * are dropped, not copied.
	 */
	private void initTagDataArray(int maxSize)
	{
    	boolean newlyAllocated = false;
        if (m_tagData == null)
        {
            m_tagData = new TagData[maxSize];
            newlyAllocated = true;
        }
        else if (m_tagData.length < maxSize)
        {
        	newlyAllocated = true;
        	m_tagData = null;		// release old reference (for better GC)
        	m_tagData = new TagData[maxSize];
        }

        if (newlyAllocated) {
            for (int nIndex = 0; nIndex < m_tagData.length; nIndex++)
            {
            	m_tagData[nIndex] = new TagData();
            }
        }
	}
	
	/**
	 * Same grow-only rule as initTagDataArray. Each entry gets its nested structures created up
	 * front so the native call can fill them in place.
	 */
	void initTagArray(int maxSize) {
    	boolean newlyAllocated = false;
        if (m_tagDataStructArray == null)
        {
            m_tagDataStructArray = new TAG_DATA[maxSize];
            newlyAllocated = true;
        }
        else if (m_tagDataStructArray.length < maxSize)
        {
        	newlyAllocated = true;
        	m_tagDataStructArray = null;	// release old reference (for better GC)
        	m_tagDataStructArray = new TAG_DATA[maxSize];
        }

        if (newlyAllocated) {
            for (int nIndex = 0; nIndex < m_tagDataStructArray.length; nIndex++)
            {
                m_tagDataStructArray[nIndex] = new TAG_DATA();
                
                m_tagDataStructArray[nIndex].structInfo = new STRUCT_INFO();
                m_tagDataStructArray[nIndex].seenTime = new SEEN_TIME();
                // Only one time form is created, matching the clock flag, and the other stays
                // null. If the flag changes after allocation, existing entries keep the old form
                // until the array grows.
                if(m_IsUTCClockSupported)
                {
                	m_tagDataStructArray[nIndex].seenTime.utcTime = new UTC_TIME();
                	m_tagDataStructArray[nIndex].seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
                	m_tagDataStructArray[nIndex].seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
                }
                else
                {
                	m_tagDataStructArray[nIndex].seenTime.upTime = new UP_TIME();
                }
                m_tagDataStructArray[nIndex].tagEventTimeStamp = new SYSTEMTIME();

                m_tagDataStructArray[nIndex].location = new LOCATION_INFO();
                m_tagDataStructArray[nIndex].gpsLocation = new GPS_LOCATION();
                m_tagDataStructArray[nIndex].AccessOperationResult = new ACCESS_OPERATION_RESULT();
                m_tagDataStructArray[nIndex].AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
                m_tagDataStructArray[nIndex].AccessOperationResult.value.qtData = new IMPINJ_QT_DATA();
                m_tagDataStructArray[nIndex].AccessOperationResult.value.nxpChangeConfigWordResult = new NXP_CHANGE_CONFIG_WORD_RESULT();
            }
        }
    }

	/*
     * init all the access structures
     */
	void init(NativeLibParams nativeLibParams,boolean isUTCClockSupported)
    {
		// The flag must be stored before initTagArray runs, because it decides which time
		// structure each entry gets.
		m_IsUTCClockSupported = isUTCClockSupported;
		m_nativeLibParams = nativeLibParams;

		TagAccess.init(nativeLibParams);

		// Preallocates 100 entries. Larger counts passed to getReadTags or getReadTagsEx grow the
		// arrays.
		initTagArray(100); // default to 100, increase as needed
		initTagDataArray(100);
    }
	
	/**
     * Gets the information of the Tags we got after perfoming a Inventory or Locationing Operation
     * @param count - the number of Tags to get. 
     * @return array of Tag information (of type TagDataArray) for each tag read.
     */
	public TagDataArray getReadTagsEx(int count)
	{
		// Returns the same TagDataArray instance on every call, so the next call overwrites its
		// contents. The backing array can be longer than count (for example 100 slots for a count
		// of 10), so callers must rely on m_length, not the array length.
		initTagArray(count);
        initTagDataArray(count);
        m_tagDataArray.m_length = API3Natives.GetReadTags(m_hReaderHandle, m_tagDataStructArray, count,m_IsUTCClockSupported,m_tagData);
        m_tagDataArray.m_tagDataArray = m_tagData;
		return m_tagDataArray;			
	}


	
	/**
     * Gets the information of the Tags we got after perfoming a Inventory or Locationing Operation
     * @param count - the number of Tags to get. 
     * @return array of Tag information (of type TagData objects) for each tag read.
     */
	public TagData[] getReadTags(int count)
    {
		initTagArray(count);
		TagData[] tagsRead = null;
		// The result comes from the native call. Unlike getReadTagsEx, this does not go through
		// m_tagData or m_tagDataArray.
		tagsRead = API3Natives.GetReadTags(m_hReaderHandle, m_tagDataStructArray, count,m_IsUTCClockSupported);
       return tagsRead;			
	}

	/**
     * Purges all the data corresponding to all tags being maintained in reader's buffer.
     * @return 	true if purging tag data was successful else false
     */
	public boolean purgeTags() 
    {
       RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
       boolean bResult = false;
       result = API3Natives.PurgeTags(m_hReaderHandle);
         
       // Any result other than success, including a specific error code, collapses to false.
       if( RFIDResults.RFID_API_SUCCESS == result )
            bResult =  true;
       else
            bResult = false;
       
       return bResult;
    }
	

}
