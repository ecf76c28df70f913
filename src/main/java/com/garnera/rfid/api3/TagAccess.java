package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * This class represents objects that can be executed for various tag based access 
 * operations.
 */
public class TagAccess
{
  /**
   * The reader handle is passed unchanged to every native call made by this class. No method here
   * assigns it, so it must be set on the instance before any access operation runs.
   */
  int                m_hReaderHandle;
  /**
   * This field holds the native result structure of the most recent synchronous call that returns
   * TagData. Each such call replaces it. Write, kill, lock, erase, recommission and event calls
   * leave it untouched. Dispose drops it.
   */
  TAG_DATA          m_pTagDataStruct    = null;
  /**
   * This flag decides which time sub-structure the Wait methods allocate. It is also passed to
   * every native access call.
   */
  boolean           m_IsUTCClockSupported;
  /**
   * This stays null until init is called. Every access operation dereferences it to get the tag
   * data handle, so calling an operation before init ends in NullPointerException.
   */
  NativeLibParams   m_nativeLibParams;
  
  /**
   * A field initializer creates this object, so it already exists when the constructor body copies
   * the clock flag into it. The Sequence only stores this reference while the TagAccess is still
   * being built.
   */
  public Sequence OperationSequence = new Sequence(this);
  public NXP NXP;
  public Impinj Impinj;

  public TagAccess()
  {
    // The clock flag is copied by value into each helper here. A freshly built TagAccess still
    // holds the default false at this point, so every copy starts as false. A later change to this
    // object's m_IsUTCClockSupported does not reach OperationSequence, NXP or Impinj unless their
    // own fields are set too.
    OperationSequence.m_IsUTCClockSupported = m_IsUTCClockSupported;
    // NXP and Impinj must exist before any Sequence.Operation is created, because the Operation
    // constructor instantiates their inner parameter classes through these two fields.
    NXP = new NXP(this);
    NXP.m_IsUTCClockSupported = m_IsUTCClockSupported;
    Impinj = new Impinj(this);
    Impinj.m_IsUTCClockSupported = m_IsUTCClockSupported;
  }
   
  /**
   * @exclude
   */
  protected void finalize()
  {
    // Dispose only drops the Java reference to the last native result structure. No native
    // resource is released here.
    Dispose();
  }

  void Dispose()
  {
    // The field ends up null whether or not the check passes. Calling Dispose more than once has
    // the same effect as calling it once.
    if(m_pTagDataStruct != null)
      m_pTagDataStruct = null;
  } 

  /**
   * @exclude
   */
  public void init(NativeLibParams nativeLibParams)
  {
    // The parameters are stored before the helpers are initialized. The same NativeLibParams
    // reference is handed to this object, to NXP and to Impinj.
    m_nativeLibParams = nativeLibParams;
    NXP.init(nativeLibParams);
    Impinj.init(nativeLibParams);
  }
  
  /**
   * <p>
   * Executes synchronous tag based read access operations.
   * <p>
   * The operation data is available in the output structure.
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param readAccessParams input data structure containing the read operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see ReadAccessParams
   * @see TagData
   */
  public TagData readWait(String                                tagID,
                          ReadAccessParams                      readAccessParams,
                          AntennaInfo                           antennaInfo) 
                          throws  InvalidUsageException, 
                                  OperationFailureException
  {
    TagData                 result             = null;
    RFIDResults             error;
    
    // Checks run in a fixed order: null, then empty, then odd length, then null parameters. A null
    // tagID therefore always reports ERROR_PARAMETER_NULL and never a length error.
    if(null == tagID)
      throw new InvalidUsageException("ReadWait - tagID",
                                      "ERROR_PARAMETER_NULL");

    if(0 == tagID.length())
      throw new InvalidUsageException("ReadWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    // For example, a 24-character ID passes as 12 bytes, while a 23-character ID is rejected. Only
    // the length is checked here; the characters themselves reach the native call as given.
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("ReadWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");

    if(null == readAccessParams)
      throw new InvalidUsageException("ReadWait - readAccessParams",
                                      "ERROR_PARAMETER_NULL");
          
    // A new TagData is made for each call and passed as the output object, so a result handed out
    // earlier is never overwritten by a later read.
    result = new TagData();
    
    // A new parameter block is made for each call. It carries only the read code and the read
    // parameters; the other slots keep whatever AccessOperationParams sets by default.
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
    accessOperation.m_ReadAccessParams    = readAccessParams;
    
    // The native result structure is rebuilt on every call, so nothing from an earlier tag carries
    // over. Each nested member listed below is allocated first, so none of them reaches the native
    // call as null.
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime = new SEEN_TIME();
    // Only one time form is allocated: utcTime with both timestamps when the UTC flag is set,
    // otherwise upTime. The same field is passed as the last native argument, so the allocation
    // and the flag always agree within one call.
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
    
    // No AccessOperationResult is allocated for a read, unlike AuthenticateWait, ReadBufferWait
    // and CryptoWait, so that member stays null in this structure.
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();
    m_pTagDataStruct.location = new LOCATION_INFO();
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();
    
    // The tag is chosen by tagID, so the filter and trigger arguments are null. antennaInfo is not
    // checked and reaches the native call as given, including null. result and m_pTagDataStruct
    // are the output objects of this call.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
                                              tagID,
                                              accessOperation,
                                              null,
                                              antennaInfo,
                                              null,
                                              result,
                                              m_pTagDataStruct,
                                              m_nativeLibParams.getTagDataHandle(),
                                              m_IsUTCClockSupported);
        
    // Any code other than RFID_API_SUCCESS is handed to ProcessErrorCode together with the method
    // name used in the error report.
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "ReadWait", 
                                      error,
                                      true);
      // This line is reached only if ThrowException returns instead of throwing. The caller then
      // gets null rather than a partly filled TagData.
      result = null;
    }
    
    return result;
  } 
 
  /**
   * <p>
   * Executes asynchronous read access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param readAccessParams input data structure containing the read operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see ReadAccessParams
   * @see TagData
   */  
  public void readEvent(ReadAccessParams                      readAccessParams,
                        AccessFilter                          accessFilterInfo,
                        AntennaInfo                           antennaInfo) 
                        throws  InvalidUsageException, 
                                OperationFailureException
  {
    RFIDResults             error;
    // An event call returns nothing. No TagData is passed and no TAG_DATA is built, so data stays
    // null throughout.
    TagData                 data               = null;
    
    if(null == readAccessParams)
      throw new InvalidUsageException("ReadEvent - readAccessParams",
                                      "ERROR_PARAMETER_NULL");

    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
    accessOperation.m_ReadAccessParams    = readAccessParams;
    
    // Tags are chosen by accessFilterInfo here, so the tag ID is the empty string. Neither the
    // filter nor antennaInfo is checked for null before this call.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
                                              "",
                                              accessOperation,
                                              accessFilterInfo,
                                              antennaInfo,
                                              null,
                                              data,
                                              null,
                                              m_nativeLibParams.getTagDataHandle(),
                                              m_IsUTCClockSupported);
        
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "ReadEvent", 
                                      error,
                                      true);
    }
  }
  
  /**
   * <p>
   *  Executes synchronous tag based authenticate access operations.
   * <p>
   * The operation data is available in the output structure.
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param authenticateAccessParams input data structure containing the authenticate operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see AuthenticateAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see TagData
   */ 
  public TagData AuthenticateWait(String                                 tagID,
                                   AuthenticateAccessParams               authenticateAccessParams,
                                   AntennaInfo                            antennaInfo)
                                   throws  InvalidUsageException, 
                                           OperationFailureException
  {
    
    TagData                  result             = null;
    RFIDResults              error;
    
    // The checks are the same as in readWait and run in the same order: null, empty, odd length,
    // then null parameters.
    if(null == tagID)
      throw new InvalidUsageException("AuthenticateWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("AuthenticateWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("AuthenticateWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
        
    if(null == authenticateAccessParams)
      throw new InvalidUsageException("AuthenticateWait - authenticateAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    
    result = new TagData();
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE;
    accessOperation.m_AuthenticateAccessParams     = authenticateAccessParams;
    
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime = new SEEN_TIME();
    // For authenticate, AccessOperationResult and its value are allocated, unlike readWait, so the
    // native call receives that member non-null.
    m_pTagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT();
    m_pTagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();

    
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
   
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();         
    m_pTagDataStruct.location = new LOCATION_INFO();
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        result,
        m_pTagDataStruct,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "AuthenticateWait", 
                                      error,
                                      true);
      // This line is reached only if ThrowException returns. The caller then gets null instead of
      // a partly filled TagData.
      result = null;
    }
    
    return result;
              
  }

  /**
   * <p>
   * Executes asynchronous authenticate access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param authenticateAccessParams input data structure containing the authenticate operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see AuthenticateAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see TagData
   */
  public void AuthenticateEvent(AuthenticateAccessParams                 authenticateAccessParams,
                                AccessFilter                             accessFilterInfo,
                                AntennaInfo                              antennaInfo)
                                throws InvalidUsageException, 
                                       OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    if(null == authenticateAccessParams)
      throw new InvalidUsageException("AuthenticateEvent - authenticateAccessParams",
                                      "ERROR_PARAMETER_NULL");
  
    // This has the same shape as readEvent: an empty tag ID, a filter passed through unchecked,
    // and no output objects.
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode      = ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE;
    accessOperation.m_AuthenticateAccessParams = authenticateAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "AuthenticateEvent", 
                                        error,
                                        true);
    }
  }
  
  /**
   * <p>
   *  Executes synchronous tag based read buffer access operations.
   * <p>
   * The operation data is available in the output structure.
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param readBufferAccessParams input data structure containing the read buffer operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see ReadBufferAccessParams
   * @see TagData
   */ 
  public TagData ReadBufferWait(String                                  tagID,
                                ReadBufferAccessParams                  readBufferAccessParams,
                                AntennaInfo                             antennaInfo)
                                throws InvalidUsageException, 
                                       OperationFailureException
  {
    TagData                   result             = null;
    RFIDResults               error;
    
    if(null == tagID)
      throw new InvalidUsageException("ReadBufferWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("ReadBufferWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("ReadBufferWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
        
    if(null == readBufferAccessParams)
      throw new InvalidUsageException("ReadBufferWait - readBufferAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    result = new TagData();
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER;
    accessOperation.m_ReadBufferAccessParams     = readBufferAccessParams;
    
    // The structure is built like the one in AuthenticateWait, including AccessOperationResult and
    // its value. Only the utcTime or the upTime form is filled in, following the clock flag.
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime = new SEEN_TIME();
    m_pTagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT();
    m_pTagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();

    
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
   
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();         
    m_pTagDataStruct.location = new LOCATION_INFO();
    
    
    // The read buffer parameters travel inside accessOperation under the READBUFFER code. Their
    // word pointer and bit count are not checked here.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        result,
        m_pTagDataStruct,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "ReadBufferWait", 
                                      error,
                                      true);
      // This line is reached only if ThrowException returns. The method then returns null rather
      // than partial data.
      result = null;
    }
    
    return result;
                                   
  }
  
  /**
   * <p>
   * Executes asynchronous read buffer access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param readBufferAccessParams input data structure containing the read buffer operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see ReadBufferAccessParams
   * @see TagData
   */
  public void ReadBufferEvent(ReadBufferAccessParams                  readBufferAccessParams,
                              AccessFilter                            accessFilterInfo,
                              AntennaInfo                             antennaInfo)
                              throws InvalidUsageException, 
                                     OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    if(null == readBufferAccessParams)
      throw new InvalidUsageException("ReadBufferEvent - ReadBufferAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // The call has the same shape as readEvent. Results are not returned from this method.
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER;
    accessOperation.m_ReadBufferAccessParams     = readBufferAccessParams;
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "ReadBufferEvent", 
                                        error,
                                        true);
    }
  }
  
  /**
   * <p>
   *  Executes synchronous tag based untraceable access operations.
   * <p>
   * The operation data is available in the output structure.
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param untraceableAccessParams input data structure containing the untraceable operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see UntraceableAccessParams
   * @see TagData
   */  
  public TagData UntraceableWait(String                                  tagID,
                                   UntraceableAccessParams                untraceableAccessParams,
                                   AntennaInfo                            antennaInfo)
                                   throws InvalidUsageException, 
                                          OperationFailureException
  {
    TagData                   result             = null;
    RFIDResults               error;
  
    
    if(null == tagID)
      throw new InvalidUsageException("UntraceableWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("UntraceableWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("UntraceableWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
    
    if(null == untraceableAccessParams)
      throw new InvalidUsageException("UntraceableWait - untraceableAccessParams",
                                      "ERROR_PARAMETER_NULL");

    result = new TagData();
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_UNTRACEABLE;
    accessOperation.m_UntraceableAccessParams     = untraceableAccessParams;
    
    // As in readWait, no AccessOperationResult is allocated for untraceable, so that member stays
    // null in the structure passed down.
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime = new SEEN_TIME();
    
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
   
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();         
    m_pTagDataStruct.location = new LOCATION_INFO();
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();
    
    
    // None of the untraceable settings are checked before this call. The EPC length, the hide
    // flags and the range go to the native call as set.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        result,
        m_pTagDataStruct,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "UntraceableWait", 
                                      error,
                                      true);
      // This line is reached only if ThrowException returns, and in that case null is returned.
      result = null;
    }
    
    return result;
  }
  
  /**
   * <p>
   * Executes asynchronous untraceable access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param untraceableAccessParams input data structure containing the untraceable operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see UntraceableAccessParams
   * @see TagData
   */
  public void UntraceableEvent(UntraceableAccessParams                untraceableAccessParams,
                               AccessFilter                           accessFilterInfo,
                               AntennaInfo                            antennaInfo)
                               throws InvalidUsageException, 
                                      OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    if(null == untraceableAccessParams)
      throw new InvalidUsageException("UntraceableEvent - UntraceableAccessParams",
                                      "ERROR_PARAMETER_NULL");
   
    // The call has the same shape as readEvent, with the untraceable code and parameters.
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_UNTRACEABLE;
    accessOperation.m_UntraceableAccessParams     = untraceableAccessParams;
   error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "UntraceableEvent", 
                                      error,
                                      true);
    }
  }
  
  /**
   * <p>
   *  Executes synchronous tag based crypto access operations.
   * <p>
   * The operation data is available in the output structure.
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param cryptoAccessParams input data structure containing the crypto command operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see CryptoAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see TagData
   */ 
  public TagData CryptoWait(String                               tagID,
                            CryptoAccessParams                   cryptoAccessParams,
                            AntennaInfo                          antennaInfo)
                            throws InvalidUsageException, 
                            OperationFailureException
  {
    
    TagData                   result             = null;
    RFIDResults               error;
    
    if(null == tagID)
      throw new InvalidUsageException("CryptoWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("CryptoWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("CryptoWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
    
    if(null == cryptoAccessParams)
      throw new InvalidUsageException("CryptoWait - cryptoAccessParams",
                                      "ERROR_PARAMETER_NULL");

    
    // Arrays of 0 to 3 entries pass, and 4 or more are rejected before any native structure is
    // built. An IChallenge set to null through setIChallenge ends in NullPointerException here,
    // not InvalidUsageException.
    if(cryptoAccessParams.getIChallenge().length > 3)
        throw new InvalidUsageException("CryptoWait - cryptoAccessParams",
                                        "IChallenge is maximum of 3"); 
    
    result = new TagData();
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO;
    accessOperation.m_CryptoAccessParams     = cryptoAccessParams;
    
    // The time members are allocated first and AccessOperationResult after them. The order does
    // not matter, because all of them exist before the native call.
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime   = new SEEN_TIME();
    
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
   
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();         
    m_pTagDataStruct.location = new LOCATION_INFO();
    // Crypto allocates AccessOperationResult and its value, like AuthenticateWait and
    // ReadBufferWait.
    m_pTagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT(); 
    m_pTagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();  
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();
    
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        result,
        m_pTagDataStruct,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "CryptoWait", 
                                      error,
                                      true);
      // This line is reached only if ThrowException returns, and in that case null is returned.
      result = null;
    }
    
    return result;                             
  }
   
  /**
   * <p>
   * Executes asynchronous crypto access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param cryptoAccessParams input data structure containing the crypto command operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see CryptoAccessParams
   * @see TagData
   */
  public void CryptoEvent(CryptoAccessParams                   cryptoAccessParams,
                          AccessFilter                         accessFilterInfo,
                          AntennaInfo                          antennaInfo)
                          throws InvalidUsageException, 
                          OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    if(null == cryptoAccessParams)
      throw new InvalidUsageException("CryptoEvent - CryptoAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // This is the same 0-to-3 limit as CryptoWait. A null IChallenge throws NullPointerException
    // here too.
    if(cryptoAccessParams.getIChallenge().length > 3)
        throw new InvalidUsageException("CryptoWait - cryptoAccessParams",
                                        "IChallenge is maximum of 3");
    
    // The call has the same shape as readEvent, with the crypto code and parameters.
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode  = ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO;
    accessOperation.m_CryptoAccessParams   = cryptoAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);

    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "CryptoEvent", 
                                      error,
                                      true);
    }
  }
   
 
  /**
   * <p>
   * Executes synchronous tag based write access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param writeAccessParams input data structure containing the write operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteAccessParams
   */
  public void writeWait(String                                  tagID,
                        WriteAccessParams                       writeAccessParams,
                        AntennaInfo                             antennaInfo)
                        throws InvalidUsageException,
                               OperationFailureException
  {
    // A write returns no data. Only success or an exception comes back to the caller.
    RFIDResults                  error;
    
    if(null == tagID)
      throw new InvalidUsageException("WriteWait - tagID is null",
                                      "ERROR_PARAMETER_NULL");
      
    if(0 == tagID.length())
      throw new InvalidUsageException("WriteWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("WriteWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
          
    if(null == writeAccessParams)
      throw new InvalidUsageException("WriteWait - writeAccessParams is null",
                                      "ERROR_PARAMETER_NULL");
    
    // Only null data and an exact zero length are rejected. The length is not compared with the
    // array size here.
    if(null ==  writeAccessParams.getWriteData())
      throw new InvalidUsageException("WriteWait - writeAccessParams.WriteData",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == writeAccessParams.getWriteDataLength())
      throw new InvalidUsageException("WriteWait - writeAccessParams.Length",
                                      "ERROR_PARAM_ZERO_LENGTH");
    
    // The output object and TAG_DATA are both null for a write, so m_pTagDataStruct keeps whatever
    // the last read-style call stored.
    TagData data = null;
    AccessOperationParams  accessOperationParams  = new AccessOperationParams();
    accessOperationParams.m_AccessOperationCode  = ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE; 
    accessOperationParams.m_WriteAccessParams    = writeAccessParams;
          
    // Apart from the operation code and its parameters, this is the same call shape as killWait,
    // lockWait, blockWriteWait, blockEraseWait and recommisionWait.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperationParams,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "WriteWait", 
                                      error,
                                      true);
    }
  }
  
  /**
   * <p>
   * Executes synchronous write access operations to write TagID using special opcode.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param writeSpecificFieldAccessParams input data structure containing the write specific field operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteSpecificFieldAccessParams
   */
  public void writeTagIDWait(String                                   tagID,
                             WriteSpecificFieldAccessParams           writeSpecificFieldAccessParams,
                             AntennaInfo                              antennaInfo)
                             throws InvalidUsageException,
                                    OperationFailureException
  
  {
    // This method and the two password writes below differ only in the WRITE_FIELD_CODE they pass.
    // Their checks are identical.
    RFIDResults                  error;

    if(null == tagID)
      throw new InvalidUsageException("WriteTagIDWait - tagID is null",
                                      "ERROR_PARAMETER_NULL");
 
    if(0 == tagID.length())
      throw new InvalidUsageException("WriteTagIDWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
   
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("WriteTagIDWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");

    if(null == writeSpecificFieldAccessParams)
      throw new InvalidUsageException("WriteTagIDWait - writeSpecificFieldAccessParams is null",
                                      "ERROR_PARAMETER_NULL");
    
    // As in writeWait, only null data and a zero length are rejected. The length is not compared
    // with the array.
    if(null ==  writeSpecificFieldAccessParams.getWriteData())
      throw new InvalidUsageException("WriteTagIDWait - writeAccessParams.WriteData",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == writeSpecificFieldAccessParams.getWriteDataLength())
      throw new InvalidUsageException("WriteTagIDWait - writeAccessParams.Length",
                                      "ERROR_PARAM_ZERO_LENGTH");
    
    // Specific-field writes use a separate native entry point that takes a field code instead of
    // an AccessOperationParams. No tag data handle or clock flag is passed to it.
    error   = API3Natives.C1G2SpecificFieldWriteAccessOperation(m_hReaderHandle,
                                                                  tagID,
                                                                  writeSpecificFieldAccessParams,
                                                                  WRITE_FIELD_CODE.WRITE_FIELD_TAGID,
                                                                  antennaInfo);
    
    if(RFIDResults.RFID_API_SUCCESS!=error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "WriteTagIDWait", 
                                  error,
                                  true);
    }
  }
  
   
  /**
   * <p>
   * API to write Kill Password using special opcode
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param writeSpecificFieldAccessParams input data structure containing the write specific field operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteSpecificFieldAccessParams
   */
  public void writeKillPasswordWait(String                                tagID,
                                    WriteSpecificFieldAccessParams        writeSpecificFieldAccessParams,
                                     AntennaInfo                           antennaInfo)
                                     throws InvalidUsageException,
                                            OperationFailureException
  {
    RFIDResults                  error;

    if(null == tagID)
      throw new InvalidUsageException("WriteKillPasswordWait - tagID is null",
                                      "ERROR_PARAMETER_NULL");
 
    if(0 == tagID.length())
      throw new InvalidUsageException("WriteKillPasswordWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
   
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("WriteKillPasswordWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");

    if(null == writeSpecificFieldAccessParams)
      throw new InvalidUsageException("WriteKillPasswordWait - writeSpecificFieldAccessParams is null",
                                      "ERROR_PARAMETER_NULL");
           
    if(null ==  writeSpecificFieldAccessParams.getWriteData())
      throw new InvalidUsageException("WriteKillPasswordWait - writeAccessParams.WriteData",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == writeSpecificFieldAccessParams.getWriteDataLength())
      throw new InvalidUsageException("WriteKillPasswordWait - writeAccessParams.Length",
                                      "ERROR_PARAM_ZERO_LENGTH");
         
    // This is the same call as writeTagIDWait, with the kill password field code.
    error   = API3Natives.C1G2SpecificFieldWriteAccessOperation(m_hReaderHandle,
        tagID,
        writeSpecificFieldAccessParams,
        WRITE_FIELD_CODE.WRITE_FIELD_KILLPASSWORD,
        antennaInfo);
    
    if(RFIDResults.RFID_API_SUCCESS!=error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "WriteKillPasswordWait", 
                                  error,
                                  true);
    }
    
  }
  
  /**
   * <p>
   * API to write Access Password using special opcode
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param writeSpecificFieldAccessParams input data structure containing the write specific field operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteSpecificFieldAccessParams
   */
  public void writeAccessPasswordWait(String                                 tagID,
                                       WriteSpecificFieldAccessParams         writeSpecificFieldAccessParams,
                                       AntennaInfo                            antennaInfo)
                                       throws InvalidUsageException,
                                              OperationFailureException
  {
    RFIDResults                  error;

    if(null == tagID)
      throw new InvalidUsageException("WriteAccessPasswordWait - tagID is null",
                                      "ERROR_PARAMETER_NULL");
 
    if(0 == tagID.length())
      throw new InvalidUsageException("WriteAccessPasswordWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
   
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("WriteAccessPasswordWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");

    if(null == writeSpecificFieldAccessParams)
      throw new InvalidUsageException("WriteAccessPasswordWait - writeSpecificFieldAccessParams is null",
                                      "ERROR_PARAMETER_NULL");
    
    if(null ==  writeSpecificFieldAccessParams.getWriteData())
      throw new InvalidUsageException("WriteAccessPasswordWait - writeAccessParams.WriteData",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == writeSpecificFieldAccessParams.getWriteDataLength())
      throw new InvalidUsageException("WriteAccessPassword - writeAccessParams.Length",
                                      "ERROR_PARAM_ZERO_LENGTH");
   
    // This is the same call as writeTagIDWait, with the access password field code.
    error   = API3Natives.C1G2SpecificFieldWriteAccessOperation(m_hReaderHandle,
        tagID,
        writeSpecificFieldAccessParams,
        WRITE_FIELD_CODE.WRITE_FIELD_ACCESSPASSWORD,
        antennaInfo);
    
    if(RFIDResults.RFID_API_SUCCESS!=error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "WriteAccessPasswordWait", 
                                  error,
                                  true);
    }
    
  }
  
  /**
   * <p>
   * Executes asynchronous write access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param writeAccessParams input data structure containing the write operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteAccessParams
   */
  public void writeEvent(WriteAccessParams                    writeAccessParams,
                         AccessFilter                         accessFilterInfo,
                         AntennaInfo                          antennaInfo)
                         throws InvalidUsageException,
                                OperationFailureException
  {
   
    RFIDResults                  error;

    if(null == writeAccessParams)
      throw new InvalidUsageException("WriteEvent - writeAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // The write data checks match writeWait. The filter and antennaInfo are still not checked.
    if(null ==  writeAccessParams.getWriteData())
      throw new InvalidUsageException("WriteEvent - writeAccessParams.WriteData",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == writeAccessParams.getWriteDataLength())
      throw new InvalidUsageException("WriteEvent - writeAccessParams.Length",
                                      "ERROR_PARAM_ZERO_LENGTH");
    
    
   TagData data = null;
   AccessOperationParams  accessOperation  = new AccessOperationParams();

   accessOperation.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE;
   accessOperation.m_WriteAccessParams   = writeAccessParams;
   
   // Tags are chosen by accessFilterInfo, so the tag ID is empty and no output objects are passed.
   error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "WriteEvent", 
                                  error,
                                  true);
    }
  }
  
  /**
   * <p>
   * Executes synchronous tag-based kill access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param killAccessParams input data structure containing the kill operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see KillAccessParams
   * @see OperationFailureException
   */ 
  public void killWait(String                                  tagID,
                       KillAccessParams                        killAccessParams,
                       AntennaInfo                             antennaInfo)
                       throws InvalidUsageException,
                              OperationFailureException
  
  {
    RFIDResults                  error;
  
    if(null == tagID)
      throw new InvalidUsageException("KillWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("KillWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("KillWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
    
    if(null == killAccessParams)
      throw new InvalidUsageException("KillWait - killAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // A kill returns no TagData. The output object is null and no TAG_DATA is built.
    TagData data = null;
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode  = ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL; 
    accessOperation.m_KillAccessParams     = killAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                 "KillWait", 
                                  error,
                                  true);       
    }
  }
   
  /**
   * <p>
   * Executes asynchronous kill access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param killAccessParams input data structure containing the kill operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see KillAccessParams
   * @see OperationFailureException
   */
  public void killEvent(KillAccessParams                   killAccessParams,
                        AccessFilter                       accessFilterInfo,
                        AntennaInfo                        antennaInfo)
                        throws InvalidUsageException,
                               OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    if(null == killAccessParams)
      throw new InvalidUsageException("KillEvent - killAccessParams",
                                      "ERROR_PARAMETER_NULL");
        
     AccessOperationParams  accessOperation  = new AccessOperationParams();

     accessOperation.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL;
     accessOperation.m_KillAccessParams    = killAccessParams;
     
     // The call has the same shape as readEvent, with the kill code and parameters.
     error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "KillEvent", 
                                  error,
                                  true);
    }
  }
  
  
  /**
   * <p>
   * Executes synchronous tag-based lock  operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param lockAccessParams input data structure containing the lock operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see LockAccessParams
   * @see OperationFailureException
   */ 
  public void lockWait(String                                  tagID,
                       LockAccessParams                        lockAccessParams,
                       AntennaInfo                             antennaInfo)
                       throws InvalidUsageException,
                              OperationFailureException
  {
    
    RFIDResults                  error;
    
    if(null == tagID)
      throw new InvalidUsageException("LockWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("LockWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
      
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("LockWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
      
    if(null == lockAccessParams)
      throw new InvalidUsageException("LockWait - lockAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // A lock returns no TagData. The lock privilege array inside lockAccessParams is sent as it
    // stands.
    TagData data = null;
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode   = ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK; 
    accessOperation.m_LockAccessParams      = lockAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "LockWait", 
                                  error,
                                  true);
    }
  }
   
  /**
   * <p>
   * Executes asynchronous lock access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param lockAccessParams input data structure containing the lock operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see LockAccessParams
   * @see OperationFailureException 
   */ 
  public void lockEvent(LockAccessParams                   lockAccessParams,
                        AccessFilter                       accessFilterInfo,
                        AntennaInfo                        antennaInfo)
                        throws InvalidUsageException,
                               OperationFailureException
  {    
    RFIDResults error;
    TagData     data               = null;
    
    if(null == lockAccessParams)
      throw new InvalidUsageException("LockEvent - lockAccessParams",
                                      "ERROR_PARAMETER_NULL");
      
     AccessOperationParams  accessOperation  = new AccessOperationParams();

     accessOperation.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK;
     accessOperation.m_LockAccessParams    = lockAccessParams;
     
     // The call has the same shape as readEvent, with the lock code and parameters.
     error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                   "LockEvent", 
                                   error,
                                   true);
    }
  }
  
  /**
   * <p>
   * Executes synchronous tag-based block write access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param writeAccessParams input data structure containing the write block operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteAccessParams
   */
  public void blockWriteWait(String                               tagID,
                             WriteAccessParams                    writeAccessParams,
                             AntennaInfo                          antennaInfo)
                             throws InvalidUsageException,
                                    OperationFailureException
  {
    RFIDResults                  error;
    
    if(null == tagID)
      throw new InvalidUsageException("BlockWriteWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("BlockWriteWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
        
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("BlockWriteWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
        
    // Unlike writeWait, the write data and its length are not checked here. The same
    // WriteAccessParams type is sent under the block write code.
    if(null == writeAccessParams)
      throw new InvalidUsageException("BlockWriteWait - writeAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // A block write returns no TagData, so both output arguments are null.
    TagData data = null;
    AccessOperationParams  accessOperationParams  = new AccessOperationParams();

    accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE; 
    accessOperationParams.m_WriteAccessParams   = writeAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperationParams,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "BlockWriteWait", 
                                      error,
                                      true);
    }
  }
 
  /**
   * <p>
   * Executes asynchronous block write access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param writeAccessParams input data structure containing the write block operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see WriteAccessParams
   */
  public void blockWriteEvent(WriteAccessParams                   writeAccessParams,
                              AccessFilter                        accessFilterInfo,
                              AntennaInfo                         antennaInfo)
                              throws InvalidUsageException,
                                     OperationFailureException
  {
    RFIDResults error;
    TagData     data               = null;
    
    // Only the parameter object is checked for null. Its data and length are passed on as set.
    if(null == writeAccessParams)
      throw new InvalidUsageException("BlockWriteEvent - writeAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode   = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE;
    accessOperation.m_WriteAccessParams     = writeAccessParams;
    
    // The call has the same shape as readEvent, with the block write code.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                  "BlockWriteEvent", 
                                  error,
                                  true);
    }
  }
  
  /**
   * <p>
   * Executes synchronous tag-based block erase access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param blockEraseAccessParams input data structure containing the block erase operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see BlockEraseAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   */
  public void blockEraseWait(String                             tagID,
                             BlockEraseAccessParams             blockEraseAccessParams,
                             AntennaInfo                        antennaInfo)
                             throws InvalidUsageException,
                                    OperationFailureException
  {    
    RFIDResults                  error;
    
    if(null == tagID)
      throw new InvalidUsageException("BlockEraseWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("BlockEraseWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
        
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("BlockEraseWait - tagID is Invalid",
                                       "ERROR_PARAMETER_LENGTH_INVALID");
      
    if(null == blockEraseAccessParams)
      throw new InvalidUsageException("BlockEraseWait - blockEraseAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    // A block erase returns no TagData, so both output arguments are null.
    TagData data = null;
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode   = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE; 
    accessOperation.m_BlockEraseAccessParams = blockEraseAccessParams;
        
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "BlockEraseWait", 
                                      error,
                                      true);
    }
  }
  
  /**
   * <p>
   * Executes asynchronous block erase access operations
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param blockEraseAccessParams input data structure containing the block erase operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see BlockEraseAccessParams
   */
  public void blockEraseEvent(BlockEraseAccessParams                  blockEraseAccessParams,
                              AccessFilter                             accessFilterInfo,
                              AntennaInfo                              antennaInfo)
                              throws InvalidUsageException,
                                     OperationFailureException
  {    
    RFIDResults error;
    TagData     data               = null;
    
    if(null == blockEraseAccessParams)
      throw new InvalidUsageException("BlockEraseEvent - blockEraseAccessParams",
                                      "ERROR_PARAMETER_NULL");
      
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode    = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE;
    accessOperation.m_BlockEraseAccessParams = blockEraseAccessParams;
    
    // The call has the same shape as readEvent, with the block erase code.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "BlockEraseEvent", 
                                      error, 
                                      true);
    }
    
  }
  
  /**
   * <p>
   * Executes synchronous tag-based block permalock access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param blockPermalockAccessParams input data structure containing the block permalock operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @return TAG Data containing the results of this operation.
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see BlockPermalockAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see TagData
   */ 
  public TagData blockPermalockWait(String                            tagID,
                                    BlockPermalockAccessParams        blockPermalockAccessParams,
                                    AntennaInfo                       antennaInfo)
                                    throws InvalidUsageException,
                                           OperationFailureException
  {
    TagData                   result             = null;
    RFIDResults               error;
    
    if(null == tagID)
      throw new InvalidUsageException("BlockPermalockWait - tagID",
                                      "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
      throw new InvalidUsageException("BlockPermalockWait - tagID is empty",
                                      "ERROR_PARAMETER_EMPTY");
        
    if((tagID.length() % 2) != 0) //tagId should always be in pairs as it's a hex string
      throw new InvalidUsageException("BlockPermalockWait - tagID is Invalid",
                                      "ERROR_PARAMETER_LENGTH_INVALID");
        
    if(null == blockPermalockAccessParams)
      throw new InvalidUsageException("BlockPermalockWait - blockPermalockAccessParams",
                                      "ERROR_PARAMETER_NULL");

    // A TagData is returned for permalock, unlike the other lock and erase calls, so an output
    // object is made here.
    result = new TagData();
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode          = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK;
    accessOperation.m_BlockPermalockAccessParams   = blockPermalockAccessParams;
    // The structure is built like the one in readWait, with no AccessOperationResult.
    m_pTagDataStruct = new TAG_DATA();
    m_pTagDataStruct.structInfo = new STRUCT_INFO();
    m_pTagDataStruct.seenTime   = new SEEN_TIME();
    
    if(m_IsUTCClockSupported)
    {
      m_pTagDataStruct.seenTime.utcTime = new UTC_TIME();
      m_pTagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
      m_pTagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
      m_pTagDataStruct.seenTime.upTime = new UP_TIME();
    }
   
    m_pTagDataStruct.tagEventTimeStamp = new SYSTEMTIME();         
    m_pTagDataStruct.location = new LOCATION_INFO();
    m_pTagDataStruct.gpsLocation = new GPS_LOCATION();
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        result,
        m_pTagDataStruct,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "BlockPermalockWait", 
                                      error, 
                                      true);
      // This line is reached only if ThrowException returns, and in that case null is returned.
      result = null;
    }
    
    return result;
  }
  
  /**
   * <p>
   * Executes asynchronous block permalock access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param blockPermalockAccessParams input data structure containing the block permalock operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AccessFilter
   * @see AntennaInfo
   * @see BlockPermalockAccessParams
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see TagData
   */
  public void blockPermalockEvent(BlockPermalockAccessParams                 blockPermalockAccessParams,
                                  AccessFilter                               accessFilterInfo,
                                  AntennaInfo                                antennaInfo)
                                  throws InvalidUsageException,
                                         OperationFailureException
  {    
    RFIDResults             error;
    TagData                 data               = null;
    
    if(null == blockPermalockAccessParams)
      throw new InvalidUsageException("BlockPermalockEvent - blockPermalockAccessParams",
                                      "ERROR_PARAMETER_NULL");
    
    AccessOperationParams  accessOperation  = new AccessOperationParams();
    accessOperation.m_AccessOperationCode   = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK;
    accessOperation.m_BlockPermalockAccessParams = blockPermalockAccessParams;
       
    // The call has the same shape as readEvent, with the permalock code. No output is returned.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "BlockPermalockEvent", 
                                        error,
                                        true);
    }
  }
  
  /**
   * <p>
   * Executes synchronous Recommission access operations. 
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param tagID input string containing the selected tag Id.
   * @param recommisionAccessParams input data structure containing the Recommision operation parameters.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see RecommisionAccessParams
   */
  public void recommisionWait(String                                  tagID,
                               RecommisionAccessParams                 recommisionAccessParams,
                               AntennaInfo                             antennaInfo)
                               throws InvalidUsageException,
                                      OperationFailureException
  {  
    RFIDResults      error;
    
    if(null == tagID)
        throw new InvalidUsageException("RecommisionWait - tagID",
                                        "ERROR_PARAMETER_NULL");
    
    if(0 == tagID.length())
        throw new InvalidUsageException("RecommisionWait - tagID is empty",
                                        "ERROR_PARAMETER_EMPTY");
        
    if( (tagID.length() % 2 ) != 0) //tagId should always be in pairs as it's a hex string
            throw new InvalidUsageException("RecommisionWait - tagID is Invalid",
                                            "ERROR_PARAMETER_LENGTH_INVALID");
        
    if(null == recommisionAccessParams)
        throw new InvalidUsageException("RecommisionWait - recommisionAccessParams",
                                        "ERROR_PARAMETER_NULL");
    
    // A recommission returns no TagData, so both output arguments are null.
    TagData data = null;
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode   = ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION; 
    accessOperation.m_RecommisionAccessParams = recommisionAccessParams;
    
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        tagID,
        accessOperation,
        null,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "RecommisionWait",
                                      error, 
                                      true);
    }
  }
  
  /**
   * <p>
   * Executes asynchronous Recommision access operations.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param recommisionAccessParams input data structure containing the Recommision operation parameters.
   * @param accessFilterInfo input structure containing the filter criteria.
   * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see AntennaInfo
   * @see InvalidUsageException
   * @see OperationFailureException
   * @see RecommisionAccessParams
   */
  public void recommisionEvent(RecommisionAccessParams                  recommisionAccessParams,
                               AccessFilter                             accessFilterInfo,
                               AntennaInfo                              antennaInfo)
                               throws InvalidUsageException,
                                      OperationFailureException
  {  
    RFIDResults error;
    TagData     data               = null;
     
    if(null == recommisionAccessParams)
        throw new InvalidUsageException("RecommisionEvent - recommisionAccessParams",
                                        "ERROR_PARAMETER_NULL");
      
    AccessOperationParams  accessOperation  = new AccessOperationParams();

    accessOperation.m_AccessOperationCode  = ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION;
    accessOperation.m_RecommisionAccessParams = recommisionAccessParams;
    
    // The call has the same shape as readEvent, with the recommission code.
    error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
        "",
        accessOperation,
        accessFilterInfo,
        antennaInfo,
        null,
        data,
        null,
        m_nativeLibParams.getTagDataHandle(),
        m_IsUTCClockSupported);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle, 
                                      "RecommisionEvent", 
                                      error, 
                                      true);
    }
    
  }
  
  /**
   * <p>
   * Gets last tag-based access operation's success and failure count.
   * <p>
   * If the operation is not successful then the OperationFailureException is thrown.
   * 
   * @param successCount contains the success count of the last access operation.
   * @param failureCount contains the failure count of the last access operation.
   * 
   * 
   * @throws    InvalidUsageException
   * @throws    OperationFailureException
   * 
   * @see InvalidUsageException
   * @see OperationFailureException
   */
  public void getLastAccessResult(int[] successCount,
                                  int[] failureCount)
                                  throws InvalidUsageException,
                                         OperationFailureException
  {
    // The counts come back through the two arrays, because the method returns nothing. Neither
    // array is checked for null or length here.
    RFIDResults error = API3Natives.GetLastAccessResult(m_hReaderHandle,
                                                          successCount,
                                                          failureCount);
    
    if(RFIDResults.RFID_API_SUCCESS != error)
    {    
      ProcessErrorCode.ThrowException(m_hReaderHandle,
                                      "GetLastAccessResult",
                                      error,
                                      true);
    }
  }
  
  /**
   * Class to support the Operation sequence functionality.
   */
  public class Sequence
  {
    /**
     * This list mirrors the native sequence. It changes only after a native add or delete reports
     * success.
     */
    private ArrayList m_OperationSequence = new ArrayList();
    /**
     * This field is separate from TagAccess.m_hReaderHandle. Every native call in Sequence uses
     * this one, so it must hold the reader handle itself before any sequence call is made.
     */
    int               m_hReaderHandle;
    TagAccess           m_TagAccess;
    /**
     * This flag is set from the outer flag in the TagAccess constructor and passed to the native
     * calls in performSequence. It does not follow later changes to the outer field.
     */
    boolean           m_IsUTCClockSupported;
        
    public Sequence(TagAccess tagAccess)
    {
      // Only the owner is stored here. No native state is touched until init.
      m_TagAccess = tagAccess;
    }

    /**
     * This delegates to initSequence, which is private.
     */
    void init() throws InvalidUsageException, 
    OperationFailureException
    {
      initSequence();
    }
    
    /**
     * API to initialize mechanism required to perform the sequence 
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @see InvalidUsageException
     * @see OperationFailureException
     */
    private void initSequence() throws InvalidUsageException, 
                                        OperationFailureException
    {
      // Initialize Sequence
      RFIDResults    error       = API3Natives.InitializeAccessSequence(m_hReaderHandle);
     
      // RFID_ACCESS_SEQUENCE_IN_USE is treated like success. Calling init again while the native
      // layer reports the sequence in use therefore does not throw. Every other non-success code
      // is turned into an exception.
      if((RFIDResults.RFID_API_SUCCESS != error) &&
          (RFIDResults.RFID_ACCESS_SEQUENCE_IN_USE != error))
              ProcessErrorCode.ThrowException(m_hReaderHandle,
                                              "InitSequence",
                                              error,
                                              true);
    }
  
    /**
     * API to perform sequence - no other parameters required. 
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @see InvalidUsageException
     * @see OperationFailureException
     */
    public void performSequence()throws InvalidUsageException,
                                        OperationFailureException
    {
     
      RFIDResults error;
      TagData     data               = null;
    
      AccessOperationParams  accessOperation = new AccessOperationParams();
      // This flag marks the call as running the stored sequence. No operation code, tag ID,
      // filter, antenna or trigger is given.
      accessOperation.isPerformingAccessSequence = true;
      
      // The outer instance's NativeLibParams is used, so init must have been called on the owning
      // TagAccess first.
      error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
          "",
          accessOperation,
          null,
          null,
          null,
          data,
          null,
          TagAccess.this.m_nativeLibParams.getTagDataHandle(),
          m_IsUTCClockSupported);
    
      if(RFIDResults.RFID_API_SUCCESS != error)
      {    
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "PerformSequence", 
                                        error,
                                        true);
      }

    }
    
    /**
     * API to perform sequence by passing filter parameters. 
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @param accessFilterInfo input structure containing the filter criteria.
     * @param triggerInfo structure
     * @param antennaInfo containing the Antenna Information of the antenna to be used to perform this operation.
     * 
     * @see AccessFilter
     * @see AntennaInfo
     * @see InvalidUsageException
     * @see OperationFailureException
     * @see TriggerInfo
     */
    public void performSequence(AccessFilter    accessFilterInfo,
                                TriggerInfo     triggerInfo,
                                AntennaInfo     antennaInfo) throws InvalidUsageException,
                                                                     OperationFailureException
    {
      RFIDResults error;
      TagData     data               = null; 
      AccessOperationParams  accessOperation = new AccessOperationParams();
      
      accessOperation.isPerformingAccessSequence = true;
      

      // This is the only call in the class that passes a TriggerInfo. None of the three arguments
      // is checked for null.
      error = API3Natives.C1G2AccessOperation(m_hReaderHandle,
          "",
          accessOperation,
          accessFilterInfo,
          antennaInfo,
          triggerInfo,
          data,
          null,
          TagAccess.this.m_nativeLibParams.getTagDataHandle(),
          m_IsUTCClockSupported);
      
      if(RFIDResults.RFID_API_SUCCESS != error)
      {    
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "PerformSequence",
                                        error,
                                        true);
      }
    }
    
    /**
     * API to stop sequence manually.
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @see InvalidUsageException
     * @see OperationFailureException
     */
    public void stopSequence()  throws InvalidUsageException, 
                                       OperationFailureException
    { 
      // A failed stop is reported like any other error. The local operation list is not changed
      // either way.
      RFIDResults    error       = API3Natives.StopAccessSequence(m_hReaderHandle);
  
      if(RFIDResults.RFID_API_SUCCESS != error)
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "StopSequence",
                                        error,
                                        true);  
    }

    private void deInitSequence() throws InvalidUsageException,
                                         OperationFailureException
    {
      // The local operation list is left unchanged here, even on success.
      RFIDResults    error       = API3Natives.DeinitializeAccessSequence(m_hReaderHandle);
      
      if(RFIDResults.RFID_API_SUCCESS != error)
        ProcessErrorCode.ThrowException(m_hReaderHandle,
                                        "DeInitSequence",
                                        error,
                                        true);  
    }   

    /**
     * Gets total number of operations in the sequence.
     * <p>
     * 
     * @return Returns the total number of operations in the sequence
     */
    public int getLength()
    { 
      // This counts only operations whose native add succeeded and that have not been deleted
      // since.
      return m_OperationSequence.size();
    }

    /**
     * Gets the operation at the specified index.
     * <p>
     * 
     * @param index The index of the required operation in the sequence.
     * 
     * @return Returns the information about the operation at the specified index.
     */
    public Object getOperation(int index) throws InvalidUsageException
    {
      Object operation = null;

      // Valid positions run from 0 to size - 1. With three operations, index 3 or -1 throws
      // ERROR_INDEXOUTOFRANGE. The position is separate from the value getOperationIndex returns.
      // The stored object itself is returned, not a copy.
      if((0 <= index) && (index < m_OperationSequence.size()))
        operation = m_OperationSequence.get(index);
      else
        throw new InvalidUsageException("OperationSequence[] : ",
                                        "ERROR_INDEXOUTOFRANGE");

      return operation;
    }
   
    /**
     * Adds an operation to the sequence.
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @param operation The operation to be added to the sequence.
     *
     * @see InvalidUsageException
     * @see OperationFailureException
     * @see Operation
     */      
    public void add(Operation operation) throws InvalidUsageException,
                                                OperationFailureException
    {
      // The native add runs first. The operation is recorded locally only after the native add
      // succeeds, which keeps getLength and getOperation in step with what the native sequence
      // accepted. The Operation object is not copied into the list, so later edits to its
      // parameter objects also change the list entry.
      RFIDResults error= API3Natives.AddOperationToAccessSequence(m_hReaderHandle,
                                                                    operation);
      if(RFIDResults.RFID_API_SUCCESS != error)
          ProcessErrorCode.ThrowException(m_hReaderHandle,
                                          "Add",
                                          error,
                                          true);
      
      // This line is reached only when the native add succeeded or ThrowException returned.
      m_OperationSequence.add(operation);
    }
    
    /**
     * Deletes operation from the sequence.
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     * 
     * @param operation operation to be deleted
     * 
     * @see InvalidUsageException
     * @see OperationFailureException
     * @see Operation
     */
    public void delete(Operation   operation) throws InvalidUsageException,
                                                     OperationFailureException
    {
      RFIDResults error;

      // The native sequence is addressed by m_nOperationIndex, which nothing in this class
      // assigns. An Operation that never received an index holds 0, and 0 is the value deleteAll
      // sends to remove every operation. A null operation throws NullPointerException here, before
      // any native call.
      error = API3Natives.DeleteOperationFromAccessSequence(m_hReaderHandle,
                                                              operation.m_nOperationIndex);
      
      if(RFIDResults.RFID_API_SUCCESS != error)
          ProcessErrorCode.ThrowException(m_hReaderHandle,
                                          "Delete",
                                          error,
                                          true);
      
      // Operation does not override equals, so the list entry is matched by identity. If this
      // exact object is not in the list, nothing is removed and no error is raised, even though
      // the native delete above has already run.
      m_OperationSequence.remove(operation);
    }
    
    /**
     * Removes all operations from the sequence.
     * <p>
     * If the operation is not successful then the OperationFailureException is thrown.
     *
     * @see InvalidUsageException
     * @see OperationFailureException
     */
    public void deleteAll() throws InvalidUsageException,
                                   OperationFailureException
    {
      RFIDResults error;

      // index 0 asks the native layer to remove every operation
      error = API3Natives.DeleteOperationFromAccessSequence(m_hReaderHandle,
                                                              0);
      
      // The local list is cleared only after the native removal succeeds. On failure the local
      // list keeps every operation it had.
      if(RFIDResults.RFID_API_SUCCESS != error)
          ProcessErrorCode.ThrowException(m_hReaderHandle,
                                          "DeleteAll", 
                                          error, 
                                          true);
      
      m_OperationSequence.clear();
    }
   
    /**
     * Represents objects that can be executed for various tag based operations.
     * <p>
     *
     * @see AccessOperationParams 
     * @see ACCESS_OPERATION_CODE
     * @see BlockEraseAccessParams
     * @see BlockPermalockAccessParams
     * @see KillAccessParams
     * @see LockAccessParams 
     * @see ReadAccessParams
     * @see WriteAccessParams
     */
    public class Operation
    {
        /**
         * The code is null until setAccessOperationCode is called. The constructor picks no
         * default.
         */
        private ACCESS_OPERATION_CODE   m_eAccessOperationCode;
        /**
         * This field is package-private and defaults to 0. delete sends it to the native layer.
         */
        int                             m_nOperationIndex;

        public ReadAccessParams                ReadAccessParams;
        public WriteAccessParams    WriteAccessParams;
        public LockAccessParams                LockAccessParams;
        public KillAccessParams                KillAccessParams;
        public BlockEraseAccessParams        BlockEraseAccessParams;
        /**
         * This is a separate WriteAccessParams object from WriteAccessParams above. Filling one
         * does not fill the other.
         */
        public WriteAccessParams        BlockWriteAccessParams;
        public BlockPermalockAccessParams    BlockPermaLockAccessParams;
        public NXP.SetEASParams                                 SetEASParams;
        public NXP.ReadProtectParams                    ReadProtectParams;
        public NXP.ResetReadProtectParams                               ResetReadProtectParams;
        public NXP.ChangeConfigParams                         ChangeConfigParams;
        public Impinj.QTReadAccessParams                           QTReadAccessParams;
        public Impinj.QTWriteAccessParams                             QTWriteAccessParams;
        public RecommisionAccessParams                      RecommisionAccessParams;
        public AuthenticateAccessParams                     AuthenticateAccessParams;
        public UntraceableAccessParams                      UntraceableAccessParams;
        public ReadBufferAccessParams                       ReadBufferAccessParams;
        public CryptoAccessParams                           CryptoAccessParams;

        /**
         * Every parameter object is allocated up front, so a caller can fill whichever one matches
         * the operation code without null checks. Each is an inner-class instance tied to the
         * owning TagAccess.
         */
        public Operation()
        {
            ReadAccessParams                = new ReadAccessParams();
            WriteAccessParams               = new WriteAccessParams();
            BlockWriteAccessParams          = new WriteAccessParams();
            LockAccessParams                = new LockAccessParams();
            KillAccessParams                = new KillAccessParams();
            BlockEraseAccessParams          = new BlockEraseAccessParams();
            // The NXP and Impinj parameter types are inner classes of those objects, so they are
            // created through TagAccess.this.NXP and TagAccess.this.Impinj. Both fields are set in
            // the TagAccess constructor.
            SetEASParams                    = TagAccess.this.NXP.new SetEASParams();
            ReadProtectParams               = TagAccess.this.NXP.new ReadProtectParams();
            ResetReadProtectParams          = TagAccess.this.NXP.new ResetReadProtectParams();
            ChangeConfigParams              = TagAccess.this.NXP.new ChangeConfigParams();
            BlockPermaLockAccessParams      = new BlockPermalockAccessParams();
            QTReadAccessParams              = TagAccess.this.Impinj.new QTReadAccessParams();
            QTWriteAccessParams             = TagAccess.this.Impinj.new QTWriteAccessParams();
            RecommisionAccessParams         = new RecommisionAccessParams();
            AuthenticateAccessParams        = new AuthenticateAccessParams();
            UntraceableAccessParams         = new UntraceableAccessParams();
            ReadBufferAccessParams          = new ReadBufferAccessParams();
            CryptoAccessParams              = new CryptoAccessParams();
        }
       
        /**
         * Gets the operation code.
         * <p>
         * 
         * @return Returns the operation code.
         * 
         * @see ACCESS_OPERATION_CODE
         */
        public ACCESS_OPERATION_CODE getAccessOperationCode()
        {
         return m_eAccessOperationCode;
        }
        
        /**
         * Sets the operation code.
         * <p>
         * 
         * @see ACCESS_OPERATION_CODE
         */
        public void setAccessOperationCode(ACCESS_OPERATION_CODE accessOperationCode)
        {
         m_eAccessOperationCode  = accessOperationCode;
        }
        
        /**
         * Returns the index of the operation in the Sequence.
         * <p>
         * 
         * @return The index of the operation in the Sequence.
         */
        public int getOperationIndex()
        {
          return m_nOperationIndex;
        }
    }    

  } // Sequence ends
   
  /**
   * Structure to specify read access operations.
   */
  public class ReadAccessParams {
    /**
     * This is an inner class of TagAccess. Outside this class an instance is made as tagAccess.new
     * ReadAccessParams(...).
     */
    private MEMORY_BANK   m_eMemoryBank;
    private int           m_nByteOffset;
    private int           m_nByteCount;
    private long          m_nAccessPassword;

    /**
     * Constructor to create an instance of ReadAccessParams and initialize members.
     * <p>.
     * 
     * @param memoryBank encapsulates the contents of the memory bank.
     * @param byteOffset denotes the logical location in logical bytes from the start of the memory bank to the operand location start byte.
     * @param byteCount denotes the logical length of this operand in logical bytes.
     * @param accessPassword Access password of the tag.
     * 
     * @see MEMORY_BANK
     */
    public ReadAccessParams(MEMORY_BANK memoryBank,
                            int         byteOffset,
                            int         byteCount,
                            long        accessPassword) 
    {
      m_eMemoryBank     = memoryBank;
      m_nByteOffset     = byteOffset;
      m_nByteCount      = byteCount;
      m_nAccessPassword = accessPassword ;
    }
    
    /**
     * Constructor to create an instance of ReadAccessParams and initialize members.
     * <p>
     * 
     * @see MEMORY_BANK
     */
    public ReadAccessParams()
    {
      m_nByteOffset     = 0;
      m_nAccessPassword = 0;
      m_nByteCount      = 0;
      // The default bank is EPC, as in WriteAccessParams and BlockPermalockAccessParams.
      // BlockEraseAccessParams defaults to the user bank instead.
      m_eMemoryBank     = MEMORY_BANK.MEMORY_BANK_EPC;
    }
    
    /**
     * Gets the memory bank containing information to be read from.
     * <p>.
     * 
     * @return MEMORY_BANK -  encapsulates the contents of the memory bank.
     * 
     * @see MEMORY_BANK
     */
    public MEMORY_BANK  getMemoryBank()
    {
      return m_eMemoryBank;
    }
    
    /**
     * Sets the memory bank containing information to be read from.
     * <p>.
     * 
     * @param memoryBank encapsulates the contents of the memory bank.
     * 
     * @see MEMORY_BANK
     */         
    public void setMemoryBank(MEMORY_BANK memoryBank)
    {
      m_eMemoryBank = memoryBank;
    }

    
    /**
     * Gets the access password to be used in accessing the tag.
     * <p>.
     * 
     * @return long -   containing the access password 
     */         
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }    
    
    /**
     * Sets the access password to be used in accessing the tag.
     * <p>.
     * 
     * @param accessPassword containing the access password.
     */
    public void setAccessPassword(long accessPassword) 
    { 
      m_nAccessPassword = accessPassword;
    }    
    
    /**
     * Gets the length of read operation in bytes.
     * <p>.
     * 
     * @return int -   containing the length of read operation.
     */
    public int getByteCount()
    {
      return m_nByteCount;
    }    
    
    /**
     * Sets the length of read operation in bytes.
     * <p>.
     * 
     * @param nByteCount containing the length of read operation.
     */
    public void setByteCount(int nByteCount) 
    {
      m_nByteCount = nByteCount;
    }    
    
    /**
     * Gets the address of the first byte of information to be read.
     * <p>.
     * 
     * @return int -   containing the address of the first byte of information to be read.
     */
    public int getByteOffset()
    {
      return m_nByteOffset;
    }    
    
    /**
     * Sets the address of the first byte of information to be read.
     * <p>.
     * 
     * @param byteOffset containing the address of the first byte of information to be read.
     */
    public void setByteOffset(int byteOffset) 
    {
      m_nByteOffset = byteOffset;
    }    
    
  };
  
  /**
   * Structure to describe the parameters for a write access operation.
   */ 
  public class WriteAccessParams {
    private MEMORY_BANK   m_eMemoryBank;
    private int           m_nByteOffset;
    /**
     * The length is stored apart from m_WriteData and is never derived from it, so the two can
     * disagree. writeWait rejects only a zero length.
     */
    private int           m_nWriteDataLength;
    private long          m_nAccessPassword;
    private byte[]        m_WriteData;
 
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param memoryBank  encapsulates contents of memory bank.
     * @param byteOffset denotes logical location in logical bytes from the start of memory bank to operand location start byte.
     * @param writeDataLength denotes logical length of this operand in logical bytes.
     * @param accessPassword Access password of the tag.
     * @param writeData containing the write data.
     * 
     * @see MEMORY_BANK
     */
    public  WriteAccessParams( MEMORY_BANK        memoryBank,
                               int                byteOffset,
                               int                writeDataLength,
                               long               accessPassword,
                               byte[]             writeData)
    {
      m_eMemoryBank     = memoryBank; 
      m_nByteOffset     = byteOffset;
      m_nWriteDataLength= writeDataLength;      
      m_nAccessPassword = accessPassword;
      // The array is stored, not copied. Later changes to it by the caller change what a
      // subsequent write sends.
      m_WriteData       = writeData;
    }
    
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @see MEMORY_BANK
     */
    public  WriteAccessParams() 
    {
      m_WriteData       = null;
      m_nByteOffset     = 0;
      m_nWriteDataLength= 0;
      m_nAccessPassword = 0;
      m_eMemoryBank     = MEMORY_BANK.MEMORY_BANK_EPC;      
    }
    
    /**
     * Gets the data to be written
     * <p>.
     * 
     * @return byte data to be written
     */
    public byte[] getWriteData ()
    { 
      return m_WriteData;
    }    
    
    /**
     * Sets the data to be written
     * <p>.
     * 
     * @param writeData data to be written
     */    
    public void setWriteData (byte[] writeData)
    { 
      m_WriteData = writeData;
    }  
    
    /**
     * Gets the memory bank to be used
     * <p>.
     * 
     * @return memory bank to be used
     * 
     * @see MEMORY_BANK
     */    
    public MEMORY_BANK getMemoryBank ()
    { 
      return m_eMemoryBank;
    }    
    
    /**
     * Sets the memory bank to be used
     * 
     * @param memoryBank memory bank to be used
     * 
     * @see MEMORY_BANK
     */        
    public void setMemoryBank(MEMORY_BANK memoryBank)
    {
      m_eMemoryBank = memoryBank;
    }

    /**
     * Gets the access password to be used
     * 
     * @return access password to be used
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }    
    
    /**
     * Sets the access password to be used
     * 
     * @param accessPassword access password to be used
     */
    public void setAccessPassword(long accessPassword) 
    { 
      m_nAccessPassword = accessPassword;
    }    
    
    /**
     * Gets the address of the first byte to be written
     * 
     * @return address of the first byte to be written
     */
    public int getByteOffset()
    {
      return m_nByteOffset;
    }    
    
    /**
     * Sets the address of the first byte to be written
     * 
     * @param byteOffset address of the first byte to be written
     */
    public void setByteOffset(int byteOffset) 
    {
      m_nByteOffset = byteOffset;
    }    
        
    /**
     * Gets the length of write operation in bytes
     * 
     * @return length of write operation in bytes
     */
    public int getWriteDataLength()
    {
      return m_nWriteDataLength;
    }    
    
    /**
     * Sets the length of write operation in bytes
     * 
     * @param writeDataLength length of write operation in bytes
     */
    public void setWriteDataLength(int writeDataLength) 
    {
      m_nWriteDataLength = writeDataLength;
    }    
  }   
  
  /**
   * Structure to describe the parameters for a specific field write access operation (Tag ID/KillPassword/AccessPassword).
   */ 
  public class WriteSpecificFieldAccessParams {
    private byte[]       m_WriteData;
    /**
     * The length is independent of m_WriteData.length. The specific-field writes reject only a
     * zero length.
     */
    private int          m_nWriteDataLength;
    private long         m_nAccessPassword;
    
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param writeData  Data to be stored in the tag.
     * @param writeDataLength length of write data.
     * @param accessPassword Access Password of the tag.
     */
    public  WriteSpecificFieldAccessParams( byte[]       writeData,
                                             int          writeDataLength,                               
                                             long         accessPassword)
    {
      // The caller's array is kept as is, not copied.
      m_WriteData        = writeData;
      m_nWriteDataLength = writeDataLength;
      m_nAccessPassword  = accessPassword;     
    }
    
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     */
    public  WriteSpecificFieldAccessParams() 
    {
      m_WriteData       = null;
      m_nWriteDataLength= 0;
      m_nAccessPassword = 0;  
    }

    /**
     * Gets  the write data length
     * <p>.
     * 
     * @return     write data length
     */
    public int getWriteDataLength()
    {
      return m_nWriteDataLength;
    }    
    
    /**
     * Sets  the write data length
     * <p>.
     * 
     * @param writeDataLength Data length.   
     */
    public void setWriteDataLength(int writeDataLength) 
    {
      m_nWriteDataLength = writeDataLength;
    }    
    
    /**
     * Gets the access password
     * <p>.
     * 
     * @return access password
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }    
    
    /**
     * Sets the access password
     * <p>.
     * 
     * @param accessPassword Access password
     */         
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }  
    
    /**
     * Gets  the write data 
     * <p>.
     * 
     * @return     write data bytes
     */    
    public byte[] getWriteData () 
    { 
      return m_WriteData;
    }
        
    /**
     * Sets  the write data 
     * <p>.
     * 
     * @param writeData write data bytes.
     */    
    public void setWriteData (byte[] writeData) 
    { 
      m_WriteData = writeData;
    } 
  }
  
  /**
   * Structure to describe locking parameters for access operations.
   */
  public class LockAccessParams {
    private long m_nAccessPassword;   
    /**
     * This is an instance initializer, so it is already 5 when the no-argument constructor's body
     * sizes the array. There is one slot per LOCK_DATA_FIELD, and every index getter below must
     * return a value from 0 to 4.
     */
    private final int NUM_LOCK_DATA_FIELDS = 5;
    
    /**
     * @exclude
     */
    private LOCK_PRIVILEGE[] m_eLockPrivilege;      // contains lock privilege data
    
    public int getKillPasswordMemoryIndex()
    {
      // ordinal here is the ordinal member of the LOCK_DATA_FIELD constant. Its value is the slot
      // used in m_eLockPrivilege.
      return LOCK_DATA_FIELD.LOCK_KILL_PASSWORD.ordinal;
    }
       
    public int getAccessPasswordMemoryIndex()
    {
      return LOCK_DATA_FIELD.LOCK_ACCESS_PASSWORD.ordinal;
    }
    
    public int getEPCMemoryIndex()
    {
      return LOCK_DATA_FIELD.LOCK_EPC_MEMORY.ordinal;
    }
    
    public int getTIDMemoryIndex()
    {
      return LOCK_DATA_FIELD.LOCK_TID_MEMORY.ordinal;
    }
    
    public int getUserMemoryIndex()
    {
      return LOCK_DATA_FIELD.LOCK_USER_MEMORY.ordinal;
    }
              
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param accessPassword Access Password of the tag.
     * @param lockPrivilege  The lock privilege for each of the tag's memory banks.
     * 
     * @see LOCK_PRIVILEGE 
     */
    public LockAccessParams(long    accessPassword, 
                            LOCK_PRIVILEGE lockPrivilege[])
    {
      m_nAccessPassword = accessPassword;
      // The caller's array is stored, not copied. setLockPrivilege and writes through
      // getLockPrivilege change that same array in place. An array too short for an index makes
      // setLockPrivilege throw ArrayIndexOutOfBoundsException, and a null array makes it throw
      // NullPointerException.
      m_eLockPrivilege  = lockPrivilege;
    }
    
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @see LOCK_PRIVILEGE
     */
    public LockAccessParams()
    {
      m_nAccessPassword = 0;
      // All five slots start as LOCK_PRIVILEGE_NONE, so no slot is null when the array is sent.
      m_eLockPrivilege   = new LOCK_PRIVILEGE[NUM_LOCK_DATA_FIELDS];
      m_eLockPrivilege[getEPCMemoryIndex()]       = LOCK_PRIVILEGE.LOCK_PRIVILEGE_NONE;
      m_eLockPrivilege[getTIDMemoryIndex()]       = LOCK_PRIVILEGE.LOCK_PRIVILEGE_NONE;
      m_eLockPrivilege[getKillPasswordMemoryIndex()]   = LOCK_PRIVILEGE.LOCK_PRIVILEGE_NONE;
      m_eLockPrivilege[getAccessPasswordMemoryIndex()] = LOCK_PRIVILEGE.LOCK_PRIVILEGE_NONE;
      m_eLockPrivilege[getUserMemoryIndex()]      = LOCK_PRIVILEGE.LOCK_PRIVILEGE_NONE;
    }
    
    /**
     * Gets the access password
     * <p>.
     * 
     * @return access password of the tag
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }
    
    /**
     * Sets the access password
     * <p>.
     * 
     * @param accessPassword access password of the tag
     */
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }
    
    /**
     * Gets the access privilege of each of the tag's memory banks
     * <p>.
     * 
     * @return access privilege of each of the tag's memory banks
     * @see LOCK_PRIVILEGE
     */
    public LOCK_PRIVILEGE[] getLockPrivilege()
    {
      // The internal array itself is returned, so writes to it change this object.
      return m_eLockPrivilege;
    }
    
    /**
     * Sets the access privilege of each of the tag's memory banks
     * <p>.
     * 
     * @param lockDataField The data to be locked
     * @param lockPrivilege The access privilege of the memory bank
     * @see LOCK_DATA_FIELD
     * @see LOCK_PRIVILEGE
     */
    public void setLockPrivilege(LOCK_DATA_FIELD  lockDataField,
                                 LOCK_PRIVILEGE   lockPrivilege)
    {
      // A lockDataField that matches none of the five constants, including null, is ignored
      // without error.
      if(lockDataField == LOCK_DATA_FIELD.LOCK_EPC_MEMORY)
          m_eLockPrivilege[getEPCMemoryIndex()] = lockPrivilege;
      else if(lockDataField == LOCK_DATA_FIELD.LOCK_TID_MEMORY)
              m_eLockPrivilege[getTIDMemoryIndex()] = lockPrivilege;
           else if(lockDataField == LOCK_DATA_FIELD.LOCK_USER_MEMORY)
                  m_eLockPrivilege[getUserMemoryIndex()] = lockPrivilege;
                else if(lockDataField == LOCK_DATA_FIELD.LOCK_ACCESS_PASSWORD)
                        m_eLockPrivilege[getAccessPasswordMemoryIndex()] = lockPrivilege;
                     else if(lockDataField == LOCK_DATA_FIELD.LOCK_KILL_PASSWORD)
                             m_eLockPrivilege[getKillPasswordMemoryIndex()] = lockPrivilege;
    }
  }   
  
  /**
   * Structure to describe the parameters for a kill access operation.
   */  
  public class KillAccessParams {
    private long m_nKillPassword;
  
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param killPassword kill password of the tag.
     */
    public KillAccessParams(long killPassword)
    {
      m_nKillPassword = killPassword;
    }
    
    /**
     * Constructor to create an instance 
     * <p>.
     */   
    public KillAccessParams()
    {
      m_nKillPassword = 0;
    }
    
    /**
     * Gets the kill password of the tag 
     * <p>.
     * 
     * @return kill password of the tag
     */
    public long getKillPassword()
    {
      return m_nKillPassword;
    }
    
    /**
     * Sets the kill password of the tag 
     * <p>.
     * 
     * @param killPassword kill password of the tag
     */
    public void setKillPassword(long killPassword)
    {
      m_nKillPassword = killPassword;
    }
  }   
  
  /**
   * Structure to describe the parameters for a block erase access operation.
   */ 
  public class BlockEraseAccessParams  {
    private MEMORY_BANK m_eMemoryBank;
    private int         m_nByteOffset;
    private int         m_nByteCount;
    private long        m_nAccessPassword;
  
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param memoryBank encapsulates the contents of memory bank to be erased
     * @param byteOffset starting byte address for erase
     * @param byteCount number of bytes to be erased
     * @param accessPassword Access Password of the tag
     * 
     * @see MEMORY_BANK
     */
     public BlockEraseAccessParams(MEMORY_BANK memoryBank, 
                                   int         byteOffset,
                                   int         byteCount, 
                                   long        accessPassword)
    {
      m_eMemoryBank     = memoryBank;
      m_nByteOffset     = byteOffset;
      m_nByteCount      = byteCount;
      m_nAccessPassword = accessPassword;
    }
    
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @see MEMORY_BANK
     */
    public BlockEraseAccessParams()
    {
      // The default bank is USER here, unlike the EPC default of the read, write and permalock
      // parameters.
      m_eMemoryBank     = MEMORY_BANK.MEMORY_BANK_USER;
      m_nAccessPassword = 0;
      m_nByteCount      = 0;
      m_nByteOffset     = 0;
    }
    
    /**
     * Gets the memory bank to be erased
     * 
     * @return memory bank to be erased
     * 
     * @see MEMORY_BANK
     */
    public MEMORY_BANK getMemoryBank()
    {
      return m_eMemoryBank;
    }    
    
    /**
     * Sets the memory bank to be erased
     * 
     * @param memoryBank memory bank to be erased
     * 
     * @see MEMORY_BANK
     */
    public void setMemoryBank(MEMORY_BANK memoryBank)
    {
      m_eMemoryBank = memoryBank;
    }    
    
    /**
     * Gets the access password to be used
     * 
     * @return access password to be used
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }    
    
    /**
     * Sets the access password to be used
     * 
     * @param accessPassword access password to be used
     */    
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }    
    
    /**
     * Gets the length of block erase operation in bytes
     * <p>
     * 
     * @return length of block erase operation in bytes
     */
    public int getByteCount()
    {
      return m_nByteCount;
    }    
    
    /**
     * Sets the length of block erase operation in bytes
     * 
     * @param byteCount length of block erase operation in bytes
     */
    public void setByteCount(int byteCount) 
    {
      m_nByteCount = byteCount;
    }    
    
    /**
     * Gets the address of the first byte to be erased
     * <p>
     * 
     * @return address of the first byte to be erased
     */
    public int getByteOffset()
    {
      return m_nByteOffset;
    }    
    
    /**
     * Sets the address of the first byte to be erased
     * 
     * @param  byteOffset address of the first byte to be erased
     */
    public void setByteOffset(int byteOffset)
    {
      m_nByteOffset = byteOffset;
    }    
  }   
  
  /**
   * Class to initialize the input parameters required to perform Re commission access operation
   */
  public class RecommisionAccessParams
  {
    private long                      m_nKillPassword;
    private RECOMMISSION_OPERATION_CODE      m_eOpCode;
   
    public RecommisionAccessParams(long    killPassword, 
                                   RECOMMISSION_OPERATION_CODE opcode)
    {
      m_nKillPassword = killPassword;
      m_eOpCode       = opcode;
    }
    
    
    /**
     * Get the Kill Password
     * <p>
     * 
     * @return kill password
     * 
     */
    public long getKillPassword()
    {
      return m_nKillPassword;
      
    }
    
    /**
     * Set the Kill Password
     * <p>
     * 
     * @param killPassword
     * 
     */
    public void setKillPassword(long killPassword)
    {
      m_nKillPassword = killPassword;
      
    }
    
    /**
     * Get the Recommission Operation Code
     * <p>
     * 
     * @return m_eOpCode
     * 
     */
    public RECOMMISSION_OPERATION_CODE getOpCode()
    {
        return m_eOpCode;
        
    }
    
    /**
     * Set the Recommission Operation Code
     * <p>
     * 
     * @param operationCode
     * 
     */
    public void setOpCode(RECOMMISSION_OPERATION_CODE operationCode)
    {
      m_eOpCode = operationCode;
      
    }
    
    public  RecommisionAccessParams()
    {
      // The no-argument constructor defaults the opcode to RECOMMISSION_DISABLE_PASSWORD.
      m_eOpCode       = RECOMMISSION_OPERATION_CODE.RECOMMISSION_DISABLE_PASSWORD;
      m_nKillPassword = 0;
    }

  }
  
  /**
   * Class to initialize the input parameters required to perform Authenticate access operation
   */
  public class AuthenticateAccessParams
  {
    private boolean                m_bSenResp;
    private boolean                m_bIncRespLen;
    private byte                   m_bCSI;
    /**
     * This is a length in bits, not bytes, and it is independent of m_Message.length. For example,
     * 20 bits take 3 message bytes (20 / 8 rounded up). As a short it holds at most 32767.
     */
    private short                  m_sLength;
    private byte[]                 m_Message;
    private long                   m_nAccessPassword;
    
    public AuthenticateAccessParams(boolean senResp,
                                     boolean incRespLen,
                                     byte     CSI,
                                     short    messageBitLength,
                                     byte[]   message,
                                     long     accessPassword)
    {
      m_bSenResp               = senResp;
      m_bIncRespLen            = incRespLen;
      m_bCSI                   = CSI;
      m_sLength                = messageBitLength;
      // The message array is stored without copying. A null message, which is the default, is not
      // rejected by AuthenticateWait or AuthenticateEvent.
      m_Message                = message;
      m_nAccessPassword        = accessPassword;
    }
    
    
    /**
     * Checks if Response send
     * <p>
     * 
     * @return true or false.
     * 
     */
    public boolean isSenResp()
    {
      return m_bSenResp;
      
    }
    
    /**
     * Set Response Send
     * <p>
     * 
     * @param senResp
     * 
     */
    public void setSenResp(boolean senResp)
    {
      m_bSenResp = senResp;
      
    }
    
    /**
     * Checks if Response Length included
     * <p>
     * 
     * @return true or false
     * 
     */
    public boolean isIncRespLen()
    {
        return m_bIncRespLen;
        
    }
    
    /**
     * Set whether the Response Length is included
     * <p>
     * 
     * @param incRespLen
     * 
     */
    public void setIncRespLen(boolean incRespLen)
    {
      m_bIncRespLen = incRespLen;
      
    }
    
    /**
     * Get the CSI value
     * <p>
     * 
     * @return CSI value
     * 
     */
    public byte getCSI()
    {
      return m_bCSI;
    }
    
    /**
     * Set the CSI value
     * <p>
     * 
     * @param CSI value
     * 
     */
    public void setCSI(byte CSI)
    {
        m_bCSI = CSI;
        
    }
    
    /**
     * Get the Message bit length
     * <p>
     * 
     * @return Message bit length
     * 
     */
    public short getMessageBitLength()
    {
      return m_sLength;
    }
    
    /**
     * Set the Message bit length
     * <p>
     * 
     * @param length Message bit length
     * 
     */
    public void setMessageBitLength(short length)
    {
      m_sLength = length;
    }
    
    /**
     * Get the Message
     * <p>
     * 
     * @return Message
     * 
     */
    public byte[] getMessage()
    {
      return m_Message;
      
    }
    
    /**
     * Set the message
     * <p>
     * 
     * @param message
     * 
     */
    public void setMessage(byte[] message)
    {
      m_Message = message;
    }
    
    /**
     * Get the Access Password
     * <p>
     * 
     * @return Access password
     * 
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
      
    }
    
    /**
     * Set the Access Password
     * <p>
     * 
     * @param accessPassword
     * 
     */
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }  
    
    /**
     * Constructor to initialize the attributes
     * <p>
     * 
     */
    public  AuthenticateAccessParams()
    {
      m_bSenResp        = false;
      m_bIncRespLen     = false;
      m_bCSI            = 0x00;
      m_sLength         = 0x00;
      m_Message         = null;
      m_nAccessPassword = 0;
    }
    
  }
  
  /**
   * Class to initialize the input parameters required to perform read buffer access operation
   */
  public class ReadBufferAccessParams
  {
    /**
     * Both values are shorts, so they hold at most 32767. A cast from a larger int wraps: (short)
     * 40000 is -25536.
     */
    private short      m_sWordPtr;
    /**
     * This is a count in bits, not bytes.
     */
    private short      m_sBitCount;
    private long       m_nAccessPassword;
    
    public ReadBufferAccessParams(short    wordPtr,
                                  short    bitCount, 
                                  long     accessPassword)
    {
      m_sWordPtr         = wordPtr;
      m_sBitCount        = bitCount;
      m_nAccessPassword  = accessPassword;
    }
    
    /**
     * Get the Word Pointer Value
     * <p>
     * 
     * @return word pointer value
     * 
     */
    public short getWordPtr()
    {
      return m_sWordPtr;
    }
    
    /**
     * Set the Word Pointer Value
     * <p>
     * 
     * @param wordPtr
     * 
     */
    public void setWordPtr(short wordPtr)
    {
      m_sWordPtr = wordPtr;    
    }
    
    /**
     * Get the BitCount value
     * <p>
     * 
     * @return bitcount value
     * 
     */
    public short getBitCount()
    {
      return m_sBitCount;
    }
    
    
    /**
     * Set the Bit Count
     * <p>
     * 
     * @param bitCount
     * 
     */
    public  void setBitCount(short bitCount)
    {
      m_sBitCount = bitCount;
    }
    
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }
    
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }
    
    public  ReadBufferAccessParams()
    {
      m_sWordPtr        = 0;
      m_nAccessPassword = 0;
      m_sBitCount       = 0;
    }
    
  }
  
  /**
   * Class to initialize the input parameters required to perform Un traceable operation
   */
  public class UntraceableAccessParams
  {
    private boolean                assertU;
    private boolean                hideEPC;
    /**
     * This is a signed byte, so values run from -128 to 127. No range check is made here.
     */
    private byte                   EPCLength;
    private TID_HIDE_STATE         hideTID;
    private boolean                hideUser;
    private TAG_OPERATING_RANGE    operatingRange;
    private long                   accessPassword;
    
    public UntraceableAccessParams(boolean                assertU,
                                   boolean                hideEPC,
                                   byte                   EPCLength,
                                   TID_HIDE_STATE         hideTID,
                                   boolean                hideUser,
                                   TAG_OPERATING_RANGE    operatingRange,
                                   long                   accessPassword)
    {
      this.assertU            = assertU;
      this.hideEPC            = hideEPC;
      this.EPCLength          = EPCLength;
      this.hideTID            = hideTID;
      this.hideUser           = hideUser;
      this.operatingRange     = operatingRange;
      this.accessPassword     = accessPassword;
    }
    
    /**
     * Checks if AssertU
     * <p>
     * 
     * @return true or false
     * 
     */
    public boolean isAssertU()
    {
        return assertU;
        
    }
    
    /**
     * Set assertU
     * <p>
     * 
     * @param assertU
     * 
     */
    public void setAssertU(boolean assertU)
    {
      this.assertU = assertU;
    }
    
    /**
     * Checks if hide EPC
     * <p>
     * 
     * @return true or false
     * 
     */
    public boolean isHideEPC()
    {
        return hideEPC;
        
    }
    
    /**
     * Set hide EPC
     * <p>
     * 
     * @param hideEPC
     * 
     */
    public void setHideEPC(boolean hideEPC)
    {
      this.hideEPC = hideEPC;
      
    }
    
    /**
     * Get EPC Length
     * <p>
     * 
     * @return EPC length
     * 
     */
    public byte getEPCLength()
    {
      return EPCLength;
      
    }
    
    /**
     * Set EPC Length
     * <p>
     * 
     * @param epcLength
     * 
     */
    public void setEPCLength(byte epcLength)
    {
      EPCLength = epcLength;
      
    }
    
    /**
     * Get the TID Hide State
     * <p>
     * 
     * @return Tid hide state
     * 
     */
    public TID_HIDE_STATE getHideTID()
    {
        return hideTID;
        
    }
    
    /**
     * Set the TID Hide State
     * <p>
     * 
     * @param hideTid state
     * 
     */
    public void setHideTID(TID_HIDE_STATE hideTid)
    {
      hideTID = hideTid;
      
    }
    
    /**
     * Checks if hide user
     * <p>
     * 
     * @return true or false
     * 
     */
    public boolean isHideUser()
    {
        return hideUser;
        
    }
    
    /**
     * Set hide user
     * <p>
     * 
     * @param hideUser
     * 
     */
    public void setHideUser(boolean hideUser)
    {
      this.hideUser = hideUser;
      
    }
    
    /**
     * Get Operating range
     * <p>
     * 
     * @return operating range
     * 
     */
    public TAG_OPERATING_RANGE getOperatingRange()
    {
        return operatingRange;
        
    }
    
    /**
     * Set Operating Range
     * <p>
     * 
     * @param opRange
     * 
     */
    public void setOperatingRange(TAG_OPERATING_RANGE opRange)
    {
      operatingRange = opRange;
      
    }
    
    /**
     * Get the Access password
     * <p>
     * 
     * @return access password
     * 
     */
    public long getAccessPassword()
    {
      return accessPassword;
      
    }
    
    /**
     * Set Access Password
     * <p>
     * 
     * @param password
     * 
     */
    public void setAccessPassword(long password) 
    {
      this.accessPassword = password;
    }
    
    public  UntraceableAccessParams()
    {
      assertU                      = false;
      hideEPC                      = false;
      EPCLength                    = 0;
      hideTID                      = TID_HIDE_STATE.TID_HIDE_NONE;
      hideUser                     = false;
      operatingRange               = TAG_OPERATING_RANGE.RANGE_NORMAL;
      accessPassword               = 0;
    }
    
  }
  
  /**
   * Class to initialize the input parameters required to perform Crypto Access operation
   */
  public class CryptoAccessParams
  {
    /**
     * The fields are package-private, not private, so code in the same package can read them
     * directly as well as through the getters.
     */
    byte                      keyID;
    /**
     * The array has three entries by default. CryptoWait and CryptoEvent reject arrays longer than
     * 3 but accept shorter ones.
     */
    int[]                     IChallenge       = new int[3];
    boolean                   customData;
    byte                      profile;
    /**
     * offset, blockCount and the other byte fields are signed, so (byte) 200 is stored as -56.
     */
    byte                      offset;
    byte                      blockCount;
    byte                      protMode; 
    long                      accessPassword;
    
    public CryptoAccessParams()
    {
      keyID            =  0;
      IChallenge [0]   =  0;
      IChallenge [1]   =  0;
      IChallenge [2]   =  0;
      customData       =  false;
      profile          =  0;
      offset           =  0;
      blockCount       =  0;
      protMode         =  0;
      accessPassword   =  0;
    }     
    public CryptoAccessParams(byte keyid, int[] ichallenge, boolean customData, byte profile, byte offset, byte blockCount, byte protMode, long accessPassword)
    {
      this.keyID           = keyid;
      // The caller's array replaces the default one without copying. A null passes this
      // constructor but fails the length check in CryptoWait and CryptoEvent with
      // NullPointerException.
      this.IChallenge      = ichallenge;
      this.customData      = customData;
      this.profile         = profile;
      this.offset          = offset;
      this.blockCount      = blockCount;
      this.protMode        = protMode;
      this.accessPassword  = accessPassword;
    }
    
    /**
     * Get Key ID
     * <p>
     * 
     * @return keyid
     * 
     */
    public byte getKeyID()     
    {
      return keyID;
      
    }
    
    /**
     * Set the Key Id
     * <p>
     * 
     * @param keyid
     * 
     */
    public void setKeyID(byte keyid)
    {
        this.keyID = keyid;
        
    }
    
    /**
     * Get the IChallenge values
     * <p>
     * 
     * @return IChallenge values
     * 
     */
    public int[] getIChallenge()
    {
      return IChallenge;
      
    }
    
    /**
     * Set IChallenge
     * <p>
     * 
     * @param ichallenge
     * 
     */
    public void setIChallenge(int[] ichallenge)
    {
      this.IChallenge = ichallenge;
      
    }
    
    /**
     * Checks if custom data is added
     * <p>
     * 
     * @return true or false
     * 
     */
    public boolean isCustomData()
    {
        return customData;
        
    }
    
    /**
     * Set Custom Data
     * <p>
     * 
     * @param custData
     * 
     */
    public void setCustomData(boolean custData)
    {
      this.customData = custData;
      
    }
    
    /**
     * Get the profile
     * <p>
     * 
     * @return profile
     * 
     */
    public byte getProfile()
    {
      return profile;
      
    }
    
    /**
     * Set the Profile
     * <p>
     * 
     * @param profile
     * 
     */
    public void setProfile(byte profile)
    {
      this.profile = profile;
    }
    
    /**
     * Get the Offset
     * <p>
     * 
     * @return offset value
     * 
     */
    public byte getOffset()
    {
      return offset;
      
    }
    
    /**
     * Set the Offset
     * <p>
     * 
     * @param offset
     * 
     */
    public void setOffset(byte offset)
    {
      this.offset = offset;
      
    }
    
    /**
     * Get Block Count
     * <p>
     * 
     * @return blockCount
     * 
     */
    public byte getBlockCount()
    {
        return blockCount;
        
    }
    
    /**
     * Set Block Count
     * <p>
     * 
     * @param blockCount
     * 
     */
    public void setBlockCount(byte blockCount)
    {
      this.blockCount = blockCount;
      
    }
    
    /**
     * Get the protMode value
     * <p>
     * 
     * @return protMode value
     * 
     */
    public byte getProtMode()
    {
      return protMode;
      
    }
    
    /**
     * Set the protMode value
     * <p>
     * 
     * @param mode
     * 
     */
    public void setProtMode(byte mode)
    {
        this.protMode = mode;
        
    }
    
    /**
     * Get the Access Password
     * <p>
     * 
     * @return accessPassword
     * 
     */
    public long getAccessPassword()
    {
      return accessPassword;
      
    }
    
    /**
     * Set Access Password
     * <p>
     * 
     * @param accesspassword
     * 
     */
    public void setAccessPassword(long accesspassword) 
    {
      this.accessPassword = accesspassword;
    }
    
  }
  
  /**
   * Structure to describe the parameters for a block permalock access operation.
   */
  public class BlockPermalockAccessParams  {
    private MEMORY_BANK m_eMemoryBank;
    private boolean     m_bReadLock;
    private int         m_nByteOffset;
    private int         m_nByteCount;
    private long        m_nAccessPassword;
    /**
     * The mask length is kept apart from m_pMask and is never derived from it; the two are set
     * independently.
     */
    private int         m_nMaskLength;
    private byte[]      m_pMask;
  
    /**
     * Constructor to create an instance and initialize members
     * <p>.
     * 
     * @param memoryBank encapsulates the memory bank to be permalocked
     * @param readLock flag specifying to read or write
     * @param byteOffset starting byte address for permalocking
     * @param byteCount number of bytes to be permalocked
     * @param accessPassword Access Password of the tag
     * @param maskLength length of mask string
     * @param mask mask string
     * 
     * @see MEMORY_BANK
     */
    public BlockPermalockAccessParams(MEMORY_BANK memoryBank, 
                                      boolean     readLock,
                                      int         byteOffset,
                                      int         byteCount, 
                                      long        accessPassword,
                                      int         maskLength,
                                      byte[]      mask)
    {
      m_eMemoryBank     = memoryBank;
      m_bReadLock       = readLock;
      m_nByteOffset     = byteOffset;
      m_nByteCount      = byteCount;
      m_nAccessPassword = accessPassword;
      m_nMaskLength     = maskLength;
      m_pMask           = mask;
    }
    
    /**
     * Gets the memory bank to be permalocked
     * 
     * @return memory bank to be permalocked
     * 
     * @see MEMORY_BANK
     */
    public MEMORY_BANK getMemoryBank()
    {
      return m_eMemoryBank;
    }    
    
    /**
     * Sets the memory bank to be permalocked
     * 
     * @param memoryBank memory bank to be permalocked
     * 
     * @see MEMORY_BANK
     */    
    public void setMemoryBank(MEMORY_BANK memoryBank)
    {
      m_eMemoryBank = memoryBank;
    }    
    
    /**
     * Gets the lock operation read/write flag
     * <p>
     * 
     * @return lock operation read/write flag
     */
    public boolean getReadLock()
    {
      return m_bReadLock;
    }    
    
    /**
     * Sets the lock operation read/write flag
     * 
     * @param readLock lock operation read/write flag
     */    
    public void setReadLock(boolean readLock)
    {
      m_bReadLock = readLock;
    } 
    
    /**
     * Gets the address of the first byte to be permalocked
     * <p>
     * 
     * @return address of the first byte to be permalocked
     */    
    public int getByteOffset()
    {
      return m_nByteOffset;
    }    
    
    /**
     * Sets the address of the first byte to be permalocked
     * 
     * @param byteOffset address of the first byte to be permalocked
     */
    
    public void setByteOffset(int byteOffset)
    {
      m_nByteOffset = byteOffset;
    }    
    
    /**
     * Gets the length of block permalock operation
     * <p>
     * 
     * @return length of block permalock operation in bytes
     */
    
    public int getByteCount()
    {
      return m_nByteCount;
    }    
    
    /**
     * Sets the length of block permalock operation
     * 
     * @param  byteCount byte count to be permalocked
     */
    public void setByteCount(int byteCount)
    {
      m_nByteCount = byteCount;
    } 
    
    /**
     * Gets the access password to be used
     * 
     * @return access password to be used
     */
    public long getAccessPassword()
    {
      return m_nAccessPassword;
    }    
    
    /**
     * Sets the access password to be used
     * 
     * @param accessPassword access password to be used
     */    
    public void setAccessPassword(long accessPassword) 
    {
      m_nAccessPassword = accessPassword;
    }        
    
    /**
     * Gets the length of mask string
     * <p>
     * 
     * @return Mask string length
     */
    
    public int getMaskLength()
    {
      return m_nMaskLength;
    }    
    
    /**
     * Sets the length of mask string
     * 
     * @param maskLength mask string length
     */
    
    public void setMaskLength(int maskLength)
    {
      m_nMaskLength = maskLength;
    }    
    
    /**
     * Gets the Mask string.
     * <p>
     * 
     * @return mask string
     */
    public byte[] getMask()
    {
      return m_pMask;
    }    
    
    /**
     * Sets the Mask string.
     * 
     * @param mask mask string 
     */
    
    public void setMask(byte[] mask)
    {
      m_pMask = mask;
    }    
    
    public BlockPermalockAccessParams()
    {
      m_bReadLock = false;
      m_eMemoryBank = MEMORY_BANK.MEMORY_BANK_EPC;
      m_nByteCount = 0;
      m_nMaskLength = 0;
      m_nByteOffset = 0;
      // The default has no mask: null, with a length of 0.
      m_pMask = null;
      m_nAccessPassword = 0;
    }   
    
  }
  
}
