package com.garnera.rfid.api3;

public class API3Natives {

	/**
	 * Converts managed parameters into native structures and runs one C1G2 access operation, or
	 * the configured access sequence, on readerID. It returns the status mapped from the native
	 * result code, and fills tagDataMngd only for operations that take tag_data.
	 */
	protected static RFIDResults C1G2AccessOperation(int readerID, String tagID,
			AccessOperationParams accessParams, AccessFilter accessFilter,
			AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagDataMngd,
			TAG_DATA tag_data, int tagSeenHandler, boolean isUTCClockSupported)
	{
		// Every branch below reassigns this, so the initial success value is never what gets
		// returned.
		RFIDResults results = RFIDResults.RFID_API_SUCCESS;
		ACCESS_FILTER tag_pattern = null;
		
		// The nested RSSI and struct-info members are allocated before conversion. tag_patternA
		// and tag_patternB are handed to the converter and not used again in this method. A null
		// accessFilter leaves tag_pattern null for every native call.
		if(accessFilter != null){
			tag_pattern = new ACCESS_FILTER();
			TAG_PATTERN tag_patternA = new TAG_PATTERN();
			TAG_PATTERN tag_patternB = new TAG_PATTERN();
			tag_pattern.rssiRangeFilter = new RSSI_RANGE_FILTER();
			tag_pattern.structInfo = new STRUCT_INFO();
			ConvertAccessFilterToStruct(accessFilter,tag_pattern,tag_patternA,tag_patternB);
		}
		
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
		// Every native call receives this same ten-int reserved array.
		int rsvd[] = new int[10];
		// The tag ID is a hex string with two characters per byte, so "3000AB12" gives 4. An odd
		// length drops the last character, and a null tagID throws here, before any native call.
		int tagIDLen = tagID.length() / 2;
		// An access sequence ignores m_AccessOperationCode and every per-operation parameter
		// object. It is also the only path that uses trig_info.
		if(!accessParams.isPerformingAccessSequence)
		{
			// Block erase, write, kill and lock do not check their parameter object for null, so a
			// missing one throws. The branches below pass default-valued structures instead.
			if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE)
			{
				BLOCK_ERASE_ACCESS_PARAMS blockEraseParam = new BLOCK_ERASE_ACCESS_PARAMS();
				blockEraseParam.memoryBank = accessParams.m_BlockEraseAccessParams.getMemoryBank();
				// The casts to short keep only the low 16 bits, so a byte count or offset above
				// 32767 becomes negative (40000 becomes -25536) before it reaches the native
				// layer.
				blockEraseParam.byteCount = (short)accessParams.m_BlockEraseAccessParams.getByteCount();
				blockEraseParam.byteOffset = (short)accessParams.m_BlockEraseAccessParams.getByteOffset();
				blockEraseParam.accessPassword = accessParams.m_BlockEraseAccessParams.getAccessPassword();
				results = RFIDResults.GetRfidStatusValue(RFID_BlockErase(readerID, tagID, tagIDLen,
							blockEraseParam, tag_pattern, antInfo,rsvd));
			}
			else if ((accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE)
				|| (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE))
			{
				WRITE_ACCESS_PARAMS writeParams = new WRITE_ACCESS_PARAMS();
				writeParams.memoryBank = accessParams.m_WriteAccessParams.getMemoryBank();

				writeParams.writeDataLength = (short)accessParams.m_WriteAccessParams.getWriteDataLength();
				// The buffer is sized from writeDataLength after the cast to short. getWriteData()
				// must hold at least that many bytes or the copy loop throws. A length of 0 sends
				// an empty buffer.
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
							writeParams, tag_pattern, antInfo,rsvd));
				}
				else
				{
					results = RFIDResults.GetRfidStatusValue(RFID_Write(readerID, tagID, tagIDLen,
							writeParams, tag_pattern, antInfo,rsvd));

				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL)
			{
				 KILL_ACCESS_PARAMS killParams = new KILL_ACCESS_PARAMS();
				killParams.killPassword = accessParams.m_KillAccessParams.getKillPassword();
				results = RFIDResults.GetRfidStatusValue(RFID_Kill(readerID, tagID, tagIDLen,
							killParams, tag_pattern, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK)
			{
				 LOCK_ACCESS_PARAMS lockParams = new LOCK_ACCESS_PARAMS();
				lockParams.accessPassword = accessParams.m_LockAccessParams.getAccessPassword();

				// The native lock call always receives exactly five privilege slots. A null entry
				// becomes 0; any other entry becomes its ordinal. getLockPrivilege() must hold at
				// least five entries.
				lockParams.enumPrivilege = new short[(5)];
				for(int index = 0; index < 5; index++)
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
						lockParams, tag_pattern, antInfo, rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ)
			{
				READ_ACCESS_PARAMS readParams = new READ_ACCESS_PARAMS();
				// When m_ReadAccessParams is null, the READ_ACCESS_PARAMS is still sent with its
				// default field values.
				if(null!= accessParams.m_ReadAccessParams){
					readParams.memoryBank = accessParams.m_ReadAccessParams.getMemoryBank();
					readParams.byteCount = (short)accessParams.m_ReadAccessParams.getByteCount();
					readParams.byteOffset = (short)accessParams.m_ReadAccessParams.getByteOffset();
					readParams.accessPassword = accessParams.m_ReadAccessParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_Read(readerID, tagID, tagIDLen,
						readParams, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				// tagDataMngd is filled only when the call succeeded and tagID is not blank. With
				// a blank ID, or on any failure, it is left as the caller passed it, even though
				// tag_data was given to the native call.
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if(accessParams.m_AccessOperationCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_AUTHENTICATE)
			{
				AUTHENTICATE_ACCESS_PARAMS athenticateAccessParam = new AUTHENTICATE_ACCESS_PARAMS();
				if(null!= accessParams.m_AuthenticateAccessParams){
					int length = accessParams.m_AuthenticateAccessParams.getMessage().length;
					athenticateAccessParam.sendRsp = accessParams.m_AuthenticateAccessParams.isSenResp();
					athenticateAccessParam.incRespLen = accessParams.m_AuthenticateAccessParams.isIncRespLen();
					athenticateAccessParam.CSI = accessParams.m_AuthenticateAccessParams.getCSI();
					athenticateAccessParam.length = accessParams.m_AuthenticateAccessParams.getMessageBitLength();
					// pMessage is sized from the message array's length in bytes, while length
					// carries getMessageBitLength(). The two are set independently: a 3-byte
					// message may declare 20 bits.
					athenticateAccessParam.pMessage = new byte[length];
					athenticateAccessParam.accessPassword = accessParams.m_AuthenticateAccessParams.getAccessPassword();
					for(int index=0; index < length; index++)
					{
						athenticateAccessParam.pMessage[index] = accessParams.m_AuthenticateAccessParams.getMessage()[index];
					}
				}
                results= RFIDResults.GetRfidStatusValue(RFID_Athenticate(readerID, tagID, tagIDLen,
                		athenticateAccessParam, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if(accessParams.m_AccessOperationCode == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READBUFFER)
			{
				READBUFFER_ACCESS_PARAMS readBufferAccessParam = new READBUFFER_ACCESS_PARAMS();
				if(null!= accessParams.m_ReadBufferAccessParams){
					readBufferAccessParam.wordPtr = accessParams.m_ReadBufferAccessParams.getWordPtr();
					readBufferAccessParam.bitCount = accessParams.m_ReadBufferAccessParams.getBitCount();
					readBufferAccessParam.accessPassword = (short)(int)accessParams.m_ReadBufferAccessParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_ReadBuffer(readerID, tagID, tagIDLen,
                		readBufferAccessParam, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_UNTRACEABLE)
			{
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
                		UntraceableAccessParam, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_CRYPTO)
			{
				CRYPTO_ACCESS_PARAMS CryptoAccessParam= new CRYPTO_ACCESS_PARAMS();
				if(null!= accessParams.m_CryptoAccessParams){
					CryptoAccessParam.keyID = accessParams.m_CryptoAccessParams.getKeyID();
					CryptoAccessParam.customData  = accessParams.m_CryptoAccessParams.isCustomData();
					CryptoAccessParam.profile = accessParams.m_CryptoAccessParams.getProfile();
					CryptoAccessParam.offset = accessParams.m_CryptoAccessParams.getOffset();
					CryptoAccessParam.blockCount = accessParams.m_CryptoAccessParams.getBlockCount();
					CryptoAccessParam.protMode = accessParams.m_CryptoAccessParams.getProtMode();
					CryptoAccessParam.accessPassword = accessParams.m_CryptoAccessParams.getAccessPassword();
					// The three challenge words start at zero and are then overwritten, so
					// getIChallenge() must hold at least three values or the loop throws.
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
                		CryptoAccessParam, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION)
			{
				RECOMMISSION_ACCESS_PARAMS RecommisionAccessParam = new RECOMMISSION_ACCESS_PARAMS();
				if(null!= accessParams.m_RecommisionAccessParams){
					RecommisionAccessParam.killPassword = accessParams.m_RecommisionAccessParams.getKillPassword();
					RecommisionAccessParam.opCode = accessParams.m_RecommisionAccessParams.getOpCode();
				}

                results= RFIDResults.GetRfidStatusValue(RFID_Recommission(readerID, tagID, tagIDLen,
                		RecommisionAccessParam, tag_pattern, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK)
			{
				BLOCK_PERMALOCK_ACCESS_PARAMS blkPrmLkAccessParam = new BLOCK_PERMALOCK_ACCESS_PARAMS();
				if(null!= accessParams.m_BlockPermalockAccessParams){
					blkPrmLkAccessParam.accessPassword = accessParams.m_BlockPermalockAccessParams.getAccessPassword();
					blkPrmLkAccessParam.byteCount  = (short)accessParams.m_BlockPermalockAccessParams.getByteCount();
					blkPrmLkAccessParam.maskLength = (short)accessParams.m_BlockPermalockAccessParams.getMaskLength();
					blkPrmLkAccessParam.memoryBank = accessParams.m_BlockPermalockAccessParams.getMemoryBank();
					blkPrmLkAccessParam.byteOffset = (short)accessParams.m_BlockPermalockAccessParams.getByteOffset();
					blkPrmLkAccessParam.readLock = accessParams.m_BlockPermalockAccessParams.getReadLock();
					// The mask is allocated only for a positive length. When maskLength is 0 or
					// negative after the cast, the loop does not run and mask keeps its default.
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
                		blkPrmLkAccessParam, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS)
			{
				NXP_SET_EAS_PARAMS setEASPrm = new NXP_SET_EAS_PARAMS();
				if(null!= accessParams.m_SetEASParams){
				setEASPrm.accessPassword = accessParams.m_SetEASParams.getAccessPassword();
				setEASPrm.EASState = accessParams.m_SetEASParams.isEASSet();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPSetEAS(readerID, tagID, tagIDLen,
                		setEASPrm, tag_pattern, antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT)
			{
				NXP_READ_PROTECT_PARAMS ReadProtectPrm = new NXP_READ_PROTECT_PARAMS();
				if(null!= accessParams.m_ReadProtectParams){
				ReadProtectPrm.accessPassword = accessParams.m_ReadProtectParams.getAccessPassword();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPReadProtect(readerID, tagID, tagIDLen,
                		ReadProtectPrm, tag_pattern, antInfo,rsvd));
			
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT)
			{
				NXP_RESET_READ_PROTECT_PARAMS ResetReadProtectPrm = new NXP_RESET_READ_PROTECT_PARAMS();
				if(null!= accessParams.m_ResetReadProtectParams){
				ResetReadProtectPrm.accessPassword = accessParams.m_ResetReadProtectParams.getAccessPassword();
				}
                // Reset read protect is sent without the tag ID or the access filter; only the
                // reader, parameters and antenna info go to the native call.
                results= RFIDResults.GetRfidStatusValue(RFID_NXPResetReadProtect(readerID,
                		ResetReadProtectPrm,antInfo,rsvd));
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG)
			{
				NXP_CHANGE_CONFIG_PARAMS ChangeConfigParams = new NXP_CHANGE_CONFIG_PARAMS();
				if(null!= accessParams.m_NXPChangeConfigParams){
				ChangeConfigParams.accessPassword = accessParams.m_NXPChangeConfigParams.getAccessword();
				ChangeConfigParams.ChangeConfigWord = accessParams.m_NXPChangeConfigParams.getNXPChangeConfigWord();
				}
                results= RFIDResults.GetRfidStatusValue(RFID_NXPChangeConfig(readerID, tagID, tagIDLen,
                		ChangeConfigParams, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ)
			{
				com.garnera.rfid.api3.IMPINJ_QT_READ_PARAMS QTReadParams = new com.garnera.rfid.api3.IMPINJ_QT_READ_PARAMS();
				if(null!= accessParams.m_QTReadParams){
				QTReadParams.accessPassword = accessParams.m_QTReadParams.getAccessPassword();
				}
                results = RFIDResults.GetRfidStatusValue(RFID_ImpinjQTRead(readerID, tagID, tagIDLen,
                		QTReadParams, tag_pattern, antInfo,tag_data,rsvd,tagSeenHandler,isUTCClockSupported));
			
				if((!tagID.trim().equals("")) && (RFIDResults.RFID_API_SUCCESS == results))
				{
					ConvertTagDataToManagedType(tag_data,tagDataMngd, isUTCClockSupported);
				}
			}
			else if (accessParams.m_AccessOperationCode ==
				ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE)
			{
				IMPINJ_QT_WRITE_PARAMS QTWriteParams = new IMPINJ_QT_WRITE_PARAMS();
				// qtData is always allocated, so the native call gets a non-null container even
				// when m_QTWriteParams is null.
				QTWriteParams.qtData = new IMPINJ_QT_DATA();
				if(null!=accessParams.m_QTWriteParams){
					QTWriteParams.accessPassword = accessParams.m_QTWriteParams.getAccessPassword();
					QTWriteParams.qtPersist = accessParams.m_QTWriteParams.isQTPersist();
					QTWriteParams.qtData.qtControlData = accessParams.m_QTWriteParams.m_QTControlData;
				}
                results = RFIDResults.GetRfidStatusValue(RFID_ImpinjQTWrite(readerID, tagID, tagIDLen,
                		QTWriteParams, tag_pattern, antInfo,rsvd));

			}
			else
			{
				// An unrecognised operation code returns a parameter error without calling into
				// the native layer.
				results = RFIDResults.RFID_API_PARAM_ERROR;
			}
		}
		else
		{
			results = RFIDResults.GetRfidStatusValue(RFID_PerformAccessSequence(readerID,tag_pattern, antInfo, trig_info,rsvd));
		}
		return results;
	}
	
	}
