/*
 * Bridges the API objects of this package to the reader's native library. A static block picks and
 * loads the library for the running OS. Each wrapper builds the struct a native RFID_ call takes,
 * makes the call and copies any results back. Input goes through private converters (post filter,
 * access filter, antenna info, and trigger info with its seven extra trigger slots) that fill
 * pre-allocated structs; tag output comes back through ConvertTagDataToManagedType and per-call
 * field copies. Many result copies happen only on success, while several getters write their out
 * arguments whatever the status. Apart from the loaded library no state is kept between calls;
 * callers pass the handles filled in by Connect, AcceptConnection or Login into each call.
 */
package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Static wrappers over the reader's native RFID_ calls. Most turn the int status from those calls
 * into an RFIDResults value with GetRfidStatusValue and copy data between the API objects and the
 * struct classes those calls take; the user app and license calls return the raw int.
 */
public class API3Natives 
{
	/**
	 * Runs once, when the class is first initialised and before any native method can be bound.
	 * The os.name value is compared with compareTo == 0, which is an exact, case-sensitive match.
	 * Only the literal strings "Windows CE" and "Linux" select their own libraries; any other
	 * name, such as "Windows 10" or "Mac OS X", falls to the host library. If the chosen library
	 * cannot be found, loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
	 */
	static 
	{
		// Load the API libraries as single shared object modules

		String OS = System.getProperty("os.name");

		if ( OS.compareTo ("Windows CE") == 0 )
		{
			System.loadLibrary("RFIDAPI3_JNI_DEVICE");
		}
		else if ( OS.compareTo ("Linux") == 0 )
		{
			System.loadLibrary("rfidapi32jni");
		}
		else
		{
			System.loadLibrary("RFIDAPI3_JNI_HOST");
		}
	}

	//-------------------------------------------------------------------------
	/**
	 *	Perform Inventory
	 * @param readerID Reader ID
	 * @param postFilter The post filter to be used
	 * @param antennaInfo The antennas to be used
	 * @param triggerInfo The trigger mode here
     * @return Result of the operation
     */
	protected static RFIDResults PerformInventory (int readerID,
			PostFilter postFilter, AntennaInfo antennaInfo, TriggerInfo triggerInfo)
	// ---------------------------------------------------------------------------------------------
	{
		// Each of the three inputs is optional. A null argument leaves its struct null, and that
		// null is what reaches RFID_PerformInventory. The post filter path allocates the RSSI and
		// struct-info members before conversion, but ConvertPostFilterToStruct replaces both, so
		// the values that reach the native call are the ones set there.
		POST_FILTER postFilterStruct = null;
		
		if (postFilter != null)
		{
	        postFilterStruct = new POST_FILTER();
	        // These are scratch structs handed to the converter. It attaches each one to
	        // postFilterStruct only when that pattern has a non-zero bit count and non-null bytes.
	        TAG_PATTERN tagPatternA = new TAG_PATTERN(), tagPatternB = new TAG_PATTERN();
	        postFilterStruct.rssiRangeFilter = new RSSI_RANGE_FILTER();
	        postFilterStruct.structInfo = new STRUCT_INFO();
	        
	        API3Natives.ConvertPostFilterToStruct(postFilter, postFilterStruct, tagPatternA, tagPatternB);
		}
		
		ANTENNA_INFO antennaInfoStruct = null;
		
		if (antennaInfo != null)
		{
			antennaInfoStruct = new ANTENNA_INFO();
			API3Natives.ConvertAntennaInfoToStruct(antennaInfo, antennaInfoStruct);
		}
		
		TRIGGER_INFO triggerInfoStruct = null;
		
		if (triggerInfo != null)
		{
			triggerInfoStruct = new TRIGGER_INFO();
			API3Natives.ConvertTriggerInfoToStruct(triggerInfo, triggerInfoStruct);
		}
		
		// The native status int is mapped by GetRfidStatusValue. This method returns no tag data
		// itself; the GetReadTag and GetReadTags wrappers in this class read tags back.
		return RFIDResults.GetRfidStatusValue(API3Natives.RFID_PerformInventory ( 
				readerID, postFilterStruct, antennaInfoStruct, triggerInfoStruct));
	} // end PerformInventory

    /**
     * Number of privilege slots that both C1G2AccessOperation and AddOperationToAccessSequence
     * copy from getLockPrivilege() into enumPrivilege. The source array must hold at least five
     * entries, and a null entry is sent as 0.
     */
    private static final int NUM_LOCK_DATA_FIELDS = 5;


	/**
	 * Runs either one access operation against a tag or an access sequence. Filter, antenna and
	 * trigger inputs are converted first; then isPerformingAccessSequence picks the path. The
	 * sequence path calls only RFID_PerformAccessSequence and is the only one that passes the
	 * trigger struct. The single-operation path lets the operation code select one native call.
	 * Read-style calls (read, authenticate, read buffer, untraceable, crypto, block permalock, NXP
	 * change config, QT read) also fill tag_data, which is copied into tagDataMngd on success.
	 */
	protected static RFIDResults C1G2AccessOperation(int readerID, String tagID,
			AccessOperationParams accessParams, AccessFilter accessFilter,
			AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagDataMngd,
			TAG_DATA tag_data, int tagSeenHandler, boolean isUTCClockSupported)
	{
		// Every branch below overwrites this starting value. An operation code not listed ends as
		// RFID_API_PARAM_ERROR without any native call.
		RFIDResults results = RFIDResults.RFID_API_SUCCESS;
		ACCESS_FILTER accessFilterStruct = null;
		
		// The nested RSSI and struct-info members are allocated before conversion. tag_patternA
		// and tag_patternB are handed to the converter and not used again in this method. A null
		// accessFilter leaves accessFilterStruct null for every native call.
		if(accessFilter != null){
			accessFilterStruct = new ACCESS_FILTER();
			TAG_PATTERN tag_patternA = new TAG_PATTERN();
			TAG_PATTERN tag_patternB = new TAG_PATTERN();
			accessFilterStruct.rssiRangeFilter = new RSSI_RANGE_FILTER();
			accessFilterStruct.structInfo = new STRUCT_INFO();
			ConvertAccessFilterToStruct(accessFilter,accessFilterStruct,tag_patternA,tag_patternB);
		}
		
		// antInfo and trig_info stay null when their inputs are null, and the native calls receive
		// that null.
		ANTENNA_INFO antInfo = null;
		if(antennaInfo!=null){
			antInfo = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct(antennaInfo,antInfo);
		}
		TRIGGER_INFO trig_info=null;
		if(triggerInfo!=null){
		trig_info = new TRIGGER_INFO();
		ConvertTriggerInfoToStruct(triggerInfo,trig_info);
		}
		// rsvd goes in the opStatus position of every single-operation native call and in the
		// sequenceStatus position of RFID_PerformAccessSequence. Nothing reads it back in this
		// method, so whatever the native side writes there is dropped.
		int rsvd[] = new int[10];
		// The native calls take a length beside the tag ID string, and it is half the string
		// length. A 24-character ID gives 12, and an odd length such as 7 rounds down to 3. tagID
		// must not be null, since length() is called on it before any branch runs; an empty string
		// gives 0.
		int tagIDLen = tagID.length() / 2;
		// A true flag skips every per-operation parameter object. It runs the sequence the reader
		// holds, such as one built through AddOperationToAccessSequence, and only then is
		// trig_info passed.
		if(!accessParams.isPerformingAccessSequence)
		{
			if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE)
			{
				// The struct fields for byte count and offset are shorts, so values must lie in
				// 0..32767 to arrive unchanged. m_BlockEraseAccessParams is read without a check
				// and must be non-null for this code.
				BLOCK_ERASE_ACCESS_PARAMS blockEraseParam = new BLOCK_ERASE_ACCESS_PARAMS();
				blockEraseParam.memoryBank = accessParams.m_BlockEraseAccessParams.getMemoryBank();
				blockEraseParam.byteCount = (short)accessParams.m_BlockEraseAccessParams.getByteCount();
				blockEraseParam.byteOffset = (short)accessParams.m_BlockEraseAccessParams.getByteOffset();
				blockEraseParam.accessPassword = accessParams.m_BlockEraseAccessParams.getAccessPassword();
				results = RFIDResults.GetRfidStatusValue(RFID_BlockErase(readerID, tagID, tagIDLen,
							blockEraseParam, accessFilterStruct, antInfo,rsvd));
			}
			else if ((accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE)
				|| (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE))
			{
				// Write and block write share one WRITE_ACCESS_PARAMS built from
				// m_WriteAccessParams; only the native call chosen below differs.
				WRITE_ACCESS_PARAMS writeParams = new WRITE_ACCESS_PARAMS();
				writeParams.memoryBank = accessParams.m_WriteAccessParams.getMemoryBank();

				writeParams.writeDataLength = (short)accessParams.m_WriteAccessParams.getWriteDataLength();
				// The buffer is sized from the declared length, not from the data array, and the
				// loop copies exactly that many bytes. A length of 4 with a 6-byte array sends the
				// first 4 bytes; a length of 6 with a 4-byte array throws
				// ArrayIndexOutOfBoundsException.
				writeParams.writeData = new byte[writeParams.writeDataLength];
				writeParams.byteOffset = (short)accessParams.m_WriteAccessParams.getByteOffset();
				writeParams.accessPassword = accessParams.m_WriteAccessParams.getAccessPassword();

				for(int i=0; i < writeParams.writeDataLength; i++)
				{
					writeParams.writeData[i] = accessParams.m_WriteAccessParams.getWriteData()[i];
				}

				if (accessParams.m_AccessOperationCode ==
					ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE)
				{
					results = RFIDResults.GetRfidStatusValue(RFID_BlockWrite(readerID, tagID, tagIDLen,
							writeParams, accessFilterStruct, antInfo,rsvd));
				}
				else
				{
					results = RFIDResults.GetRfidStatusValue(RFID_Write(readerID, tagID, tagIDLen,
							writeParams, accessFilterStruct, antInfo,rsvd));

				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL)
			{
				 // Only the kill password goes in the params struct; the access filter and antenna
				 // info still apply as for every other operation.
				 KILL_ACCESS_PARAMS killParams = new KILL_ACCESS_PARAMS();
				killParams.killPassword = accessParams.m_KillAccessParams.getKillPassword();
				results = RFIDResults.GetRfidStatusValue(RFID_Kill(readerID, tagID, tagIDLen,
							killParams, accessFilterStruct, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK)
			{
				 LOCK_ACCESS_PARAMS lockParams = new LOCK_ACCESS_PARAMS();
				lockParams.accessPassword = accessParams.m_LockAccessParams.getAccessPassword();

				// Each of the five slots is sent as its privilege's ordinal field, narrowed to
				// short, and a null slot becomes 0. For example, an array holding one privilege
				// followed by four nulls sends that privilege's ordinal and then four zeros.
				lockParams.enumPrivilege = new short[NUM_LOCK_DATA_FIELDS];
				for(int index = 0; index < NUM_LOCK_DATA_FIELDS; index++)
				{
					if(accessParams.m_LockAccessParams.getLockPrivilege()[index] == null)
					{
						lockParams.enumPrivilege[index] = 0;
					}
					else
					{
						lockParams.enumPrivilege[index] = (short)accessParams.m_LockAccessParams
						.getLockPrivilege()[index].ordinal;
					}
				}
				results = RFIDResults.GetRfidStatusValue(RFID_Lock(readerID, tagID, tagIDLen,
						lockParams, accessFilterStruct, antInfo, rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ)
			{
				// When m_ReadAccessParams is null, no exception is raised here; the struct goes
				// out with whatever values a new READ_ACCESS_PARAMS holds.
				READ_ACCESS_PARAMS readParams = new READ_ACCESS_PARAMS();
				if(null!= accessParams.m_ReadAccessParams){
					readParams.memoryBank = accessParams.m_ReadAccessParams.getMemoryBank();
					readParams.byteCount = (short)accessParams.m_ReadAccessParams.getByteCount();
					readParams.byteOffset = (short)accessParams.m_ReadAccessParams.getByteOffset();
					readParams.accessPassword = accessParams.m_ReadAccessParams.getAccessPassword();
				}
                // tag_data is the caller's native struct and the native call fills it.
                // tagSeenHandler and isUTCClockSupported are forwarded as the last two arguments.
                results= RFIDResults.GetRfidStatusValue(RFID_Read(readerID, tagID, tagIDLen,
						readParams, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				// The copy into tagDataMngd runs only when the status is success and the tag ID is
				// not blank after trim. With an empty or all-space tagID the result stays in
				// tag_data only. ConvertTagDataToManagedType reads the seen-time member that
				// matches isUTCClockSupported, so tag_data must have that member allocated.
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if(accessParams.m_AccessOperationCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE)
			{
				// The message buffer is sized from the message array length in bytes, while length
				// carries the bit count from getMessageBitLength. The two are set separately, so a
				// 3-byte array can travel with a length of 20.
				AUTHENTICATE_ACCESS_PARAMS athenticateAccessParam = new AUTHENTICATE_ACCESS_PARAMS();
				if(null!= accessParams.m_AuthenticateAccessParams){
					int length = accessParams.m_AuthenticateAccessParams.getMessage().length;
					athenticateAccessParam.sendRsp = accessParams.m_AuthenticateAccessParams.isSenResp();
					athenticateAccessParam.incRespLen = accessParams.m_AuthenticateAccessParams.isIncRespLen();
					athenticateAccessParam.CSI = accessParams.m_AuthenticateAccessParams.getCSI();
					athenticateAccessParam.length = accessParams.m_AuthenticateAccessParams.getMessageBitLength();
					athenticateAccessParam.pMessage = new byte[length];
					athenticateAccessParam.accessPassword = accessParams.m_AuthenticateAccessParams.getAccessPassword();
					for(int index=0; index < length; index++)
					{
						athenticateAccessParam.pMessage[index] = accessParams.m_AuthenticateAccessParams.getMessage()[index];
					}
				}
                // Same tag_data handling as the read branch: the native call fills it, and it is
                // converted only on success with a non-blank tagID.
                results= RFIDResults.GetRfidStatusValue(RFID_Athenticate(readerID, tagID, tagIDLen,
                		athenticateAccessParam, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if(accessParams.m_AccessOperationCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER)
			{
				// wordPtr and bitCount are copied as given. A null m_ReadBufferAccessParams sends
				// the new struct's own values.
				READBUFFER_ACCESS_PARAMS readBufferAccessParam = new READBUFFER_ACCESS_PARAMS();
				if(null!= accessParams.m_ReadBufferAccessParams){
					readBufferAccessParam.wordPtr = accessParams.m_ReadBufferAccessParams.getWordPtr();
					readBufferAccessParam.bitCount = accessParams.m_ReadBufferAccessParams.getBitCount();
					readBufferAccessParam.accessPassword = accessParams.m_ReadBufferAccessParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_ReadBuffer(readerID, tagID, tagIDLen,
                		readBufferAccessParam, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_UNTRACEABLE)
			{
				// All seven fields, the access password included, are copied only when the
				// parameter object is non-null. The result then comes back through tag_data, as in
				// the read branch.
				UNTRACEABLE_ACCESS_PARAMS UntraceableAccessParam = new UNTRACEABLE_ACCESS_PARAMS();
				if(null!= accessParams.m_UntraceableAccessParams){
					UntraceableAccessParam.assertU  = accessParams.m_UntraceableAccessParams.isAssertU();
					UntraceableAccessParam.hideEPC = accessParams.m_UntraceableAccessParams.isHideEPC();
					UntraceableAccessParam.EPCLength = accessParams.m_UntraceableAccessParams.getEPCLength();
					UntraceableAccessParam.hideTID = accessParams.m_UntraceableAccessParams.getHideTID();
					UntraceableAccessParam.hideUser = accessParams.m_UntraceableAccessParams.isHideUser();
					UntraceableAccessParam.operatingRange = accessParams.m_UntraceableAccessParams.getOperatingRange();
					UntraceableAccessParam.accessPassword = accessParams.m_UntraceableAccessParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_Untraceable(readerID, tagID, tagIDLen,
                		UntraceableAccessParam, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO)
			{
				// IChallenge always holds three ints. The loop copies indexes 0..2 from
				// getIChallenge(), which must have at least three entries.
				CRYPTO_ACCESS_PARAMS CryptoAccessParam= new CRYPTO_ACCESS_PARAMS();
				if(null!= accessParams.m_CryptoAccessParams){
					CryptoAccessParam.keyID = accessParams.m_CryptoAccessParams.getKeyID();
					CryptoAccessParam.customData  = accessParams.m_CryptoAccessParams.isCustomData();
					CryptoAccessParam.profile = accessParams.m_CryptoAccessParams.getProfile();
					CryptoAccessParam.offset = accessParams.m_CryptoAccessParams.getOffset();
					CryptoAccessParam.blockCount = accessParams.m_CryptoAccessParams.getBlockCount();
					CryptoAccessParam.protMode = accessParams.m_CryptoAccessParams.getProtMode();
					CryptoAccessParam.accessPassword = accessParams.m_CryptoAccessParams.getAccessPassword();
					CryptoAccessParam.IChallenge = new int[3];
					CryptoAccessParam.IChallenge[0]=0;
					CryptoAccessParam.IChallenge[1]=0;
					CryptoAccessParam.IChallenge[2]=0;
					for(int index=0; index < 3; index++)
					{
					CryptoAccessParam.IChallenge[index] = accessParams.m_CryptoAccessParams.getIChallenge()[index];
					}
				}
                results= RFIDResults.GetRfidStatusValue(RFID_Crypto(readerID, tagID, tagIDLen,
                		CryptoAccessParam, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION)
			{
				// Sends the kill password and the recommission op code. No tag_data is passed, so
				// tagDataMngd is left untouched on this path, as on every branch without a
				// tag_data argument.
				RECOMMISSION_ACCESS_PARAMS RecommisionAccessParam = new RECOMMISSION_ACCESS_PARAMS();
				if(null!= accessParams.m_RecommisionAccessParams){
					RecommisionAccessParam.killPassword = accessParams.m_RecommisionAccessParams.getKillPassword();
					RecommisionAccessParam.opCode = accessParams.m_RecommisionAccessParams.getOpCode();
				}

                results= RFIDResults.GetRfidStatusValue(RFID_Recommission(readerID, tagID, tagIDLen,
                		RecommisionAccessParam, accessFilterStruct, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK)
			{
				// mask is allocated only for a non-zero maskLength. With 0 the copy loop runs no
				// times and mask keeps the new struct's value; with a maskLength of 2, the first
				// two bytes of getMask() are sent.
				BLOCK_PERMALOCK_ACCESS_PARAMS blkPrmLkAccessParam = new BLOCK_PERMALOCK_ACCESS_PARAMS();
				if(null!= accessParams.m_BlockPermalockAccessParams){
					blkPrmLkAccessParam.accessPassword = accessParams.m_BlockPermalockAccessParams.getAccessPassword();
					blkPrmLkAccessParam.byteCount  = (short)accessParams.m_BlockPermalockAccessParams.getByteCount();
					blkPrmLkAccessParam.maskLength = (short)accessParams.m_BlockPermalockAccessParams.getMaskLength();
					blkPrmLkAccessParam.memoryBank = accessParams.m_BlockPermalockAccessParams.getMemoryBank();
					blkPrmLkAccessParam.byteOffset = (short)accessParams.m_BlockPermalockAccessParams.getByteOffset();
					blkPrmLkAccessParam.readLock = accessParams.m_BlockPermalockAccessParams.getReadLock();
					if(blkPrmLkAccessParam.maskLength != 0)
					{
						blkPrmLkAccessParam.mask= new byte[(blkPrmLkAccessParam.maskLength)];
					}
					for(int index=0; index < (blkPrmLkAccessParam.maskLength); index++)
					{
						blkPrmLkAccessParam.mask[index] = accessParams.m_BlockPermalockAccessParams.getMask()[index];
					}
				}
                results= RFIDResults.GetRfidStatusValue(RFID_BlockPermalock(readerID, tagID, tagIDLen,
                		blkPrmLkAccessParam, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS)
			{
				// EASState comes from isEASSet. Both fields keep the new struct's values when
				// m_SetEASParams is null.
				NXP_SET_EAS_PARAMS setEASPrm = new NXP_SET_EAS_PARAMS();
				if(null!= accessParams.m_SetEASParams){
				setEASPrm.accessPassword = accessParams.m_SetEASParams.getAccessPassword();
				setEASPrm.EASState = accessParams.m_SetEASParams.isEASSet();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPSetEAS(readerID, tagID, tagIDLen,
                		setEASPrm, accessFilterStruct, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT)
			{
				NXP_READ_PROTECT_PARAMS ReadProtectPrm = new NXP_READ_PROTECT_PARAMS();
				if(null!= accessParams.m_ReadProtectParams){
				ReadProtectPrm.accessPassword = accessParams.m_ReadProtectParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPReadProtect(readerID, tagID, tagIDLen,
                		ReadProtectPrm, accessFilterStruct, antInfo,rsvd));
			
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT)
			{
				// Unlike the other branches, RFID_NXPResetReadProtect takes neither the tag ID,
				// nor its length, nor the access filter. Only the password, the antennas and rsvd
				// reach it.
				NXP_RESET_READ_PROTECT_PARAMS ResetReadProtectPrm = new NXP_RESET_READ_PROTECT_PARAMS();
				if(null!= accessParams.m_ResetReadProtectParams){
				ResetReadProtectPrm.accessPassword = accessParams.m_ResetReadProtectParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPResetReadProtect(readerID,
                		ResetReadProtectPrm,antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG)
			{
				// After success, ConvertTagDataToManagedType stores the returned config word in
				// tagDataMngd's NXPChangeConfigResult when the op code in tag_data is change
				// config.
				NXP_CHANGE_CONFIG_PARAMS ChangeConfigParams = new NXP_CHANGE_CONFIG_PARAMS();
				if(null!= accessParams.m_NXPChangeConfigParams){
				ChangeConfigParams.accessPassword = accessParams.m_NXPChangeConfigParams.getAccessword();
				ChangeConfigParams.ChangeConfigWord = accessParams.m_NXPChangeConfigParams.getNXPChangeConfigWord();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPChangeConfig(readerID, tagID, tagIDLen,
                		ChangeConfigParams, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ)
			{
				// After success, the QT control data comes back through tag_data.
				// ConvertTagDataToManagedType copies it into an ImpinjQTData when the op code in
				// tag_data is QT read.
				IMPINJ_QT_READ_PARAMS QTReadParams = new IMPINJ_QT_READ_PARAMS();
				if(null!= accessParams.m_QTReadParams){
				QTReadParams.accessPassword = accessParams.m_QTReadParams.getAccessPassword();
				}
                results = RFIDResults.GetRfidStatusValue(RFID_ImpinjQTRead(readerID, tagID, tagIDLen,
                		QTReadParams, accessFilterStruct, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE)
			{
				// qtData is allocated before the null check, so the native call always receives a
				// non-null IMPINJ_QT_DATA, even when m_QTWriteParams is null. The control data is
				// read straight from the m_QTControlData field rather than through a getter.
				IMPINJ_QT_WRITE_PARAMS QTWriteParams = new IMPINJ_QT_WRITE_PARAMS();
				QTWriteParams.qtData = new IMPINJ_QT_DATA();
				if(null!=accessParams.m_QTWriteParams){
					QTWriteParams.accessPassword = accessParams.m_QTWriteParams.getAccessPassword();
					QTWriteParams.qtPersist = accessParams.m_QTWriteParams.isQTPersist();
					QTWriteParams.qtData.qtControlData = accessParams.m_QTWriteParams.m_QTControlData;
				}
                results = RFIDResults.GetRfidStatusValue(RFID_ImpinjQTWrite(readerID, tagID, tagIDLen,
                		QTWriteParams, accessFilterStruct, antInfo,rsvd));

			}
			else
			{
				results = RFIDResults.RFID_API_PARAM_ERROR;
			}
		}
		else
		{
			// The sequence path passes the converted filter, antennas and trigger. No
			// per-operation results are copied back here.
			results = RFIDResults.GetRfidStatusValue(RFID_PerformAccessSequence(readerID,accessFilterStruct, antInfo, trig_info,rsvd));
		}
		return results;
	}
	
	/**
	 * Writes one specific field of a tag, chosen by writeFieldCode: the tag ID, the kill password
	 * or the access password. All three use a shared WRITE_SPECIFIC_FIELD_ACCESS_PARAMS. No access
	 * filter is sent; only the tag ID, its half-length, the antennas and rsvd go with the params.
	 * The write data is copied before writeFieldCode is checked, so an unmatched code still reads
	 * getWriteData() and then returns RFID_API_PARAM_ERROR.
	 */
	protected static RFIDResults C1G2SpecificFieldWriteAccessOperation (int readerHandle, String tagID, TagAccess.WriteSpecificFieldAccessParams writeSpecificFieldAccessOperationParams, WRITE_FIELD_CODE writeFieldCode,AntennaInfo antennaInfo )
	{
		RFIDResults accessOperationResult = RFIDResults.RFID_API_SUCCESS;
		ANTENNA_INFO antennaInfoStruct;
		
		if (antennaInfo == null)
			antennaInfoStruct = null;
		else {
			antennaInfoStruct = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct( antennaInfo, antennaInfoStruct );
		}

		// Half the tag ID string length, as in C1G2AccessOperation: a 24-character ID gives 12.
		int tagIDLen = tagID.length()/2;		
		int[] 	rsvd = new int[10];	//Not used
	
		/* Copy the input params contents into operation params struct defined locally */
		final WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeSpecificFieldAccessParamsStruct = new WRITE_SPECIFIC_FIELD_ACCESS_PARAMS();
		writeSpecificFieldAccessParamsStruct.writeDataLength =   (short) writeSpecificFieldAccessOperationParams.getWriteDataLength ();
		writeSpecificFieldAccessParamsStruct.accessPassword = writeSpecificFieldAccessOperationParams.getAccessPassword ();
		writeSpecificFieldAccessParamsStruct.writeData =  new byte[writeSpecificFieldAccessParamsStruct.writeDataLength];
		// Copies writeDataLength bytes and calls getWriteData() once per byte, so the source array
		// must be at least that long.
		for(int index = 0; index < writeSpecificFieldAccessParamsStruct.writeDataLength; index++)
				writeSpecificFieldAccessParamsStruct.writeData[index] = writeSpecificFieldAccessOperationParams.getWriteData ()[index];
		
		
		if (writeFieldCode == WRITE_FIELD_CODE.WRITE_FIELD_TAGID) 
		{
			accessOperationResult = RFIDResults.GetRfidStatusValue( RFID_WriteTagID (readerHandle, tagID, tagIDLen, writeSpecificFieldAccessParamsStruct, antennaInfoStruct, rsvd));
		}
		else if (writeFieldCode == WRITE_FIELD_CODE.WRITE_FIELD_KILLPASSWORD) 
		{
			accessOperationResult = RFIDResults.GetRfidStatusValue( RFID_WriteKillPassword (readerHandle, tagID, tagIDLen, writeSpecificFieldAccessParamsStruct, antennaInfoStruct, rsvd));
		}
		else if (writeFieldCode == WRITE_FIELD_CODE.WRITE_FIELD_ACCESSPASSWORD) 
		{
			accessOperationResult = RFIDResults.GetRfidStatusValue( RFID_WriteAccessPassword (readerHandle, tagID, tagIDLen, writeSpecificFieldAccessParamsStruct, antennaInfoStruct, rsvd));			
		}
		else return RFIDResults.RFID_API_PARAM_ERROR;
		
		return accessOperationResult;
	}

	/**
	 * Method to add an operation, described by its access operation code, to the access sequence
	 * 
	 * @param readerHandle valid reader session
	 * @param operation operation to be added to access sequence
	 */
	protected static RFIDResults AddOperationToAccessSequence (int readerHandle,
			TagAccess.Sequence.Operation operation) {

		// Each branch fills exactly one sub-struct, taken from the operation's parameter object
		// for that code, and that object must be non-null. The other sub-structs stay unset. Any
		// other code returns RFID_API_UNKNOWN_ERROR before any native call; this includes
		// authenticate, read buffer, untraceable and crypto, which C1G2AccessOperation does
		// handle.
		final OP_CODE_PARAMS opCodeParamsStruct = new OP_CODE_PARAMS();

		opCodeParamsStruct.opCode = operation.getAccessOperationCode();

		// Byte count and offset are narrowed to short, as in the single-operation read, so they
		// must fit in 0..32767.
		if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ )
		{
			opCodeParamsStruct.readAccessParamsStruct = new READ_ACCESS_PARAMS ();
			opCodeParamsStruct.readAccessParamsStruct.memoryBank =  operation.ReadAccessParams.getMemoryBank();
			opCodeParamsStruct.readAccessParamsStruct.byteCount =  (short) operation.ReadAccessParams.getByteCount();
			opCodeParamsStruct.readAccessParamsStruct.byteOffset =  (short) operation.ReadAccessParams.getByteOffset();
			opCodeParamsStruct.readAccessParamsStruct.accessPassword = operation.ReadAccessParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK)
		{
			opCodeParamsStruct.lockAccessParamsStruct = new LOCK_ACCESS_PARAMS ();
			opCodeParamsStruct.lockAccessParamsStruct.accessPassword = operation.LockAccessParams.getAccessPassword();

			// Same five-slot conversion as the lock branch of C1G2AccessOperation: a null
			// privilege becomes 0 and every other slot becomes its ordinal.
			opCodeParamsStruct.lockAccessParamsStruct.enumPrivilege = new short [NUM_LOCK_DATA_FIELDS];
			for (int index=0; index < NUM_LOCK_DATA_FIELDS; index++) {
				if (operation.LockAccessParams.getLockPrivilege ()[index] == null)
					opCodeParamsStruct.lockAccessParamsStruct.enumPrivilege [index] = 0;
				else
					opCodeParamsStruct.lockAccessParamsStruct.enumPrivilege [index] = (short) operation.LockAccessParams.getLockPrivilege()[index].ordinal;
			}

			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL)
		{
			opCodeParamsStruct.killAccessParamsStruct = new KILL_ACCESS_PARAMS () ;
			opCodeParamsStruct.killAccessParamsStruct.killPassword = operation.KillAccessParams.getKillPassword ();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE)
		{
			// Write and block write both fill writeAccessParamsStruct, but from different sources:
			// WriteAccessParams here and BlockWriteAccessParams in the next branch. The op code is
			// what tells the native side which one it is.
			opCodeParamsStruct.writeAccessParamsStruct = new WRITE_ACCESS_PARAMS ();	
			opCodeParamsStruct.writeAccessParamsStruct.memoryBank =  operation.WriteAccessParams.getMemoryBank();
			opCodeParamsStruct.writeAccessParamsStruct.writeDataLength =  (short)operation.WriteAccessParams.getWriteDataLength();
			opCodeParamsStruct.writeAccessParamsStruct.byteOffset =  (short)operation.WriteAccessParams.getByteOffset();
			opCodeParamsStruct.writeAccessParamsStruct.accessPassword =  operation.WriteAccessParams.getAccessPassword();

			// The data array length comes from writeDataLength, and exactly that many bytes are
			// copied from getWriteData().
			opCodeParamsStruct.writeAccessParamsStruct.writeData =  new byte[opCodeParamsStruct.writeAccessParamsStruct.writeDataLength];
			for(int index=0; index < opCodeParamsStruct.writeAccessParamsStruct.writeDataLength; index++)
				opCodeParamsStruct.writeAccessParamsStruct.writeData[index] = operation.WriteAccessParams.getWriteData()[index];
			opCodeParamsStruct.opCode = operation.getAccessOperationCode();
				
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE)
		{
			opCodeParamsStruct.writeAccessParamsStruct = new WRITE_ACCESS_PARAMS ();	
			opCodeParamsStruct.writeAccessParamsStruct.memoryBank =  operation.BlockWriteAccessParams.getMemoryBank();
			opCodeParamsStruct.writeAccessParamsStruct.writeDataLength =  (short)operation.BlockWriteAccessParams.getWriteDataLength();
			opCodeParamsStruct.writeAccessParamsStruct.byteOffset =  (short)operation.BlockWriteAccessParams.getByteOffset();
			opCodeParamsStruct.writeAccessParamsStruct.accessPassword =  operation.BlockWriteAccessParams.getAccessPassword();

			opCodeParamsStruct.writeAccessParamsStruct.writeData =  new byte[opCodeParamsStruct.writeAccessParamsStruct.writeDataLength];
			for(int index=0; index < opCodeParamsStruct.writeAccessParamsStruct.writeDataLength; index++)
				opCodeParamsStruct.writeAccessParamsStruct.writeData[index] = operation.BlockWriteAccessParams.getWriteData()[index];

			opCodeParamsStruct.opCode = operation.getAccessOperationCode();
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE)
		{
			// Byte count and offset are narrowed to short; the access password is copied
			// unchanged.
			opCodeParamsStruct.blockEraseAccessParamsStruct = new BLOCK_ERASE_ACCESS_PARAMS ();
			opCodeParamsStruct.blockEraseAccessParamsStruct.memoryBank =  operation.BlockEraseAccessParams.getMemoryBank();
			opCodeParamsStruct.blockEraseAccessParamsStruct.byteCount =  (short)operation.BlockEraseAccessParams.getByteCount();
			opCodeParamsStruct.blockEraseAccessParamsStruct.byteOffset =  (short)operation.BlockEraseAccessParams.getByteOffset();


			opCodeParamsStruct.blockEraseAccessParamsStruct.accessPassword =  operation.BlockEraseAccessParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE;

		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK)
		{
			// Here the mask is allocated and copied inside a single check. A zero maskLength
			// therefore leaves mask unset and reads nothing from getMask().
			opCodeParamsStruct.blockPermalockAccessParamsStruct = new BLOCK_PERMALOCK_ACCESS_PARAMS ();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.memoryBank =  operation.BlockPermaLockAccessParams.getMemoryBank();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.byteCount =  (short)operation.BlockPermaLockAccessParams.getByteCount();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.byteOffset =  (short)operation.BlockPermaLockAccessParams.getByteOffset();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.accessPassword =  operation.BlockPermaLockAccessParams.getAccessPassword();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.readLock =  operation.BlockPermaLockAccessParams.getReadLock();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength =  (short)operation.BlockPermaLockAccessParams.getMaskLength();

			if (opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength != 0) {
				opCodeParamsStruct.blockPermalockAccessParamsStruct.mask = new byte[opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength];
				for(int index=0; index < opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength; index++)
					opCodeParamsStruct.blockPermalockAccessParamsStruct.mask[index] = operation.BlockPermaLockAccessParams.getMask ()[index];
			}
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK;

		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS)
		{
			// The EAS state comes from isEASSet on the operation's SetEASParams.
			opCodeParamsStruct.setEASParamsStruct = new NXP_SET_EAS_PARAMS ();
			opCodeParamsStruct.setEASParamsStruct.accessPassword =  operation.SetEASParams.getAccessPassword();
			opCodeParamsStruct.setEASParamsStruct.EASState =  operation.SetEASParams.isEASSet();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT)
		{
			opCodeParamsStruct.readProtectParamsStruct = new NXP_READ_PROTECT_PARAMS ();
			opCodeParamsStruct.readProtectParamsStruct.accessPassword = operation.ReadProtectParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT)
		{
			opCodeParamsStruct.resetReadProtectParamsStruct = new NXP_RESET_READ_PROTECT_PARAMS ();
			opCodeParamsStruct.resetReadProtectParamsStruct.accessPassword = operation.ResetReadProtectParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG)
		{
			// The password comes from getAccessword and the configuration word from
			// getNXPChangeConfigWord.
			opCodeParamsStruct.nxpChangeConfigParamsStruct = new NXP_CHANGE_CONFIG_PARAMS ();			
			opCodeParamsStruct.nxpChangeConfigParamsStruct.accessPassword = operation.ChangeConfigParams.getAccessword();
			opCodeParamsStruct.nxpChangeConfigParamsStruct.ChangeConfigWord = operation.ChangeConfigParams.getNXPChangeConfigWord();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ)
		{
			opCodeParamsStruct.QTReadParamsStruct = new IMPINJ_QT_READ_PARAMS ();			
			opCodeParamsStruct.QTReadParamsStruct.accessPassword = operation.QTReadAccessParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE)
		{
			// qtData is created before its control data is set. Here the control data comes
			// through getQTControlData.
			opCodeParamsStruct.QTWriteParamsStruct = new IMPINJ_QT_WRITE_PARAMS ();			
			opCodeParamsStruct.QTWriteParamsStruct.qtData = new IMPINJ_QT_DATA();
			opCodeParamsStruct.QTWriteParamsStruct.accessPassword = operation.QTWriteAccessParams.getAccessPassword();
			opCodeParamsStruct.QTWriteParamsStruct.qtPersist = operation.QTWriteAccessParams.isQTPersist();
			opCodeParamsStruct.QTWriteParamsStruct.qtData.qtControlData = operation.QTWriteAccessParams.getQTControlData();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION)
		{
			// Both the kill password and the recommission op code come from
			// RecommisionAccessParams.
			opCodeParamsStruct.recommissionAccessParamsStruct = new RECOMMISSION_ACCESS_PARAMS ();			
			opCodeParamsStruct.recommissionAccessParamsStruct.killPassword = operation.RecommisionAccessParams.getKillPassword();
			opCodeParamsStruct.recommissionAccessParamsStruct.opCode = operation.RecommisionAccessParams.getOpCode();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION;
		}
		else return RFIDResults.RFID_API_UNKNOWN_ERROR;

		/* Add it to access sequence */
		int[] operationIndex = new int[1];
		// A one-element out parameter, preset to 0. The native call writes the sequence slot it
		// assigned into index 0.
		operationIndex[0] = 0;

		// On any non-success status, operation.m_nOperationIndex is left as it was before this
		// call.
		RFIDResults AddOperationToAccessSequenceResult = RFIDResults.GetRfidStatusValue(RFID_AddOperationToAccessSequence(readerHandle,
				opCodeParamsStruct, operationIndex));

		/* If operation is added successfully, update the m_nOperationIndex in 'operation' object associated with specified operation. 
		 This is will be used to correlate the access operation specific results.*/
		if (AddOperationToAccessSequenceResult == RFIDResults.RFID_API_SUCCESS)
			operation.m_nOperationIndex = operationIndex[0];
		
		return AddOperationToAccessSequenceResult;

	}
	
	
	/**
	 * opCodeIndex is the slot number returned when the operation was added, as
	 * AddOperationToAccessSequence stores it in m_nOperationIndex.
	 */
	protected static RFIDResults DeleteOperationFromAccessSequence( int readerHandle, int opCodeIndex )
	{
		return RFIDResults.GetRfidStatusValue(RFID_DeleteOperationFromAccessSequence(readerHandle, opCodeIndex));
	}
	
	
	/**
	 * Builds a CONNECTION_INFO for RFID_Connect, which writes the new handle into
	 * pReaderHandle[0]. The version is always RFID_API3_5_5. Secure data is attached only when
	 * secConnInfoObj is non-null and reports secure mode; otherwise secConnInfo stays null. The
	 * certificate, key and phrase parts are each optional, and a null getter leaves that buffer
	 * and its size unset. timeOut travels as the fourth native argument.
	 */
	protected static RFIDResults Connect(final int[] pReaderHandle, final String pReaderName, final int pPortNumber, int timeOut, final SecureConnectionInfo secConnInfoObj)
	{
		final CONNECTION_INFO connectInfoStruct = new CONNECTION_INFO();
		connectInfoStruct.version = RFID_VERSION.RFID_API3_5_5;
		
		/* Connection info set, directly map in Connect call */
		connectInfoStruct.secConnInfo = null;
		if (null != secConnInfoObj && secConnInfoObj.isSecureModeEnabled())
		{
			connectInfoStruct.secConnInfo = new SEC_CONNECTION_INFO();
			connectInfoStruct.secConnInfo.secureMode = true;
			connectInfoStruct.secConnInfo.validatePeerCert = secConnInfoObj.isValidatePeerCertificateEnabled();
			
			if (null != secConnInfoObj.getRootCertificate())
			{
				// Each size is the String length in characters, and each buffer is the String's
				// getBytes() in the platform charset. The two counts agree only when every
				// character encodes to one byte, as ASCII text does: 1200 characters then give
				// 1200 bytes.
				connectInfoStruct.secConnInfo.sizeRootCertBuff = secConnInfoObj.getRootCertificate().length();
				connectInfoStruct.secConnInfo.rootCertBuff = new byte[connectInfoStruct.secConnInfo.sizeRootCertBuff];
				connectInfoStruct.secConnInfo.rootCertBuff = secConnInfoObj.getRootCertificate().getBytes();
			}
			
			if (null != secConnInfoObj.getClientPrivateKey())
			{
				connectInfoStruct.secConnInfo.sizeKeyBuff = secConnInfoObj.getClientPrivateKey().length();
				connectInfoStruct.secConnInfo.clientKeyBuff = new byte[connectInfoStruct.secConnInfo.sizeKeyBuff];
				connectInfoStruct.secConnInfo.clientKeyBuff = secConnInfoObj.getClientPrivateKey().getBytes();
			}
			
			if (null != secConnInfoObj.getClientCertificate())
			{
				connectInfoStruct.secConnInfo.sizeCertBuff = secConnInfoObj.getClientCertificate().length();
				connectInfoStruct.secConnInfo.clientCertBuff = new byte[connectInfoStruct.secConnInfo.sizeCertBuff];
				connectInfoStruct.secConnInfo.clientCertBuff = secConnInfoObj.getClientCertificate().getBytes();
			}
			
			if (null != secConnInfoObj.getPhraseInfo())
			{
				connectInfoStruct.secConnInfo.sizePhraseBuff = secConnInfoObj.getPhraseInfo().length();
				connectInfoStruct.secConnInfo.phraseBuff = new byte[connectInfoStruct.secConnInfo.sizePhraseBuff];
				connectInfoStruct.secConnInfo.phraseBuff = secConnInfoObj.getPhraseInfo().getBytes();
			}
		}
		/* END OF -- Connection info set */
			
		return RFIDResults.GetRfidStatusValue( RFID_Connect(pReaderHandle, pReaderName, pPortNumber, timeOut, connectInfoStruct));
	}
	
	/**
	 * The handle is passed by value, so the native side works on that same session and no new
	 * handle is returned.
	 */
	protected static RFIDResults Reconnect(final int pReaderHandle)
	{
		return RFIDResults.GetRfidStatusValue(RFID_Reconnect(pReaderHandle));
	}
	
	/**
	 * Accepts a connection for pTransportInfo. The new handle is copied from a local array into
	 * pReaderHandle[0] only on success, so on failure the caller's array is untouched. The
	 * SERVER_INFO carries version RFID_API3_5_5 and the timeout in milliseconds. It carries secure
	 * data only when secure mode is on.
	 */
	protected static RFIDResults AcceptConnection(final int[] pReaderHandle, final long pTransportInfo, int timeout, final SecureConnectionInfo secConnInfoObj)
	{
		final SERVER_INFO serverInfoStruct = new SERVER_INFO();
		final int[] lnreaderHandle  = new int[1];
		RFIDResults rfidResults;
		// Four ints passed as the last native argument; they are not read back.
		final int[] rsvd = new int[4];
		
		/* Set server info here */
		serverInfoStruct.rfidVersion = RFID_VERSION.RFID_API3_5_5;
		serverInfoStruct.timeoutMilliseconds = timeout;
		
		serverInfoStruct.secureConnectionInfo = null;
		// With secure mode on, the root certificate, private key, client certificate and phrase
		// getters are each dereferenced without a null check. Here all four must be non-null,
		// unlike in Connect.
		if (null != secConnInfoObj && secConnInfoObj.isSecureModeEnabled())
		{
			serverInfoStruct.secureConnectionInfo = new SEC_CONNECTION_INFO();
			serverInfoStruct.secureConnectionInfo.secureMode = true;
			serverInfoStruct.secureConnectionInfo.validatePeerCert = secConnInfoObj.isValidatePeerCertificateEnabled();
			serverInfoStruct.secureConnectionInfo.sizeRootCertBuff = secConnInfoObj.getRootCertificate().length();
			serverInfoStruct.secureConnectionInfo.rootCertBuff = new byte[serverInfoStruct.secureConnectionInfo.sizeRootCertBuff];
			serverInfoStruct.secureConnectionInfo.rootCertBuff = secConnInfoObj.getRootCertificate().getBytes();
			serverInfoStruct.secureConnectionInfo.sizeKeyBuff = secConnInfoObj.getClientPrivateKey().length();
			serverInfoStruct.secureConnectionInfo.clientKeyBuff = new byte[serverInfoStruct.secureConnectionInfo.sizeKeyBuff];
			serverInfoStruct.secureConnectionInfo.clientKeyBuff = secConnInfoObj.getClientPrivateKey().getBytes();
			serverInfoStruct.secureConnectionInfo.sizeCertBuff = secConnInfoObj.getClientCertificate().length();
			serverInfoStruct.secureConnectionInfo.clientCertBuff = new byte[serverInfoStruct.secureConnectionInfo.sizeCertBuff];
			serverInfoStruct.secureConnectionInfo.clientCertBuff = secConnInfoObj.getClientCertificate().getBytes();
			serverInfoStruct.secureConnectionInfo.sizePhraseBuff = secConnInfoObj.getPhraseInfo().length();
			serverInfoStruct.secureConnectionInfo.phraseBuff = new byte[serverInfoStruct.secureConnectionInfo.sizePhraseBuff];
			serverInfoStruct.secureConnectionInfo.phraseBuff = secConnInfoObj.getPhraseInfo().getBytes();
		}
		/* END OF -- Set server info here */
		
		rfidResults = RFIDResults.GetRfidStatusValue(RFID_AcceptConnection(lnreaderHandle, pTransportInfo, serverInfoStruct,rsvd));
		
		if(rfidResults == RFIDResults.RFID_API_SUCCESS){
			pReaderHandle[0] = lnreaderHandle[0];
		}
		return rfidResults;
	}
	
	  protected static RFIDResults Disconnect(int readerHandle)
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_DisConnect(readerHandle));
	    }

	    /**
	     * Builds LOGIN_INFO from loginInfo and passes the secure flag separately as the native
	     * status argument. A null loginInfo sends a null struct with the flag false. The
	     * management handle comes back in readerManagementHandle[0] through the native call.
	     * rfidVersion is fixed at RFID_API3_5_5, and isReserved is ten ints that are not read
	     * afterwards.
	     */
	    static RFIDResults Login(int[] readerManagementHandle, LoginInfo loginInfo, READER_TYPE readerType)
	    {
			int[] isReserved = new int[10];
			LOGIN_INFO loginInfoStruct = null;
			boolean isEventsStatusEnabled = false;
			if (null != loginInfo)
			{
				loginInfoStruct = new LOGIN_INFO();
				loginInfoStruct.hostName = loginInfo.getHostName();
				loginInfoStruct.userName = loginInfo.getUserName();
				loginInfoStruct.password = loginInfo.getPassword();
				loginInfoStruct.rfidVersion = RFID_VERSION.RFID_API3_5_5;
				loginInfoStruct.forceLogin = loginInfo.getForceLogin();
				// every secure mode other than plain HTTP is passed as secure
				if (SECURE_MODE.HTTP == loginInfo.getSecureMode())
					isEventsStatusEnabled = false;
				else
					isEventsStatusEnabled = true;
			}

	        return RFIDResults.GetRfidStatusValue(RFID_Login(readerManagementHandle, loginInfoStruct, readerType, isEventsStatusEnabled, isReserved));
	    }
	    
	    /**
	     * antennaMode is an out array, and the native side writes the mode into it as an int, not
	     * as an ANTENNA_MODE.
	     */
	    protected static RFIDResults GetAntennaMode(int readerManagementHandle, int antennaMode[])
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_GetAntennaMode(readerManagementHandle, antennaMode));
	    }

	    protected static RFIDResults SetAntennaMode(int readerManagementHandle, ANTENNA_MODE antennaMode)
	    {
	        return RFIDResults.GetRfidStatusValue(RFID_SetAntennaMode(readerManagementHandle, antennaMode));
	    
	    }
	    
	    /**
	     * Only READPOINT_STATUS.ENABLE maps to true; DISABLE, any other value and null all send
	     * false.
	     */
	    protected static RFIDResults EnableReadPoint(int readerManagementHandle, short antennaID, READPOINT_STATUS readpointStatus)
	    {
	        boolean status = false;
				
			if (READPOINT_STATUS.ENABLE == readpointStatus)
				status = true;
			else
				status = false;	
	        return RFIDResults.GetRfidStatusValue(RFID_EnableReadPoint(readerManagementHandle, antennaID, status));
	        			
	    }

	    /**
	     * readpointStatus[0] is written only on success, from the boolean the native call fills.
	     * On failure it keeps the caller's value.
	     */
	    protected static RFIDResults GetReadPointStatus(int readerManagementHandle, short antennaID, READPOINT_STATUS[] readpointStatus)
	    {
	        boolean[] status = new boolean[1];
			status[0] = false;
			RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
			result = RFIDResults.GetRfidStatusValue(RFID_GetReadPointStatus(readerManagementHandle, antennaID, status) );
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
	     * Reads the payload of one event into eventData, whose class must match eventType (for
	     * example Events.GPIEventData for GPI_EVENT); otherwise the cast throws
	     * ClassCastException. Access and inventory start and stop, buffer full and any type not
	     * listed make no native call and return RFID_API_UNKNOWN_ERROR, and so does a null
	     * eventType. For payload events, the struct's raw int is turned into its enum before the
	     * event object is filled, and only on success.
	     */
	    protected static RFIDResults GetEventData(int readerHandle, RFID_EVENT_TYPE eventType, Object eventData)
	    {
	        RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
	        if (null == eventType)
	            return result;
	    
	        switch(eventType)
	        {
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
	                    // The native call fills only the int form, enumAntennaEvent. The enum
	                    // field is derived here before it is handed to the event object.
	                    antennaEventStruct.antennaEvent = ANTENNA_EVENT_TYPE.GetAntennaEventTypeValue(antennaEventStruct.enumAntennaEvent);
	                    antennaEvent.SetAntennaEventData(antennaEventStruct.antennaID, antennaEventStruct.antennaEvent);
	                }
	                break;
	                
	            case BUFFER_FULL_WARNING_EVENT:
	                break;
	                
	            case GPI_EVENT:
	                // marshal to gpievent data structure
	                GPI_EVENT_DATA gpiEventStruct = new GPI_EVENT_DATA();
	                // The GPI port and event info are passed to the event object as the native
	                // side filled them; no enum conversion is needed here.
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
	                    // The handheld event enum is derived from enumEventInfo and stored in the
	                    // struct before being passed on.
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
	                    readerExceptionEventStruct.exceptionType = (READER_EXCEPTION_EVENT_TYPE.GetReaderExceptionEventTypeValue(readerExceptionEventStruct.enumExceptionType));
	                    // The whole struct goes to the event object, after its exceptionType enum
	                    // has been derived from enumExceptionType.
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
	                    // As with reader exceptions, the whole struct is passed on once its
	                    // eventInfo enum is derived.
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
	                    // The alarm code and antenna ID are passed as the native side filled them.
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
	                    // Both enum fields are derived from their int forms before the event is
	                    // set. currentTemperature is passed as the native side filled it.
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
	 * Pre-allocates every nested buffer the native call fills, then copies the capabilities into
	 * readerCaps only on success. The buffer sizes bound what the native side can fill: 256
	 * receive sensitivity values, 256 transmit power levels, one RF mode table of 48 entries, one
	 * hop table of 256 frequencies, 32 fixed frequencies and 256 duty cycle values.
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
	        // Only one UHF table is allocated. Each of its 48 entries is created up front so the
	        // native side can fill them in place.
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
	            // readerID.enumType holds the int the native side filled; the enum form is derived
	            // before it is copied out.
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
	
	
	            // Receive sensitivity values are copied only when the count is positive. With a
	            // count of 0, m_ReceiveSensitivityValues keeps whatever array it held before; with
	            // a count of 3, the first three of the 256 slots are copied.
	            int loopCount = readerCapsStruct.receiveSensitivtyTable.numValues;
	            if (loopCount > 0)
	            {
	                readerCaps.m_ReceiveSensitivityValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_ReceiveSensitivityValues[i] = readerCapsStruct.receiveSensitivtyTable.receiveSensitivityValueList[i];
	            }
	
	            readerCaps.m_nMaxNumOperationsInAccessSequence = readerCapsStruct.maxNumOperationsInAccessSequence;
	            readerCaps.m_nMaxNumPreFilters = readerCapsStruct.maxNumPreFilters;
	            readerCaps.m_nCountryCode = readerCapsStruct.countryCode;
	
	            // The communication standard enum is derived from its int form and written back
	            // into the struct before being copied out.
	            readerCapsStruct.communicationStandard = COMMUNICATION_STANDARD.GetCommunicationStandard(readerCapsStruct.enumCommunicationStandard);    
	            readerCaps.m_eCommunicationStandard = readerCapsStruct.communicationStandard;
	            // Power levels are shorts in the struct and are widened to int here. The same
	            // positive-count rule as the sensitivity values applies.
	            loopCount = readerCapsStruct.transmitPowerLevelTable.numValues;
	            if (loopCount > 0)
	            {
	                readerCaps.m_TransmitPowerLevelValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_TransmitPowerLevelValues[i] = readerCapsStruct.transmitPowerLevelTable.powerValueList[i];
	            }
	
	            readerCaps.m_bIsHoppingEnabled = readerCapsStruct.hoppingEnabled;
	            // The RF mode table list and, below, the hop table list are cleared first, so
	            // calling this again replaces their entries rather than appending to them.
	            readerCaps.RFModes.m_RFModeTables.clear();
	            loopCount = readerCapsStruct.rfModes.numTables;
	            if (loopCount > 0)
	            {
	                for (int i = 0; i < loopCount; i++)
	                {
	                    UHF_RF_MODE_TABLE rfModeTableStruct = readerCapsStruct.rfModes.uhfTables[i];
	                    RFModeTable rfModeTable = new RFModeTable();
	                    rfModeTable.protocolID = rfModeTableStruct.protocolID;
	                    int nEntryCounts = 0;
	                    // Entries are read up to numEntries. Each enum field of an entry is
	                    // derived from its int form, written back into the struct and then copied
	                    // to the new RFModeTableEntry.
	                    for (int j = 0; j < rfModeTableStruct.numEntries; j++)
	                    {
	                        RF_MODE_TABLE_ENTRY entryStruct = rfModeTableStruct.tablesEntries[j];
	                        RFModeTableEntry tableEntry = new RFModeTableEntry();
	                        tableEntry.modeIdentifer = entryStruct.modeIdentifer;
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
	
	            readerCaps.FrequencyHopInfo.m_FrequencyHopTables.clear();
	            loopCount = readerCapsStruct.freqHopInfo.numTables;
	            if (loopCount > 0)
	            {
	                for (int i = 0; i < loopCount; i++)
	                {
	                    FREQ_HOP_TABLE freqTableStruct = readerCapsStruct.freqHopInfo.freqTables[i];
	                    FrequencyHopTable freqHopTable = new FrequencyHopTable();
	                    freqHopTable.hopTableID = freqTableStruct.hopTableID;
	                    // A hop table with numFreq 0 is still added to the list, with its
	                    // frequency array left as the new FrequencyHopTable holds it.
	                    int freqCount = freqTableStruct.numFreq;
	                    if(freqCount > 0)
	                    {
	                        freqHopTable.m_FrequencyHopValues = new int[freqCount];
	                        for(int j = 0; j < freqCount; j++)
	                            freqHopTable.m_FrequencyHopValues[j] = freqTableStruct.freqList[j];
	                    }
	                    readerCaps.FrequencyHopInfo.m_FrequencyHopTables.add(freqHopTable);
	                }
	            }
	
	            // Same positive-count rule: zero fixed frequencies leave m_FixedFreqValues
	            // unchanged.
	            loopCount = readerCapsStruct.fixedFreqInfo.numFreq;
	            if (loopCount > 0)
	            {
	                readerCaps.m_FixedFreqValues = new int[loopCount];
	                for (int i = 0; i < loopCount; i++)
	                    readerCaps.m_FixedFreqValues[i] = readerCapsStruct.fixedFreqInfo.freqList[i];
	                
	            }
	           
	            // dutyCycleTable was allocated above. When it is still present after the call,
	            // m_DutyCycleValues is rebuilt on success, and it becomes an empty array when
	            // numValues is 0.
	            if(null != readerCapsStruct.dutyCycleTable)
	            {
	                DUTY_CYCLE_TABLE dutyCycleTableStruct = readerCapsStruct.dutyCycleTable;
	                
	                readerCaps.m_DutyCycleValues = new short[dutyCycleTableStruct.numValues];
	                for(int j = 0; j < dutyCycleTableStruct.numValues; j++)
	                    readerCaps.m_DutyCycleValues[j] = dutyCycleTableStruct.dutyCycleValueList[j];
	            }
	        }
	        
	        return readResult;
	    }

		
	
	/**
	 * Sends the tag ID with half its string length (24 characters give 12) and the optional
	 * antennas. The two ten-int arrays fill the native antenna count and antenna list positions
	 * and are not read back here.
	 */
	protected static RFIDResults PerformTagLocationing(int readerHandle, String tagID, AntennaInfo antennaInfo)
	{
	    //marshal to AntennaInfo data structure
		ANTENNA_INFO antennaInfoStruct = null;
		if(antennaInfo == null)
	            antennaInfoStruct = null;
		else
		{
			antennaInfoStruct = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct(antennaInfo, antennaInfoStruct);
		}
		int[] isReserved1 = new int[10];
		int[] isReserved2 = new int[10];
		return RFIDResults.GetRfidStatusValue(RFID_PerformTagLocationing(readerHandle, tagID, (tagID.length()/2), antennaInfoStruct, isReserved1, isReserved2));
	}

	


	/**
	 * Null antenna or trigger inputs reach the native call as null structs. A trigger is converted
	 * through ConvertTriggerInfoToStruct, extra triggers included. rsvd fills the native alarm
	 * count position and is not read here.
	 */
	protected static RFIDResults PerformNXPEASScan(int readerHandle, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
		int[] rsvd = new int[10];
		ANTENNA_INFO antennaInfoStruct = null;
		TRIGGER_INFO triggerInfoStruct = null;
		if (antennaInfo == null) {
			antennaInfoStruct = null;
		} else {
			antennaInfoStruct = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct(antennaInfo, antennaInfoStruct);
		}
		if (triggerInfo == null) {
			triggerInfoStruct = null;
		} else {
			triggerInfoStruct = new TRIGGER_INFO();
			ConvertTriggerInfoToStruct(triggerInfo, triggerInfoStruct);
		}
		return RFIDResults.GetRfidStatusValue(RFID_PerformNXPEASScan(readerHandle, antennaInfoStruct, triggerInfoStruct, rsvd));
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

	/**
	 * tag and info are caller-owned arrays passed as the native op code and result arrays. Read
	 * index 0 of each after a success.
	 */
	protected static RFIDResults GetLastAccessResult(int readerHandle, int[] tag, int[] info) {
		return RFIDResults.GetRfidStatusValue(RFID_GetLastAccessResult(readerHandle, tag, info));
	}

	/**
	 * InitializeAccessSequence, AddOperationToAccessSequence, C1G2AccessOperation with
	 * isPerformingAccessSequence set, StopAccessSequence and DeinitializeAccessSequence each
	 * forward to their own native call. This class keeps no sequence state and does not check the
	 * order of those calls itself.
	 */
	protected static RFIDResults InitializeAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_InitializeAccessSequence(readerHandle));
	}

	protected static RFIDResults StopAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_StopAccessSequence(readerHandle));
	}

	protected static RFIDResults DeinitializeAccessSequence(int readerHandle) {
		return RFIDResults.GetRfidStatusValue(RFID_DeinitializeAccessSequence(readerHandle));
	}

	protected static RFIDResults InitiateLLRPConnectionFromReader(int readerManagementHandle, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_InitiateLLRPConnectionFromReader(readerManagementHandle, rsvd));
	}

	/**
	 * localTime is a caller-owned struct passed for the native side to fill in place; SetLocalTime
	 * sends the same type.
	 */
	protected static RFIDResults GetLocalTime(int readerManagementHandle, SYSTEMTIME localTime) {
		return RFIDResults.GetRfidStatusValue(RFID_GetLocalTime(readerManagementHandle, localTime));
	}

	protected static RFIDResults SetLocalTime(int readerManagementHandle, SYSTEMTIME localTime) {
		return RFIDResults.GetRfidStatusValue(RFID_SetLocalTime(readerManagementHandle, localTime));
	}

	protected static RFIDResults GetGPIState(int readerHandle, int portNumber, boolean[] gpiState, GPI_PORT_STATE[] state) {
		int[] GPI_PORT_STATE_ENUM = new int[1];
		// The port state int is converted and written to state[0] whatever the status. After a
		// failure, state[0] holds the conversion of the array's initial 0 unless the native side
		// wrote a value.
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetGPIState(readerHandle, portNumber, gpiState, GPI_PORT_STATE_ENUM));
		state[0] = GPI_PORT_STATE.GetGpiPortState(GPI_PORT_STATE_ENUM[0]);
		return result;
	}

	/**
	 * Returns the native text directly, not an RFIDResults; the enum value itself is what goes to
	 * the native side.
	 */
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

	protected static RFIDResults SetAntennaConfig(int readerHandle, short antennaID, Antennas.Config antennaConfig) {
		// Sends the three indexes in the order receive sensitivity, transmit power, transmit
		// frequency; GetAntennaConfig reads them back in the same order.
		return RFIDResults.GetRfidStatusValue(RFID_SetAntennaConfig(readerHandle, antennaID, antennaConfig.getReceiveSensitivityIndex(), antennaConfig.getTransmitPowerIndex(), antennaConfig.getTransmitFrequencyIndex()));
	}

	protected static RFIDResults SetAntennaRfConfig(int readerHandle, short antennaID, Antennas.AntennaRfConfig antennaRfConfig) {
		// Copies every field of antennaRfConfig, its stop trigger included, into a fresh
		// ANTENNA_RF_CONFIG. getAntennaStopTriggerConfig() must return non-null, because its
		// getters are called on it directly.
		ANTENNA_RF_CONFIG tmpAntennaRfConfig = new ANTENNA_RF_CONFIG();
		tmpAntennaRfConfig.antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
		Antennas.AntennaRfConfig.AntennaStopTrigger antennaStopTrigger = antennaRfConfig.getAntennaStopTriggerConfig();
		tmpAntennaRfConfig.antennaStopTrigger.stopTriggerType = antennaStopTrigger.getStopTriggerType();
		tmpAntennaRfConfig.antennaStopTrigger.stopTriggerValue = antennaStopTrigger.getAntennaStopConditionValue();
		tmpAntennaRfConfig.receivePort = antennaRfConfig.getReceivePort();
		tmpAntennaRfConfig.receiveSensitivityIndex = antennaRfConfig.getReceiveSensitivityIndex();
		tmpAntennaRfConfig.rfModeTableIndex = antennaRfConfig.getrfModeTableIndex();
		tmpAntennaRfConfig.tari = antennaRfConfig.getTari();
		tmpAntennaRfConfig.transmitFrequencyIndex = antennaRfConfig.getTransmitFrequencyIndex();
		tmpAntennaRfConfig.transmitPort = antennaRfConfig.getTransmitPort();
		tmpAntennaRfConfig.transmitPowerIndex = antennaRfConfig.getTransmitPowerIndex();

		return RFIDResults.GetRfidStatusValue(RFID_SetAntennaRfConfig(readerHandle, antennaID, tmpAntennaRfConfig));
	}

	protected static RFIDResults GetAntennaRfConfig(int readerHandle, short antennaID, Antennas.AntennaRfConfig antennaRfConfig) {
		ANTENNA_RF_CONFIG tmpAntennaRfConfig = new ANTENNA_RF_CONFIG();
		tmpAntennaRfConfig.antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
		// A new AntennaStopTrigger bound to antennaRfConfig as an inner-class instance. It
		// replaces the existing trigger only on success.
		Antennas.AntennaRfConfig.AntennaStopTrigger antennaStopTrigger = antennaRfConfig.new AntennaStopTrigger();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetAntennaRfConfig(readerHandle, antennaID, tmpAntennaRfConfig));
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {
			// The trigger type is chosen from the raw int enumstopTriggerType. The milliseconds
			// value maps to DURATION_MILLISECS and the seconds value to DURATION_SECS; every other
			// value, including unknown ones, maps to N_ATTEMPTS.
			if (tmpAntennaRfConfig.antennaStopTrigger.enumstopTriggerType == ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS.getValue()) {
				antennaStopTrigger.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS);
			} else {
				if (tmpAntennaRfConfig.antennaStopTrigger.enumstopTriggerType == ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS.getValue()) {
					antennaStopTrigger.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS);
				} else {
					antennaStopTrigger.setStopTriggerType(ANTENNA_STOP_TRIGGER_TYPE.ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS);
				}
			}

			antennaStopTrigger.setAntennaStopConditionValue(tmpAntennaRfConfig.antennaStopTrigger.stopTriggerValue);
			antennaRfConfig.setAntennaStopTriggerConfig(antennaStopTrigger);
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

	protected static RFIDResults SetDutyCycle(int m_hReaderHandle, short dutyCycleIndex) {
		// Four ints passed as the native call's last argument and not read back; GetDutyCycle
		// passes the same and receives the index in dutyCycleIndex[0].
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

	protected static RFIDResults GetGPIDebounceTime(int readerManagementHandle, int[] debounceTime, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_GetGPIDebounceTime(readerManagementHandle, debounceTime, rsvd));
	}

	protected static RFIDResults SetGPIDebounceTime(int readerManagementHandle, int debounceTime, int[] rsvd) {
		return RFIDResults.GetRfidStatusValue(RFID_SetGPIDebounceTime(readerManagementHandle, debounceTime, rsvd));
	}

	protected static RFIDResults UpdateRadioFirmware(int readerManagementHandle, String fileName) {
		return RFIDResults.GetRfidStatusValue(RFID_UpdateRadioFirmware(readerManagementHandle, fileName));
	}

	protected static RFIDResults UpdateRadioConfig(int readerManagementHandle, String fileName) {
		return RFIDResults.GetRfidStatusValue(RFID_UpdateRadioConfig(readerManagementHandle, fileName));
	}

	protected static RFIDResults GetUpdateStatus(int readerManagementHandle, UpdateStatus updateStatus) {
		// The update info text and percentage are copied into updateStatus only on success.
		UPDATE_STATUS firmwareUpgradeStatusStruct = new UPDATE_STATUS();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetUpdateStatus(readerManagementHandle, firmwareUpgradeStatusStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			updateStatus.m_sUpdateInfo = firmwareUpgradeStatusStruct.updateInfo;
			updateStatus.m_nPercentage = firmwareUpgradeStatusStruct.percentage;
		}
		return result;
	}

	protected static RFIDResults GetUSBOperationMode(int readerManagementHandle, USBOperationMode usbOperationInfo) {
		USB_OPERATION_INFO usbOperationInfoStruct = new USB_OPERATION_INFO();
		// Both fields are copied only on success, and the mode enum is derived from its int form
		// first.
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetUSBOperationMode(readerManagementHandle, usbOperationInfoStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			usbOperationInfo.setAllowLLRPConnectionOverride(usbOperationInfoStruct.allowLLRPConnectionOverride);
			usbOperationInfoStruct.mode = USB_OPERATION_MODE.GetUsbOperationModeValue(usbOperationInfoStruct.enumMode);
			usbOperationInfo.setMode(usbOperationInfoStruct.mode);
		}
		return result;
	}

	protected static RFIDResults SetUSBOperationMode(int readerManagementHandle, USBOperationMode usbOperationMode) {
		USB_OPERATION_INFO usbOperationInfoStruct = new USB_OPERATION_INFO();
		// usbOperationMode must be non-null, since both of its getters are called without a check.
		usbOperationInfoStruct.allowLLRPConnectionOverride = usbOperationMode.getAllowLLRPConnectionOverride();
		usbOperationInfoStruct.mode = usbOperationMode.getMode();
		return RFIDResults.GetRfidStatusValue(RFID_SetUSBOperationMode(readerManagementHandle, usbOperationInfoStruct));
	}

	protected static RFIDResults GetHealthStatus(int readerManagementHandle, SERVICE_ID serviceID, HEALTH_STATUS [] healthStatus, int[] rsvd) {
		// Preset to 0. It is converted into healthStatus[0] only on success, so on failure the
		// caller's element keeps its value.
		short[] nHealthStatus = new short[1];
		nHealthStatus[0] = 0;
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetHealthStatus(readerManagementHandle, serviceID, nHealthStatus, rsvd));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			healthStatus[0] = HEALTH_STATUS.GetHealthStatusState(nHealthStatus[0]);
		}

		return result;
	}

	protected static RFIDResults SetActiveProfile(int readerManagementHandle, String profileName) {
		return RFIDResults.GetRfidStatusValue(RFID_SetActiveProfile(readerManagementHandle, profileName));
	}

	protected static RFIDResults SetUserLED(int readerManagementHandle, LedInfo ledInfo) {
		// A null ledInfo still makes the native call, with a LED_INFO holding the values a new one
		// has.
		LED_INFO ledInfoStruct = new LED_INFO();
		if (null != ledInfo) {
			ledInfoStruct.ledColor = ledInfo.getLEDColor();
			ledInfoStruct.duration = ledInfo.getDurationSeconds();
			ledInfoStruct.blink = ledInfo.getBlink();
		}
		return RFIDResults.GetRfidStatusValue(RFID_SetUserLED(readerManagementHandle, ledInfoStruct));
	}

	/**
	 * Returns the native int as it is, without mapping it to RFIDResults, unlike the
	 * status-returning wrappers around it.
	 */
	protected static int AllocateTag(int readerHandle) {
		return RFID_AllocateTag(readerHandle);
	}

	protected static RFIDResults GetTimeZoneList(int readerManagementHandle, String[] timeZoneList, int[] activeTimeZoneIndex) {
		TIME_ZONE_LIST_PRIVATE timeZoneListStruct = new TIME_ZONE_LIST_PRIVATE();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetTimeZoneList(readerManagementHandle, timeZoneListStruct));
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {

			if (timeZoneListStruct.numTimeZones > 0) {
				// The names arrive as one string separated by '#'. The first numTimeZones parts go
				// into timeZoneList, so "A#B#C" with a count of 3 yields three entries.
				// timeZoneList must hold at least that many slots, and activeTimeZoneIndex[0] is
				// set on any success, even with no zones.
				String[] temp = GenericUtil.split(timeZoneListStruct.TimeZoneList, "#");
				for (int i = 0; i < timeZoneListStruct.numTimeZones; i++) {
					timeZoneList[i] = temp[i];
				}
			}
			activeTimeZoneIndex[0] = timeZoneListStruct.activeTimeZoneIndex;
		}
		return rfidResults;
	}

	protected static RFIDResults SetTimeZone(int readerManagementHandle, short timeZoneIndex) {
		return RFIDResults.GetRfidStatusValue(RFID_SetTimeZone(readerManagementHandle, timeZoneIndex));
	}

	protected static RFIDResults GetReaderInfo(int readerManagementHandle, ReaderInfo readerInfo) {
		// The four text fields are copied into readerInfo only on success.
		READER_INFO readerInfoStruct = new READER_INFO();
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetReaderInfo(readerManagementHandle, readerInfoStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			readerInfo.m_sName = readerInfoStruct.name;
			readerInfo.m_sDescription = readerInfoStruct.description;
			readerInfo.m_sLocation = readerInfoStruct.location;
			readerInfo.m_sContact = readerInfoStruct.contact;
		}

		return result;
	}

	protected static RFIDResults SetReaderInfo(int readerManagementHandle, ReaderInfo readerInfo) {
		// A null readerInfo still calls the native side, with a READER_INFO holding the values a
		// new one has.
		READER_INFO readerInfoStruct = new READER_INFO();
		if (null != readerInfo) {
			readerInfoStruct.name = readerInfo.m_sName;
			readerInfoStruct.description = readerInfo.m_sDescription;
			readerInfoStruct.location = readerInfo.m_sLocation;
			readerInfoStruct.contact = readerInfo.m_sContact;
		}

		return RFIDResults.GetRfidStatusValue(RFID_SetReaderInfo(readerManagementHandle, readerInfoStruct));
	}

	protected static RFIDResults SetLLRPConnectionConfig(int readerManagementHandle, LLRPConnectionConfig llrpConnectionConfig) {
		LLRP_CONNECTION_CONFIG llrpConnectionConfigStruct = new LLRP_CONNECTION_CONFIG();
		// pSecureModeConfig is allocated before the null check, so the native call always gets a
		// non-null secure config. Only the secure-mode and validate-peer flags are copied into it.
		llrpConnectionConfigStruct.pSecureModeConfig = new SEC_LLRP_CONFIG();
		if (null != llrpConnectionConfig) {
			llrpConnectionConfigStruct.isClient = llrpConnectionConfig.isClient();
			llrpConnectionConfigStruct.port = llrpConnectionConfig.getPort();
			llrpConnectionConfigStruct.hostServerIP = llrpConnectionConfig.getHostServerIP();
			llrpConnectionConfigStruct.pSecureModeConfig.secureMode = llrpConnectionConfig.SecureModeConfig.isSecureModeEnabled();
			llrpConnectionConfigStruct.pSecureModeConfig.validatePeerCert = llrpConnectionConfig.SecureModeConfig.isValidatePeerCertificateEnabled();
		}

		return RFIDResults.GetRfidStatusValue(RFID_SetLLRPConnectionConfig(readerManagementHandle, llrpConnectionConfigStruct));
	}

	protected static RFIDResults GetLLRPConnectionConfig(int readerManagementHandle, LLRPConnectionConfig llrpConnectionConfig) {

		LLRP_CONNECTION_CONFIG llrpConnectionConfigStruct = new LLRP_CONNECTION_CONFIG();
		llrpConnectionConfigStruct.pSecureModeConfig = new SEC_LLRP_CONFIG();
		// The LLRP settings, the two secure flags included, are copied into llrpConnectionConfig
		// only on success.
		RFIDResults result = RFIDResults.GetRfidStatusValue(RFID_GetLLRPConnectionConfig(readerManagementHandle, llrpConnectionConfigStruct));
		if (RFIDResults.RFID_API_SUCCESS == result) {
			llrpConnectionConfig.setClient(llrpConnectionConfigStruct.isClient);
			llrpConnectionConfig.setPort(llrpConnectionConfigStruct.port);
			llrpConnectionConfig.setHostServerIP(llrpConnectionConfigStruct.hostServerIP);
			llrpConnectionConfig.SecureModeConfig.setSecureMode(llrpConnectionConfigStruct.pSecureModeConfig.secureMode);
			llrpConnectionConfig.SecureModeConfig.setValidatePeerCerticate(llrpConnectionConfigStruct.pSecureModeConfig.validatePeerCert);
		}

		return result;
	}

	protected static RFIDResults DeleteProfile(int readerManagementHandle, String profileName) {
		return RFIDResults.GetRfidStatusValue(RFID_DeleteProfile(readerManagementHandle, profileName));
	}

	protected static RFIDResults GetProfileList(int readerManagementHandle, String[] profileList, int[] activeProfileIndex) {
		PROFILE_LIST_PRIVATE profileListStruct = new PROFILE_LIST_PRIVATE();
		RFIDResults rfidResults = RFIDResults.GetRfidStatusValue(RFID_GetProfileList(readerManagementHandle, profileListStruct));
		if (RFIDResults.RFID_API_SUCCESS == rfidResults) {
			if (profileListStruct.numProfiles > 0) {
				// Same pattern as GetTimeZoneList, but with ':' as the separator: "P1:P2" with a
				// count of 2 yields two names. profileList must hold at least numProfiles slots.
				String[] temp = GenericUtil.split(profileListStruct.ProfileNamesList, ":");
				for (int index = 0; index < profileListStruct.numProfiles; index++) {
					profileList[index] = temp[index];
				}
			}
			activeProfileIndex[0] = profileListStruct.activeProfileIndex;
		}
		return rfidResults;
	}

    protected static RFIDResults GetLastErrorInfo(int m_hReaderManagementHandle, ERROR_INFO errorInfo )
    {
       // errorInfo is filled in place. Its rfidStatusCode is derived from enumRfidStatusCode
       // whether or not the call succeeded, while the returned value is the status of the lookup
       // itself.
       RFIDResults result = RFIDResults.GetRfidStatusValue( RFID_GetLastErrorInfo( m_hReaderManagementHandle, errorInfo ));
       errorInfo.rfidStatusCode = RFIDResults.GetRfidStatusValue( errorInfo.enumRfidStatusCode);
       return result;
        
    }

    protected static RFIDResults GetRadioPowerState( int m_hReaderManagementHandle, RADIO_POWER_STATE[] powerState )
    {
    	boolean[] bPowerState = new boolean[1];
    	bPowerState[0] = false;
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue(  RFID_GetRadioPowerState( m_hReaderManagementHandle, bPowerState ));
    	
    	// powerState[0] is set whatever the status. True maps to ON; anything else, including the
    	// preset false when nothing was written, maps to OFF.
    	if (true == bPowerState[0])
    		powerState[0] = RADIO_POWER_STATE.ON;
    	else
    		powerState[0] = RADIO_POWER_STATE.OFF;
    	
    	return result;
    }
    
    protected static RFIDResults SetRadioPowerState( int m_hReaderManagementHandle, RADIO_POWER_STATE powerState )
    {
    	boolean bPowerState = true;
    	// Only OFF sends false; ON and null both send true.
    	if (RADIO_POWER_STATE.OFF == powerState)
    		bPowerState = false;
    		
    	return RFIDResults.GetRfidStatusValue( RFID_SetRadioPowerState( m_hReaderManagementHandle, bPowerState));
    }
    
    protected static RFIDResults GetSystemInfo( int readerManagementHandle, SystemInfo systemInfo )
    {
    	// structInfo must be present before the call, so it is allocated first. On success the
    	// power source enum is derived from its int form and the remaining fields are copied.
    	READER_SYSTEM_INFO readerSystemInfoStruct = new READER_SYSTEM_INFO();
    	
    	//1. Initialize the value of structInfo.
    	readerSystemInfoStruct.structInfo = new STRUCT_INFO();
    	
    	//2. Call native function.
    	RFIDResults result =  RFIDResults.GetRfidStatusValue(RFID_GetSystemInfo(readerManagementHandle, readerSystemInfoStruct));
    	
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

    protected static RFIDResults UpdateSoftware(int readerManagementHandle, SoftwareUpdateInfo softwareUpdateInfo)
    {
    	// A null softwareUpdateInfo still calls the native side, with an FTPSERVER_INFO holding
    	// the values a new one has.
    	FTPSERVER_INFO ftpServerInfoStruct = new FTPSERVER_INFO();
    	if( null != softwareUpdateInfo)
    	{
    		ftpServerInfoStruct.hostName = softwareUpdateInfo.getHostName();
    		ftpServerInfoStruct.userName = softwareUpdateInfo.getUserName();
    		ftpServerInfoStruct.password = softwareUpdateInfo.getPassword();
    	}
    	
    	return RFIDResults.GetRfidStatusValue (RFID_UpdateSoftware(readerManagementHandle, ftpServerInfoStruct));
    }
    
    protected static RFIDResults TurnOffRadioWhenIdle(int readerManagementHandle, int timeout)
    {
    	return RFIDResults.GetRfidStatusValue (RFID_TurnOffRadioWhenIdle( readerManagementHandle, timeout));
    }

    
    
    protected static RFIDResults GetRadioIdleTimeout(int readerManagementHandle, int [] idleTimeOut)
    {
    	return RFIDResults.GetRfidStatusValue (RFID_GetRadioIdleTimeout( readerManagementHandle, idleTimeOut));
    }

    protected static int InstallUserApp(int readerManagementHandle, String LocalPath)
    {
    	return RFID_InstallUserApp( readerManagementHandle, LocalPath);
    }

    protected static int UninstallUserApp(int readerManagementHandle, String appName)
    {
    	return RFID_UninstallUserApp( readerManagementHandle, appName);
    }

    protected static int StartUserApp(int readerManagementHandle, String appName)
    {
    	return RFID_StartUserApp( readerManagementHandle, appName);
    }

    protected static int StopUserApp(int readerManagementHandle, String appName)
    {
    	return RFID_StopUserApp( readerManagementHandle, appName);
    }

    protected static int GetCurrentUserAppRunStatus(int readerManagementHandle, String appName, RUN_STATUS runStatus)
    {
    	// runStatus is a caller-owned object passed for the native side to fill; the raw int
    	// result is returned.
    	return RFID_GetCurrentUserAppRunStatus( readerManagementHandle, appName, runStatus);
    }

    protected static int SetAutoStartUserApp(int readerManagementHandle, String appName, boolean enable)
    {
    	return RFID_SetAutoStartUserApp( readerManagementHandle, appName, enable);
    }

    protected static RFIDResults ListUserApps(int readerManagementHandle, UserAppInfo [] list)
    {
    	// The caller's list length sets how many USER_APP_LIST structs are created and read back.
    	// Every element of list must be non-null, because its fields are assigned directly on
    	// success.
    	USER_APP_LIST [] userAppListStruct = null;
    	userAppListStruct = new USER_APP_LIST[list.length];
    	
    	for(int index = 0; index < list.length; index++)
    	{
    		userAppListStruct[index] = new USER_APP_LIST();
    	}
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue (RFID_ListUserApps(readerManagementHandle, userAppListStruct));
    	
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

    protected static int NumInstalledApps(int readerManagementHandle)
    {
    	return RFID_NumInstalledApps(readerManagementHandle);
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
    	// Every slot of the struct's availableLicenses array is allocated before the call. On
    	// success, numberOfLicenses new LicenseInfo objects are appended to licenseList, which is
    	// not cleared first, so two calls with the same list hold the licenses twice.
    	LICENSE_INFO_LIST licenseInfoList = new LICENSE_INFO_LIST();
    	
    	for (int index = 0; index < licenseInfoList.availableLicenses.length; index++)
    		licenseInfoList.availableLicenses[index] = new LICENSE_INFO();
    	
    	RFIDResults result = 
    		RFIDResults.GetRfidStatusValue ( RFID_GetAvailableLicenses( m_hReaderManagementHandle, licenseInfoList ));
    	
    	if (RFIDResults.RFID_API_SUCCESS == result)
    	{
    		for (int index = 0; index < licenseInfoList.numberOfLicenses; index++)
    		{
    			LicenseInfo licenseObj = new LicenseInfo();
    			licenseObj.m_licenseIndex = licenseInfoList.availableLicenses[index].index;
    			licenseObj.m_licenseName = licenseInfoList.availableLicenses[index].name;
    			licenseObj.m_licenseVersion = licenseInfoList.availableLicenses[index].version;
    			licenseObj.m_licenseExpiryDate = licenseInfoList.availableLicenses[index].expiryDate;
    			licenseObj.m_licenseHostID = licenseInfoList.availableLicenses[index].hostID;
    			licenseObj.m_licenseCount = licenseInfoList.availableLicenses[index].count;
    			
    			licenseList.add( licenseObj );
    		}
    	}
    	
    	return result;
    }

    protected static RFIDResults SetCableLossCompensation(int readerManagementHandle, CableLossCompensation [] cableLossCompensationInfo)
    {
    	// One struct per entry, with antenna IDs narrowed to short. The entry count goes to the
    	// native side as a short beside the array.
    	CABLE_LOSS_COMPENSATION [] cableLossInfoStructArray= 
    			new CABLE_LOSS_COMPENSATION [cableLossCompensationInfo.length];

    	//1. fill out the input parameter for native call.
    	for (int index = 0; index < cableLossCompensationInfo.length; index++)
    	{
    		cableLossInfoStructArray[index] = new CABLE_LOSS_COMPENSATION();
    		cableLossInfoStructArray[index].antennaID = (short)cableLossCompensationInfo[index].getAntennaID();
    		cableLossInfoStructArray[index].cableLengthInFt = cableLossCompensationInfo[index].getCableLengthInFeet();
    		cableLossInfoStructArray[index].cableLossPer100Ft = cableLossCompensationInfo[index].getCableLossPer100Feet();
    	}
    	
    	//2. Make the call for native function.
    	return RFIDResults.GetRfidStatusValue (RFID_SetCableLossCompensation(
    			readerManagementHandle, 
    			(short)cableLossInfoStructArray.length, 
    			cableLossInfoStructArray));
    	
    }

    protected static RFIDResults GetCableLossCompensation( int readerManagementHandle, 
			CableLossCompensation cableLossCompensationInfo )
    {
    	// The antenna ID goes in through the struct. The cable length and the loss per 100 feet
    	// come back through the same struct and are copied only on success.
    	CABLE_LOSS_COMPENSATION cableLossInfoStruct = new CABLE_LOSS_COMPENSATION();
    	cableLossInfoStruct.antennaID = (short) cableLossCompensationInfo.getAntennaID();
    	
    	RFIDResults result = RFIDResults.GetRfidStatusValue( RFID_GetCableLossCompensation( readerManagementHandle, cableLossInfoStruct ));
    	
    	if (RFIDResults.RFID_API_SUCCESS == result)
    	{
    		cableLossCompensationInfo.setCableLengthInFeet(cableLossInfoStruct.cableLengthInFt );
    		cableLossCompensationInfo.setCableLossPer100Feet(cableLossInfoStruct.cableLossPer100Ft);
    	}
    	return result;
    }
    
    protected static RFIDResults GetReadTag(int readerHandle, TagData tagData, int m_nTagDataHandle, boolean isUTCClockSupported )
    {
        // Allocates every nested member that ConvertTagDataToManagedType will read, then fetches
        // one tag and converts it on success. Only the seen-time member for the current clock mode
        // is created: utcTime with both timestamps, or upTime. That matches the branch the
        // converter takes. The QT data and change config word members are created so those
        // access-result paths can read them.
        TAG_DATA tagDataStruct = new TAG_DATA(); 
        tagDataStruct.structInfo = new STRUCT_INFO();
        tagDataStruct.seenTime = new SEEN_TIME();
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
            RFIDResults.GetRfidStatusValue ( RFID_GetReadTag( readerHandle, tagDataStruct, m_nTagDataHandle, isUTCClockSupported));
        
        if ( RFIDResults.RFID_API_SUCCESS == readResult)
        {
            ConvertTagDataToManagedType( tagDataStruct, tagData, isUTCClockSupported);
        }
        
        return readResult;
    }

    /**
     * Fetches up to numberOfTags tags into the caller's tagDataStruct, converts them into the
     * caller's tagData, and returns how many came back. If tagData is shorter than numberOfTags,
     * no native call is made and 0 is returned, the same value as an empty read; the status itself
     * is never returned. For 5 requested and 3 returned, entries 0..2 are filled and 3..4 keep
     * their old contents.
     */
    protected static int GetReadTags(int readerHandle, TAG_DATA[] tagDataStruct, int numberOfTags, boolean isUTCClockSupported,TagData[] tagData)
    {	
        RFIDResults readResult = RFIDResults.RFID_API_BUFFER_TOO_SMALL;
        
        int[] numberOfTagsReturned = new int[1]; 
        numberOfTagsReturned[0] = 0;
        
        // Check if size of TagData Array is large enough for AccessOoperation data.
        if ( tagData.length >= numberOfTags )
        {
        	readResult = 
        		RFIDResults.GetRfidStatusValue (rfid_GetReadTags( readerHandle, numberOfTags, tagDataStruct, numberOfTagsReturned, isUTCClockSupported));
        	
        	if ( RFIDResults.RFID_API_SUCCESS == readResult)
        	{
        		if( numberOfTagsReturned[0] != 0 )
        		{
        			//Convert output from native type (TAG_DATA) to managed type (TagData).
        			for( int nIndex = 0; nIndex < numberOfTagsReturned[0]; nIndex++ )
        			{
        				// tagData elements are converted in place, so every index up to the
        				// returned count must already hold a TagData.
        				ConvertTagDataToManagedType( tagDataStruct[nIndex], tagData[nIndex], isUTCClockSupported );
        			}
        		}
        	}
        }
		return numberOfTagsReturned[0];
    }
    
    /**
     * Returns a new array with exactly as many TagData as the native side returned. It returns
     * null both on failure and when zero tags came back, so callers must test for null.
     */
    protected static TagData[] GetReadTags(int readerHandle, TAG_DATA[] tagDataStruct, int numberOfTags, boolean isUTCClockSupported)
    {	
        TagData [] tagData = null;
        
        int[] numberOfTagsReturned = new int[1]; 
        
        RFIDResults readResult = 
            RFIDResults.GetRfidStatusValue ( rfid_GetReadTags( readerHandle, numberOfTags, tagDataStruct, numberOfTagsReturned, isUTCClockSupported));
        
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

    
    protected static RFIDResults PurgeTags(int readerHandle )
    {
    	// Passed in the native count-of-purged-tags position and not read back.
    	int [] rsvd = new int[4];
    	return RFIDResults.GetRfidStatusValue ( RFID_PurgeTags( readerHandle, rsvd));
    }

    protected static RFIDResults ResetConfigToFactoryDefaults(int m_hReaderManagementHandle )
    {
    	return RFIDResults.GetRfidStatusValue ( RFID_ResetConfigToFactoryDefaults(m_hReaderManagementHandle));
    }

    /**
     * Takes the handle as a long, as GetSaveLlrpConfigStatus does, unlike the int handles
     * elsewhere. rsvd fills the native task id position and is not read back.
     */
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
    
    protected static RFIDResults GetTagStorageSettings( int m_hReaderManagementHandle, TagStorageSettings tagStorageSettings )
    {
    	RFIDResults rfidResult = RFIDResults.RFID_API_SUCCESS;
    	TAG_STORAGE_SETTINGS tagStorageSettingsStruct = new TAG_STORAGE_SETTINGS();
    	// The settings object is filled whether or not the native call succeeded, so check the
    	// returned status before relying on it. tagFields is a single short that
    	// TAG_FIELD.getTagField turns back into TAG_FIELD values.
    	rfidResult = RFIDResults.GetRfidStatusValue( RFID_GetTagStorageSettings( m_hReaderManagementHandle, tagStorageSettingsStruct));
    	
    	//populate the TagStorageSettings object.
    	tagStorageSettings.setMaxMemoryBankByteCount(tagStorageSettingsStruct.maxMemoryBankByteCount);
    	tagStorageSettings.setMaxTagCount(tagStorageSettingsStruct.maxTagCount);
    	tagStorageSettings.setMaxTagIDLength   (tagStorageSettingsStruct.maxTagIDByteCount);
    	
    	tagStorageSettings.setTagFields(TAG_FIELD.getTagField(tagStorageSettingsStruct.tagFields));
    	tagStorageSettings.enableAccessReports(tagStorageSettingsStruct.enableAccessReports);
    	tagStorageSettings.discardTagsOnInventoryStop(tagStorageSettingsStruct.discardTagsOnInventoryStop);
    	
    	return rfidResult;
    } 
    
    protected static RFIDResults SetTagStorageSettings( int m_hReaderManagementHandle, TagStorageSettings tagStorageSettings )
    {
       //Convert the Array to tagfield.
    	short tagfield = 0;
    	
    	// getTagFields() must not be null; an empty array gives a tagFields value of 0.
    	TAG_STORAGE_SETTINGS tagStorageSettingsStruct = new TAG_STORAGE_SETTINGS();
    	tagStorageSettingsStruct.maxMemoryBankByteCount = tagStorageSettings.getMaxMemoryBankByteCount();
    	tagStorageSettingsStruct.maxTagCount            = tagStorageSettings.getMaxTagCount(); 
    	tagStorageSettingsStruct.maxTagIDByteCount      = tagStorageSettings.getMaxTagIDLength(); 
    	
    	TAG_FIELD[] TagFields = tagStorageSettings.getTagFields();
    	
    	for(int i = 0 ; i < TagFields.length ; i++)
    	{
    		// tagFields is the sum of the ordinal values of the chosen fields: two fields with
    		// ordinals 1 and 4 give 5.
    		tagfield += TagFields[i].ordinal;
    	}

    	tagStorageSettingsStruct.tagFields              = tagfield;
    	tagStorageSettingsStruct.enableAccessReports    = tagStorageSettings.isAccessReportsEnabled(); 
    	tagStorageSettingsStruct.discardTagsOnInventoryStop = tagStorageSettings.isTagsOnInventoryStopDiscarded();
    	
    	return RFIDResults.GetRfidStatusValue( RFID_SetTagStorageSettings( m_hReaderManagementHandle, tagStorageSettingsStruct));
    } 
    
    protected static RFIDResults GetAntennaConfig( int readerManagementHandle, short antennaID, Antennas.Config antennaConfig )
    {
        RFIDResults getAntennaConfigResult = RFIDResults.RFID_API_SUCCESS;
        short [] rxIndex     =  new short[1];
        short [] txIndex     =  new short[1];
        short [] txChannelIndex =  new short[1];
        
        // The three indexes are preset to 0 and copied into antennaConfig whatever the status.
        // After a failure, any index the native side did not write reads as 0.
        rxIndex[0]=0;
        txIndex[0] = 0;
        txChannelIndex[0] = 0;
        
        getAntennaConfigResult = 
            RFIDResults.GetRfidStatusValue(  RFID_GetAntennaConfig( readerManagementHandle, antennaID, rxIndex, txIndex, txChannelIndex));
        
        antennaConfig.setReceiveSensitivityIndex(rxIndex[0]);
        antennaConfig.setTransmitFrequencyIndex(txChannelIndex[0]);
        antennaConfig.setTransmitPowerIndex(txIndex[0]);
        
        return getAntennaConfigResult;
    }
    
    protected static RFIDResults GetSingulationControl( int readerManagementHandle, short antennaID, Antennas.SingulationControl singulationControl )
    {
        SINGULATION_CONTROL singulationControlStruct = new SINGULATION_CONTROL();
        singulationControlStruct.stateAwareSingulationAction = new STATE_AWARE_SINGULATION_ACTION();
        
        RFIDResults result = 
            RFIDResults.GetRfidStatusValue(  RFID_GetSingulationControl( readerManagementHandle, antennaID, singulationControlStruct));
        
        // Like GetAntennaConfig, values are copied into singulationControl whatever the status.
        // Session, inventory state and SL flag are derived from their int forms.
        singulationControl.setSession(SESSION.GetSession(singulationControlStruct.enumSession));
        singulationControl.setTagPopulation(singulationControlStruct.tagPopulation);
        singulationControl.setTagTransitTime(singulationControlStruct.tagTransitTimeMilliseconds);
        singulationControl.Action.setInventoryState(INVENTORY_STATE.GetInventoryState(singulationControlStruct.stateAwareSingulationAction.enumInventoryState));
        singulationControl.Action.setPerformStateAwareSingulationAction(singulationControlStruct.stateAwareSingulationAction.perform);
        singulationControl.Action.setSLFlag(SL_FLAG.GetSLFlag(singulationControlStruct.stateAwareSingulationAction.enumSLFlag));
        
        return result;
    }
    
    protected static RFIDResults SetSingulationControl( int readerManagementHandle, short antennaID, Antennas.SingulationControl singulationControl )
    {
        SINGULATION_CONTROL singulationControlStruct = new SINGULATION_CONTROL();
        singulationControlStruct.stateAwareSingulationAction = new STATE_AWARE_SINGULATION_ACTION();
        
        // Fills the enum-typed fields session, inventoryState and slFlag from the settings object.
        // Its Action member must be non-null.
        singulationControlStruct.session = singulationControl.getSession();
        singulationControlStruct.tagPopulation = singulationControl.getTagPopulation();
        singulationControlStruct.tagTransitTimeMilliseconds = singulationControl.getTagTransitTime();
        singulationControlStruct.stateAwareSingulationAction.inventoryState = singulationControl.Action.getInventoryState();
        singulationControlStruct.stateAwareSingulationAction.perform = singulationControl.Action.isPerformStateAwareSingulationActionSet();
        singulationControlStruct.stateAwareSingulationAction.slFlag = singulationControl.Action.getSLFlag();
        
        return RFIDResults.GetRfidStatusValue( RFID_SetSingulationControl( readerManagementHandle, antennaID, singulationControlStruct));
    }
    
    protected static RFIDResults GetRFMode( int readerManagementHandle, short antennaID, Antennas.RFMode rfMode )
    {
        int[]       rfModeTableIndex     = new int[1];
        int[]       tari                 = new int[1];
        
       rfModeTableIndex[0] = 0;
       tari[0] = 0;
        RFIDResults result = 
            RFIDResults.GetRfidStatusValue( RFID_GetRFMode( readerManagementHandle, antennaID, rfModeTableIndex, tari ));
        
        // Table index and tari are preset to 0 and copied into rfMode whatever the status.
        rfMode.setTableIndex(rfModeTableIndex[0]);   
        rfMode.setTari(tari[0]);
        
        return result;
    }
    
    protected static RFIDResults SetRFMode( int readerManagementHandle, short antennaID, Antennas.RFMode rfMode)
    {
        return RFIDResults.GetRfidStatusValue( RFID_SetRFMode( readerManagementHandle, antennaID, rfMode.getTableIndex(), rfMode.getTari()));
    }

	protected static RFIDResults GetSaveLlrpConfigStatus(long hContext, boolean[] bSaveStatus){
		// bSaveStatus[0] receives the saved flag; hContext is a long handle, as in SaveLlrpConfig.
		return RFIDResults.GetRfidStatusValue(RFID_GetSaveLlrpConfigStatus(hContext, bSaveStatus));
	}

	private static void ConvertPostFilterToStruct(PostFilter postFilter,
		POST_FILTER postFilterStruct, TAG_PATTERN tagPatternAStruct, TAG_PATTERN tagPatternBStruct) {

		// Fills postFilterStruct and the two scratch patterns from a PostFilter. Pattern A is
		// attached only when its bit count is non-zero and its bytes are non-null; otherwise
		// tagPatternA is set to null. Pattern B is considered only when the match pattern is not
		// A; with A, it is left as the struct had it. structInfo and rssiRangeFilter are replaced
		// here, whatever the caller allocated, and a null postFilter leaves everything untouched.
		int nIndex = 0;
		if (null != postFilter) {

			postFilterStruct.structInfo = new STRUCT_INFO();

			tagPatternAStruct.memoryBank = postFilter.TagPatternA.getMemoryBank();
			tagPatternAStruct.bitOffset = (short) postFilter.TagPatternA.getBitOffset();
			tagPatternAStruct.tagPatternBitCount = (short) postFilter.TagPatternA
				.getTagPatternBitCount();
			if (postFilter.TagPatternA.getTagPatternBitCount() != 0
				&& (postFilter.TagPatternA.getTagPattern() != null)) {
				// Pattern bytes are copied by array length rather than by bit count: a 12-bit
				// pattern given as a 2-byte array sends both bytes with tagPatternBitCount 12.
				tagPatternAStruct.tagPattern = new byte[postFilter.TagPatternA.getTagPattern().length];
				for (nIndex = 0; nIndex < postFilter.TagPatternA.getTagPattern().length; ++nIndex) {
					tagPatternAStruct.tagPattern[nIndex] = postFilter.TagPatternA.getTagPattern()[nIndex];
				}
				// The mask and its bit count are set only when both are present; otherwise
				// tagMaskBitCount keeps the scratch struct's initial value.
				if (postFilter.TagPatternA.getTagMaskBitCount() != 0
					&& (postFilter.TagPatternA.getTagMask() != null)) {
					tagPatternAStruct.tagMaskBitCount = (short) postFilter.TagPatternA
						.getTagMaskBitCount();
					tagPatternAStruct.tagMask = new byte[postFilter.TagPatternA.getTagMask().length];
					for (nIndex = 0; nIndex < postFilter.TagPatternA.getTagMask().length; ++nIndex) {
						tagPatternAStruct.tagMask[nIndex] = postFilter.TagPatternA.getTagMask()[nIndex];
					}
				}
				postFilterStruct.tagPatternA = tagPatternAStruct;
			} else {
				postFilterStruct.tagPatternA = null;
			}

			if (postFilter.getPostFilterMatchPattern() != FILTER_MATCH_PATTERN.A) {
				tagPatternBStruct.memoryBank = postFilter.TagPatternB.getMemoryBank();
				tagPatternBStruct.bitOffset = (short) postFilter.TagPatternB.getBitOffset();
				tagPatternBStruct.tagPatternBitCount = (short) postFilter.TagPatternB
					.getTagPatternBitCount();

				if (postFilter.TagPatternB.getTagPatternBitCount() != 0
					&& (postFilter.TagPatternB.getTagPattern() != null)) {
					tagPatternBStruct.tagPattern = new byte[postFilter.TagPatternB.getTagPattern().length];
					for (nIndex = 0; nIndex < postFilter.TagPatternB.getTagPattern().length; ++nIndex) {
						tagPatternBStruct.tagPattern[nIndex] = postFilter.TagPatternB.getTagPattern()[nIndex];
					}
					// For pattern B, the mask bit count is copied whenever the pattern is present,
					// even when no mask bytes follow.
					tagPatternBStruct.tagMaskBitCount = (short) postFilter.TagPatternB
						.getTagMaskBitCount();

					if (postFilter.TagPatternB.getTagMaskBitCount() != 0
						&& (postFilter.TagPatternB.getTagMask() != null)) {
						tagPatternBStruct.tagMask = new byte[postFilter.TagPatternB
							.getTagMask().length];
						for (nIndex = 0; nIndex < postFilter.TagPatternB.getTagMask().length; ++nIndex) {
							tagPatternBStruct.tagMask[nIndex] = postFilter.TagPatternB
								.getTagMask()[nIndex];
						}
					}
					postFilterStruct.tagPatternB = tagPatternBStruct;
				} else {
					postFilterStruct.tagPatternB = null;
				}
			}

			// The match pattern is copied as given, A included.
			postFilterStruct.matchPattern = postFilter.getPostFilterMatchPattern();

			// A fresh filter replaces the one PerformInventory allocated; null is set instead when
			// the RSSI range filter is not in use.
			if (postFilter.isRSSIRangeFilterUsed()) {
				RSSI_RANGE_FILTER rssiRangeFilter;
				rssiRangeFilter = new RSSI_RANGE_FILTER();
				rssiRangeFilter.matchRange = postFilter.RssiRangeFilter.getMatchRange();
				rssiRangeFilter.peakRSSILowerLimit = postFilter.RssiRangeFilter
					.getPeakRSSILowerLimit();
				rssiRangeFilter.peakRSSIUpperLimit = postFilter.RssiRangeFilter
					.getPeakRSSIUpperLimit();

				postFilterStruct.rssiRangeFilter = rssiRangeFilter;
			} else {
				postFilterStruct.rssiRangeFilter = null;
			}
		}
	}

	private static void ConvertAntennaInfoToStruct(AntennaInfo antennaInfo,
		ANTENNA_INFO antennaInfoStruct) {
		int nIndex = 0;
		// Copies the antenna ID list and, when present, the operation qualifier list. If
		// antennaInfo or its ID array is null, the struct is left as created, so the caller's
		// non-null ANTENNA_INFO still reaches the native side without a list. The qualifier array
		// is sized by its own length: three IDs with two qualifiers give lists of 3 and 2.
		if ((null != antennaInfo) && (null != antennaInfo.getAntennaID())) {

			antennaInfoStruct.length = antennaInfo.getAntennaID().length;

			antennaInfoStruct.antennaList = new short[antennaInfoStruct.length];
			for (nIndex = 0; nIndex < antennaInfo.getAntennaID().length; ++nIndex) {
				antennaInfoStruct.antennaList[nIndex] = antennaInfo.getAntennaID()[nIndex];

			}
			if (null != antennaInfo.getAntennaOperationQualifier()) {
				antennaInfoStruct.antennaOpList = new OPERATION_QUALIFIER[antennaInfo
					.getAntennaOperationQualifier().length];
				for (nIndex = 0; nIndex < antennaInfo.getAntennaOperationQualifier().length; ++nIndex) {
					antennaInfoStruct.antennaOpList[nIndex] = antennaInfo
						.getAntennaOperationQualifier()[nIndex];
				}
			} else {
				antennaInfoStruct.antennaOpList = null;
			}
		}
	}
	
	private static void ConvertTriggerInfoToStruct(TriggerInfo triggerInfo, TRIGGER_INFO triggerInfoStruct) {

		// Builds the start, stop, tag event and report trigger sections from triggerInfo, then the
		// seven extra trigger slots. Each start and stop section gets a fresh value struct, and
		// only the member matching its type is filled. NONE is kept, and any start or stop type
		// not listed is sent as IMMEDIATE. The tag event section is filled only when tag event
		// reporting is enabled; otherwise it stays as the struct had it.
		if (null != triggerInfo) {
			triggerInfoStruct.startTrigger = new START_TRIGGER();
			triggerInfoStruct.stopTrigger = new STOP_TRIGGER();
			triggerInfoStruct.tagReportTrigger = triggerInfo.getTagReportTrigger();
			triggerInfoStruct.startTrigger.type = triggerInfo.StartTrigger.getTriggerType();
			triggerInfoStruct.startTrigger.value = new START_TRIGGER_VALUE();
			if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_GPI) {
				triggerInfoStruct.startTrigger.value.gpi = new GPI_TRIGGER();
				triggerInfoStruct.startTrigger.value.gpi.eventInfo = triggerInfo.StartTrigger.GPI
					.isGPIEvent();
				triggerInfoStruct.startTrigger.value.gpi.portNumber = (short) triggerInfo.StartTrigger.GPI
					.getPortNumber();
				triggerInfoStruct.startTrigger.value.gpi.timeoutMilliseconds = triggerInfo.StartTrigger.GPI
					.getTimeout();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_PERIODIC) {
				triggerInfoStruct.startTrigger.value.periodic = new PERIODIC_TRIGGER();
				triggerInfoStruct.startTrigger.value.periodic.periodMilliseconds = triggerInfo.StartTrigger.Periodic
					.getPeriod();
				// When set, the struct refers to the caller's StartTime object itself; a null
				// start time is sent as null.
				if (triggerInfo.StartTrigger.Periodic.StartTime != null) {
					triggerInfoStruct.startTrigger.value.periodic.startTime = new SYSTEMTIME();
					triggerInfoStruct.startTrigger.value.periodic.startTime = triggerInfo.StartTrigger.Periodic.StartTime;
				} else {
					triggerInfoStruct.startTrigger.value.periodic.startTime = null;
				}
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_HANDHELD) {
				triggerInfoStruct.startTrigger.value.handheld = new HANDHELD_TRIGGER();
				triggerInfoStruct.startTrigger.value.handheld.handheldEvent = triggerInfo.StartTrigger.Handheld
					.getHandheldTriggerEvent();
				triggerInfoStruct.startTrigger.value.handheld.timeoutMilliseconds = triggerInfo.StartTrigger.Handheld
					.getHandheldTriggerTimeout();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_TIMELAPSE) {
				triggerInfoStruct.startTrigger.value.timelapse = new TIMELAPSE_START_TRIGGER();
				triggerInfoStruct.startTrigger.value.timelapse.period = triggerInfo.StartTrigger.TimeLapse
					.getPeriod();
				// Same rule for the time-lapse start: the struct refers to the caller's TIMEOFDAY
				// object, or holds null.
				if (triggerInfo.StartTrigger.TimeLapse.StartTime != null) {
					triggerInfoStruct.startTrigger.value.timelapse.startTime = new TIMEOFDAY();
					triggerInfoStruct.startTrigger.value.timelapse.startTime = triggerInfo.StartTrigger.TimeLapse.StartTime;
				} else {
					triggerInfoStruct.startTrigger.value.timelapse.startTime = null;
				}
			}else if(triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_DISTANCE){
				triggerInfoStruct.startTrigger.value.distance = new DISTANCE_TRIGGER();
				triggerInfoStruct.startTrigger.value.distance.value = triggerInfo.StartTrigger.Distance.getDistance();
			} else if (triggerInfoStruct.startTrigger.type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE) {
				triggerInfoStruct.startTrigger.type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE;
			} else {
				triggerInfoStruct.startTrigger.type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;
			}

			triggerInfoStruct.stopTrigger.type = triggerInfo.StopTrigger.getTriggerType();
			triggerInfoStruct.stopTrigger.value = new STOP_TRIGGER_VALUE();
			// A duration is stored directly in the value struct. The other timed types each get
			// their own sub-struct holding a count or event plus a timeout.
			if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION) {
				triggerInfoStruct.stopTrigger.value.duration = triggerInfo.StopTrigger
					.getDurationMilliSeconds();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.gpi = new GPI_TRIGGER();
				triggerInfoStruct.stopTrigger.value.gpi.eventInfo = triggerInfo.StopTrigger.GPI
					.isGPIEvent();
				triggerInfoStruct.stopTrigger.value.gpi.portNumber = (short) triggerInfo.StopTrigger.GPI
					.getPortNumber();
				triggerInfoStruct.stopTrigger.value.gpi.timeoutMilliseconds = triggerInfo.StopTrigger.GPI
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.numAttempts = new TRIGGER_WITH_TIMEOUT();
				triggerInfoStruct.stopTrigger.value.numAttempts.n = triggerInfo.StopTrigger.NumAttempts
					.getN();
				triggerInfoStruct.stopTrigger.value.numAttempts.timeoutMilliseconds = triggerInfo.StopTrigger.NumAttempts
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.tagObservation = new TRIGGER_WITH_TIMEOUT();
				triggerInfoStruct.stopTrigger.value.tagObservation.n = triggerInfo.StopTrigger.TagObservation
					.getN();
				triggerInfoStruct.stopTrigger.value.tagObservation.timeoutMilliseconds = triggerInfo.StopTrigger.TagObservation
					.getTimeout();

			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT) {
				triggerInfoStruct.stopTrigger.value.handheld = new HANDHELD_TRIGGER();
				triggerInfoStruct.stopTrigger.value.handheld.handheldEvent = triggerInfo.StopTrigger.Handheld
					.getHandheldTriggerEvent();
				triggerInfoStruct.stopTrigger.value.handheld.timeoutMilliseconds = triggerInfo.StopTrigger.Handheld
					.getHandheldTriggerTimeout();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TIMELAPSE) {
				triggerInfoStruct.stopTrigger.value.timelapse = new TIMELAPSE_STOP_TRIGGER();
				triggerInfoStruct.stopTrigger.value.timelapse.periodicDuration = triggerInfo.StopTrigger.TimeLapse
					.getPeriodicDurationSeconds();
				triggerInfoStruct.stopTrigger.value.timelapse.totalDuration = triggerInfo.StopTrigger.TimeLapse
						.getTotalDurationSeconds();
			} else if (triggerInfo.StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE) {
				triggerInfoStruct.stopTrigger.type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE;
			} else {
				triggerInfoStruct.stopTrigger.type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
			}

			if (triggerInfo.isEnableTagEventReport()) {
				triggerInfoStruct.tagEventReportInfo = new TAG_EVENT_REPORT_INFO();
				triggerInfoStruct.tagEventReportInfo.reportNewTagEvent = triggerInfo.TagEventReportInfo
					.getReportNewTagEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagInvisibleEvent = triggerInfo.TagEventReportInfo
					.getReportTagInvisibleEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagBackToVisibilityEvent = triggerInfo.TagEventReportInfo
					.getReportTagBackToVisibilityEvent();
				triggerInfoStruct.tagEventReportInfo.reportTagMovingEvent = triggerInfo.TagEventReportInfo
					.getReportTagMovingEvent();
				triggerInfoStruct.tagEventReportInfo.newTagEventModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getNewTagEventModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagInvisibleEventModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagInvisibleEventModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagBackToVisibilityModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagBackToVisibilityModeratedTimeoutMilliseconds();
				triggerInfoStruct.tagEventReportInfo.tagStationaryModeratedTimeoutMilliseconds = triggerInfo.TagEventReportInfo
					.getTagStationaryModeratedTimeoutMilliseconds();
			}
			
			// The periodic report duration is always sent, even when tag event reporting is off.
			triggerInfoStruct.reportTriggers = new REPORT_TRIGGERS();
			triggerInfoStruct.reportTriggers.periodicReportDuration = triggerInfo.ReportTriggers.getPeriodicReportTrigger();
		}
		
		/* Extra triggers */
		try{
			// An InvalidUsageException from the extra trigger conversion is caught and ignored.
			// Slots before the failing index stay filled, and the failing slot holds new, partly
			// set structs. The main triggers above are unaffected.
			API3Natives.ConvertExtraTriggersIntoStruct(triggerInfo,triggerInfoStruct);
		}catch(InvalidUsageException ex){
		}
	}

    /**
     * Copies the extra triggers of the managed trigger settings into the native trigger structure.
     *
     * @param iTriggers managed trigger settings
     * @param triginf native trigger structure to fill
     */
    private static void ConvertExtraTriggersIntoStruct(TriggerInfo iTriggers, TRIGGER_INFO triginf) throws InvalidUsageException {

        // Slot i of the struct arrays takes extra trigger i + 1, so indexes 0..6 hold triggers
        // 1..7. The same start and stop rules as the main trigger apply: NONE is kept and unknown
        // types are sent as IMMEDIATE. The struct's startTrigger and stopTrigger arrays must have
        // at least seven slots.
        triginf.extraTriggers = new EXTRA_TRIGGER_INFO();

        for (int i = 0; i < 7; i++) {
            triginf.extraTriggers.startTrigger[i] = new START_TRIGGER();
            triginf.extraTriggers.stopTrigger[i] = new STOP_TRIGGER();

            // getExtraTriggerInfo(i + 1) is called again for every field rather than stored, so it
            // must return the same settings on each call for one slot to be consistent.
            triginf.extraTriggers.startTrigger[i].type = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.getTriggerType();
            triginf.extraTriggers.startTrigger[i].value = new START_TRIGGER_VALUE();
            if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_GPI) {
                triginf.extraTriggers.startTrigger[i].value.gpi = new GPI_TRIGGER();

                triginf.extraTriggers.startTrigger[i].value.gpi.eventInfo = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.isGPIEvent();
                triginf.extraTriggers.startTrigger[i].value.gpi.portNumber = (short) iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.getPortNumber();
                triginf.extraTriggers.startTrigger[i].value.gpi.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.GPI.getTimeout();
            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_PERIODIC) {
                triginf.extraTriggers.startTrigger[i].value.periodic = new PERIODIC_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.periodic.periodMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.getPeriod();

                if (iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.StartTime != null) {
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = new SYSTEMTIME();
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Periodic.StartTime;

                } else {
                    triginf.extraTriggers.startTrigger[i].value.periodic.startTime = null;
                }

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_HANDHELD) {
                triginf.extraTriggers.startTrigger[i].value.handheld = new HANDHELD_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.handheld.handheldEvent = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Handheld.getHandheldTriggerEvent();
                triginf.extraTriggers.startTrigger[i].value.handheld.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Handheld.getHandheldTriggerTimeout();
            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_TIMELAPSE) {
                triginf.extraTriggers.startTrigger[i].value.timelapse = new TIMELAPSE_START_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.timelapse.period = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.getPeriod();

                if (iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.StartTime != null) {
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = new TIMEOFDAY();
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.TimeLapse.StartTime;
                } else {
                    triginf.extraTriggers.startTrigger[i].value.timelapse.startTime = null;
                }

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_DISTANCE) {


                triginf.extraTriggers.startTrigger[i].value.distance = new DISTANCE_TRIGGER();
                triginf.extraTriggers.startTrigger[i].value.distance.value = iTriggers.getExtraTriggerInfo(i + 1).StartTrigger.Distance.getDistance();

            } else if (triginf.extraTriggers.startTrigger[i].type == START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE) {
                triginf.extraTriggers.startTrigger[i].type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE;
            } else { // immediate or any other type
                triginf.extraTriggers.startTrigger[i].type = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;
            }

            triginf.extraTriggers.stopTrigger[i].type = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType();
            triginf.extraTriggers.stopTrigger[i].value = new STOP_TRIGGER_VALUE();
            // As for the main stop trigger, a duration is stored directly and every other timed
            // type gets its own sub-struct.
            if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION) {
                triginf.extraTriggers.stopTrigger[i].value.duration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getDurationMilliSeconds();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_GPI_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.gpi = new GPI_TRIGGER();
                triginf.extraTriggers.stopTrigger[i].value.gpi.eventInfo = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.isGPIEvent();
                triginf.extraTriggers.stopTrigger[i].value.gpi.portNumber = (short) iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.getPortNumber();
                triginf.extraTriggers.stopTrigger[i].value.gpi.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.GPI.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.numAttempts = new TRIGGER_WITH_TIMEOUT();
                triginf.extraTriggers.stopTrigger[i].value.numAttempts.n = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.NumAttempts.getN();
                triginf.extraTriggers.stopTrigger[i].value.numAttempts.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.NumAttempts.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.tagObservation = new TRIGGER_WITH_TIMEOUT();
                triginf.extraTriggers.stopTrigger[i].value.tagObservation.n = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TagObservation.getN();
                triginf.extraTriggers.stopTrigger[i].value.tagObservation.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TagObservation.getTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_HANDHELD_WITH_TIMEOUT) {
                triginf.extraTriggers.stopTrigger[i].value.handheld = new HANDHELD_TRIGGER();
                triginf.extraTriggers.stopTrigger[i].value.handheld.handheldEvent = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.Handheld.getHandheldTriggerEvent();
                triginf.extraTriggers.stopTrigger[i].value.handheld.timeoutMilliseconds = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.Handheld.getHandheldTriggerTimeout();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TIMELAPSE) {
                triginf.extraTriggers.stopTrigger[i].value.timelapse = new TIMELAPSE_STOP_TRIGGER();
                triginf.extraTriggers.stopTrigger[i].value.timelapse.periodicDuration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TimeLapse.getPeriodicDurationSeconds();
                triginf.extraTriggers.stopTrigger[i].value.timelapse.totalDuration = iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.TimeLapse.getTotalDurationSeconds();
            } else if (iTriggers.getExtraTriggerInfo(i + 1).StopTrigger.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE) {
                triginf.extraTriggers.stopTrigger[i].type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE;
            } else { // immediate or any other type
                triginf.extraTriggers.stopTrigger[i].type = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;
            }
        }

    }

    private static void ConvertTagDataToManagedType(TAG_DATA tagDataStruct, TagData td, boolean isUTCClockSupported ) {
        // Copies one native TAG_DATA into a TagData, and also writes the derived enum fields
        // (opCode, opStatus, memoryBank, tagEvent) back into tagDataStruct. Fields that depend on
        // a condition (UTC timestamps, tag event time, access result, location) are set only when
        // it holds; otherwise they keep td's earlier values, which matters when a TagData is
        // reused. GPSLocation is always replaced.
        td.m_sTagID = tagDataStruct.tagID;
        td.m_nTagIDAllocated = tagDataStruct.tagIDAllocated;
        td.m_PC = tagDataStruct.PC;
        td.m_XPC = tagDataStruct.XPC;
        td.m_CRC = tagDataStruct.CRC;
        td.m_AntennaID = tagDataStruct.antennaID;

        // Exactly one seen-time member is read, chosen by isUTCClockSupported, and the struct must
        // have that member allocated, as GetReadTag does.
        if (!isUTCClockSupported) {
            td.SeenTime.getUpTime().m_FirstSeenTimeStamp = tagDataStruct.seenTime.upTime.firstSeenTimeStamp;
            td.SeenTime.getUpTime().m_LastSeenTimeStamp = tagDataStruct.seenTime.upTime.lastSeenTimeStamp;
        } else {
            // A UTC timestamp is applied only if year, month and day are all non-zero. A date of
            // 0/0/0 from the native side leaves td's first-seen time as it was; the last-seen
            // check below follows the same rule.
            if(tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Year !=0
                    && tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Month != 0
                    && tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Day!=0)
                td.SeenTime.getUTCTime().setFirstSeenTimeStamp(tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Year,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Month,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Day,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.DayOfWeek,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Hour,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Minute,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Second,
                        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp.Milliseconds);
            if(tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Year !=0
                    && tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Month != 0
                    && tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Day!=0)
                td.SeenTime.getUTCTime().setLastSeenTimeStamp(tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Year,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Month,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Day,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.DayOfWeek,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Hour,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Minute,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Second,
                        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp.Milliseconds);
        }

        td.m_PeakRSSI = tagDataStruct.peakRSSI;
        td.m_PhaseInfo = tagDataStruct.phaseInfo;
        td.m_ChannelIndex = tagDataStruct.channelIndex;
        td.m_TagSeenCount = tagDataStruct.tagSeenCount;
        tagDataStruct.opCode = ACCESS_OPERATION_CODE.GetAccessOperationCodeValue(tagDataStruct.enumOPCode);
        td.m_eOpCode = tagDataStruct.opCode;
        tagDataStruct.opStatus = ACCESS_OPERATION_STATUS.GetAccessOperationStatusValue(tagDataStruct.enumOPStatus);
        td.m_eOpStatus = tagDataStruct.opStatus;
        tagDataStruct.memoryBank = MEMORY_BANK.GetMemoryBankValue(tagDataStruct.enumMemoryBank);
        td.m_eMemoryBank = tagDataStruct.memoryBank;
        td.m_nMemoryBankDataOffset = tagDataStruct.memoryBankDataByteOffset;
        td.m_nMemoryBankDataAllocated = tagDataStruct.memoryBankDataAllocated;
        // m_MemoryBankData takes the struct's array reference rather than a copy.
        td.m_MemoryBankData = tagDataStruct.memoryBankData;
        tagDataStruct.tagEvent = TAG_EVENT.GetTagEventValue(tagDataStruct.enumTagEvent);
        td.m_tagEvent = tagDataStruct.tagEvent;

        // A new SYSTEMTIME is built only when day, month and year are all non-zero; otherwise
        // m_tagEventTimeStamp keeps its earlier value.
        if( tagDataStruct.tagEventTimeStamp.Day != 0
                && tagDataStruct.tagEventTimeStamp.Month != 0
                && tagDataStruct.tagEventTimeStamp.Year != 0 ) {
            SYSTEMTIME tagEventSeenTime =
                    new SYSTEMTIME(tagDataStruct.tagEventTimeStamp.Year,
                            tagDataStruct.tagEventTimeStamp.Month,
                            tagDataStruct.tagEventTimeStamp.Day,
                            tagDataStruct.tagEventTimeStamp.DayOfWeek,
                            tagDataStruct.tagEventTimeStamp.Hour,
                            tagDataStruct.tagEventTimeStamp.Minute,
                            tagDataStruct.tagEventTimeStamp.Second,
                            tagDataStruct.tagEventTimeStamp.Milliseconds);
            td.m_tagEventTimeStamp = tagEventSeenTime;
        }
        td.m_bContainsLocationInfo = tagDataStruct.isContainLocationInfo;

        // The access result is chosen by the raw enumOPCode. QT read gives ImpinjQTData, NXP
        // change config gives the config word, and authenticate, read buffer and crypto share
        // AuthenticateReadBufferResult. Every other op code leaves td.AccessOperationResult
        // unchanged.
        if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ.getValue()) {
            td.AccessOperationResult = new AccessOperationResult();
            td.AccessOperationResult.ImpinjQTData = new ImpinjQTData();
            td.AccessOperationResult.ImpinjQTData.m_QTControlData = tagDataStruct.AccessOperationResult.value.qtData.qtControlData;
        } else if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG.getValue()) {
            td.AccessOperationResult = new AccessOperationResult();
            td.AccessOperationResult.NXPChangeConfigResult = new NXPChangeConfigResult();
            td.AccessOperationResult.NXPChangeConfigResult.m_ConfigWord = tagDataStruct.AccessOperationResult.value.nxpChangeConfigWordResult.ChangeConfigWord;
        } else if(tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE.getValue() ||
                tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER.getValue() || tagDataStruct.enumOPCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO.getValue()){
            td.AccessOperationResult = new AccessOperationResult();
            td.AccessOperationResult.AuthenticateReadBufferResult = tagDataStruct.AccessOperationResult.value.authenticateReadBufferResult;
        }

        // LocationInfo is rebuilt only when the flag is set; otherwise any earlier LocationInfo on
        // td stays.
        if(td.m_bContainsLocationInfo) {
            td.LocationInfo = new LocationInfo();
            td.LocationInfo.m_RelativeDistance = tagDataStruct.location.relativeDistance;
        }

        // Always a new GPSLocation, so the three coordinates reflect this tag even when the native
        // side left them at zero.
        td.GPSLocation = new GPSLocation();
        td.GPSLocation.longitude = tagDataStruct.gpsLocation.longitude;
        td.GPSLocation.latitude = tagDataStruct.gpsLocation.latitude;
        td.GPSLocation.altitude = tagDataStruct.gpsLocation.altitude;
    }
	
	private static void ConvertAccessFilterToStruct(
			AccessFilter accessFilter, 
			ACCESS_FILTER accessFilterStruct,
			TAG_PATTERN tagPatternA,
			TAG_PATTERN tagPatternB) 
	{
  	  // Fills accessFilterStruct and the two scratch patterns from an AccessFilter. Pattern A's
  	  // memory bank, offset and both bit counts are always copied; its pattern and mask bytes are
  	  // copied only when their count is non-zero and their array non-null. Pattern B is filled and
  	  // attached only when the match pattern is not A. The RSSI range filter is replaced by a new
  	  // struct or by null, and a null accessFilter leaves every argument untouched.
  	  if (null != accessFilter)
  	  {
  	    // Tag Pattern A
  	    tagPatternA.memoryBank = accessFilter.TagPatternA.getMemoryBank();
  	    tagPatternA.bitOffset = (short) accessFilter.TagPatternA.getBitOffset();
  	    tagPatternA.tagPatternBitCount = (short) accessFilter.TagPatternA.getTagPatternBitCount();
  	    tagPatternA.tagMaskBitCount = (short) accessFilter.TagPatternA.getTagMaskBitCount();

  	    if (accessFilter.TagPatternA.getTagPatternBitCount() != 0 && accessFilter.TagPatternA.getTagPattern() != null)
  	    {
  	      tagPatternA.tagPattern = new byte [ accessFilter.TagPatternA.getTagPattern().length ];
  	      // Bytes are copied for the whole array length, regardless of the bit count.
  	      for (int ii = 0; ii < accessFilter.TagPatternA.getTagPattern().length; ii++) tagPatternA.tagPattern[ii] = accessFilter.TagPatternA.getTagPattern()[ii];
  	      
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
  	    
  	    if (accessFilter.getAccessFilterMatchPattern() != FILTER_MATCH_PATTERN.A)
  	    {
          accessFilterStruct.matchPattern = accessFilter.getAccessFilterMatchPattern();

          // Tag Pattern B
          tagPatternB.memoryBank = accessFilter.TagPatternB.getMemoryBank();
          tagPatternB.bitOffset = (short) accessFilter.TagPatternB.getBitOffset();
          tagPatternB.tagPatternBitCount = (short) accessFilter.TagPatternB.getTagPatternBitCount();
          if (accessFilter.TagPatternB.getTagPatternBitCount() != 0 && accessFilter.TagPatternB.getTagPattern() != null)
          {
            tagPatternB.tagPattern = new byte [ accessFilter.TagPatternB.getTagPattern().length ];
            for (int ii = 0; ii < accessFilter.TagPatternB.getTagPattern().length; ii++) tagPatternB.tagPattern[ii] = accessFilter.TagPatternB.getTagPattern()[ii];
            // For pattern B, the mask bit count is set only when B's pattern bytes are present.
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
          accessFilterStruct.matchPattern = FILTER_MATCH_PATTERN.A_AND_NOTB;
        }

  	    // now assign these tag patterns to the structure
  	    accessFilterStruct.tagPatternA = tagPatternA;
        if (accessFilter.getAccessFilterMatchPattern() != FILTER_MATCH_PATTERN.A)
        {
          accessFilterStruct.tagPatternB = tagPatternB;
        }
        
        // if rssi range filter is used, create a rssi range filter structure, otherwise set null
        if(accessFilter.isRSSIRangeFilterUsed())
        {
          // Same rule as the post filter: a fresh RSSI struct replaces the one C1G2AccessOperation
          // allocated, or null is set when the filter is unused.
          RSSI_RANGE_FILTER rssi_range = new RSSI_RANGE_FILTER();
          
          rssi_range.matchRange = accessFilter.RssiRangeFilter.getMatchRange();
          rssi_range.peakRSSILowerLimit = accessFilter.RssiRangeFilter.getPeakRSSILowerLimit();
          rssi_range.peakRSSIUpperLimit = accessFilter.RssiRangeFilter.getPeakRSSIUpperLimit();
          
          accessFilterStruct.rssiRangeFilter = rssi_range;
        }
        else
        {
          accessFilterStruct.rssiRangeFilter = null;
        }
  	  }
	}

	/**
	 * Natives return an int that most wrappers above map with GetRfidStatusValue.
	 * RFID_AllocateTag, RFID_NumInstalledApps and the user app and license calls are handed back
	 * raw, and RFID_GetErrorDescription returns a String. One-element arrays act as out parameters
	 * read at index 0 after the call, as AcceptConnection does with the reader handle.
	 */
	protected static native int RFID_Connect(
			int[] readerHandle, String ipAddress, int portNumber, int apiVersion, CONNECTION_INFO connectionInfo);
	protected static native int RFID_DisConnect(int readerHandle);
	protected static native int RFID_AcceptConnection(int[] connectionInfo, long acceptEventParams, SERVER_INFO serverInfo, int[] checkLLRPConnection);
	protected static native int RFID_Reconnect(int readerHandle);
	protected static native int RFID_GetDllVersionInfo(VERSION_INFO versionInfo);
	/**
	 * GetReaderCaps allocates every nested table and array of the struct before calling this.
	 */
	protected static native int RFID_GetReaderCaps(int readerHandle, READER_CAPS readerCaps);
	protected static native int RFID_GetReaderStats(int readerHandle, short reset, READER_STATS readerStats);
	protected static native int RFID_ClearReaderStats(int readerHandle);
    /**
     * GetAntennaConfig and SetAntennaConfig pass the receive sensitivity, transmit power and
     * transmit frequency indexes in these three positions, in that order.
     */
    protected static native int RFID_GetAntennaConfig(int readerHandle, int physicalId, short[] enable, short[] power, short[] dwell);
	protected static native int RFID_SetAntennaConfig(int readerHandle, int physicalId, short enable, short power, short dwell);
	
	
	protected static native int RFID_SetAntennaRfConfig(int readerHandle, int antennaId, ANTENNA_RF_CONFIG antennaRfConfig);
	protected static native int RFID_GetAntennaRfConfig(int readerHandle, int antennaId, ANTENNA_RF_CONFIG antennaRfConfig);
	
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
    /**
     * eventData is one of the event data structs that GetEventData chooses by event type.
     */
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
     * Both GetReadTags overloads call this with numberOfTags as maxTags and read the returned
     * count from availableTags[0].
     */
    protected static native int rfid_GetReadTags(int readerHandle, int maxTags, TAG_DATA[] tagDataArr, int[] availableTags, boolean purge);
    /**
     * GetReadTag passes a tag data handle and isUTCClockSupported in the last two positions.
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
     * Write and block write take the same WRITE_ACCESS_PARAMS type; C1G2AccessOperation builds one
     * struct and chooses between this and RFID_BlockWrite by op code.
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
	 * Like RFID_Read, this call returns tag data through returnedTag, which C1G2AccessOperation
	 * converts on success.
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
	 * opSequenceId[0] receives the slot index that AddOperationToAccessSequence stores in the
	 * operation and that RFID_DeleteOperationFromAccessSequence takes.
	 */
	protected static native int RFID_AddOperationToAccessSequence(int readerHandle, OP_CODE_PARAMS opCodeParams, int[] opSequenceId);
	protected static native int RFID_DeleteOperationFromAccessSequence(int readerHandle, int opSequenceId);
	protected static native int RFID_DeinitializeAccessSequence(int readerHandle);
	protected static native int RFID_PerformAccessSequence(int readerHandle, ACCESS_FILTER accessFilter, ANTENNA_INFO antennaInfo, TRIGGER_INFO triggerInfo, int[] sequenceStatus);
	protected static native int RFID_StopAccessSequence(int readerHandle);
	protected static native int RFID_GetLastAccessResult(int readerHandle, int[] opCode, int[] result);

    
	// Other
    protected static native int RFID_Login(int[] hLoginHandle, LOGIN_INFO loginInfo, READER_TYPE readerType, boolean status, int[] loginStatus);
	protected static native int RFID_Logout(int loginHandle);
	
    protected static native int RFID_EnableReadPoint( int readerHandle, short readPointIdx, boolean enable);
	protected static native int RFID_GetReadPointStatus( int readerHandle, short readPointIdx, boolean[] status);

	protected static native int RFID_SetAntennaMode(int readerHandle, ANTENNA_MODE antennaModeIn);
	protected static native int RFID_GetAntennaMode(int readerHandle, int[] antennaModeOut);
	
	// profile management
    protected static native int RFID_ExportProfileToReader(int readerHandle, String readerFilePath, String storeToProfile, boolean overwrite);
	protected static native int RFID_ImportProfileFromReader(int readerHandle, String documentDirPath, String fileName);
    /**
     * ProfileNamesList in the struct is one ':'-separated string that GetProfileList splits.
     */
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
	protected static native int RFID_ListUserApps(int hLoginHandle, USER_APP_LIST[] UserAppList);
	protected static native int RFID_NumInstalledApps(int hLoginHandle);
	
	// antenna cable loss compensation
	protected static native int RFID_SetCableLossCompensation(int hLoginHandle, short antennaId,CABLE_LOSS_COMPENSATION[] cableLossCompensation);
	protected static native int RFID_GetCableLossCompensation(int hLoginHandle,CABLE_LOSS_COMPENSATION cableLossCompensation);
	
	// low level trace
	protected static native int  RFID_SetTraceLevel( int hConnection,int traceLevel);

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
     * PerformNXPEASScan passes its ten-int rsvd array in the NxpEasAlarmsCount position.
     */
    protected static native int RFID_PerformNXPEASScan(int hConnection, ANTENNA_INFO antennaInfo, TRIGGER_INFO triggerInfo, int[] NxpEasAlarmsCount);
    
    // Tag locationing
    protected static native int RFID_PerformTagLocationing(int readerHandle, String tagId, int tagIdLength, ANTENNA_INFO antennaInfo, int[] noOfAntennas, int[] antennasList);
    protected static native int RFID_StopTagLocationing(int readerHandle);
    
    protected static native int RFID_PurgeTags(int readerHandle, int[] numTagsPurged);  
    
    // Write specific fields.
	protected static native int RFID_WriteTagID(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);
	protected static native int RFID_WriteKillPassword(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);
	protected static native int RFID_WriteAccessPassword(int readerHandle, String pTagId, int tagIdLength, WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeAccessParams, ANTENNA_INFO antennaInfo, int[] opStatus);    

	protected static native int RFID_SetDutyCycle(int hLoginHandle, short dutyCycleOnTime, int[] dutyCycleOffTime);
	protected static native int RFID_GetDutyCycle(int hLoginHandle, short[] dutyCycleOnTime, int[] dutyOffCycleTime);

	//Common utils
	protected static native int rfidUtils_CreateEvent(int LPSECURITY_ATTRIBUTES,
			  int bManualReset,
			  int bInitialState,
			  int pName);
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
	/**
	 * AvailableLicenses allocates every availableLicenses slot before this call, then reads
	 * numberOfLicenses of them back.
	 */
	protected static native int RFID_GetAvailableLicenses(int hLoginHandle, LICENSE_INFO_LIST licInfo);
}
