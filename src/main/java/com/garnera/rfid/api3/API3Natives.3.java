package com.garnera.rfid.api3;

public class API3Natives
{
	/**
	 * Copies the Java write parameters into the native struct and dispatches to the native writer
	 * chosen by writeFieldCode. The native status is mapped back to RFIDResults.
	 */
	protected static RFIDResults C1G2SpecificFieldWriteAccessOperation (int readerHandle, String tagID, TagAccess.WriteSpecificFieldAccessParams writeSpecificFieldAccessOperationParams, WRITE_FIELD_CODE writeFieldCode,AntennaInfo antennaInfo )
	{
		RFIDResults accessOperationResult = RFIDResults.RFID_API_SUCCESS;
		ANTENNA_INFO antennaInfoStruct;
		
		// A null antennaInfo is passed to the native layer as a null struct rather than an empty
		// one.
		if (antennaInfo == null)
			antennaInfoStruct = null;
		else {
			antennaInfoStruct = new ANTENNA_INFO();
			ConvertAntennaInfoToStruct( antennaInfo, antennaInfoStruct );
		}

		// The tag ID is counted as two characters per byte, so a 24-character ID gives a tagIDLen
		// of 12. A null tagID throws before any native call.
		int tagIDLen = tagID.length()/2;		
		// Passed to each native writer as a reserved argument.
		int[] 	rsvd = new int[10];	//Not used
	
		/* Copy the input params contents into operation params struct defined locally */
		final WRITE_SPECIFIC_FIELD_ACCESS_PARAMS writeSpecificFieldAccessParamsStruct = new WRITE_SPECIFIC_FIELD_ACCESS_PARAMS();
		// The length must be in the range 0 to 32767. Larger values wrap when cast to short (40000
		// becomes -25536), and the array allocation below then throws. getWriteData() must hold at
		// least this many bytes.
		writeSpecificFieldAccessParamsStruct.writeDataLength =   (short) writeSpecificFieldAccessOperationParams.getWriteDataLength ();
		writeSpecificFieldAccessParamsStruct.accessPassword = writeSpecificFieldAccessOperationParams.getAccessPassword ();
		writeSpecificFieldAccessParamsStruct.writeData =  new byte[writeSpecificFieldAccessParamsStruct.writeDataLength];
		for(int index1 = 0; index1 < writeSpecificFieldAccessParamsStruct.writeDataLength; index1++)
				writeSpecificFieldAccessParamsStruct.writeData[index1] = writeSpecificFieldAccessOperationParams.getWriteData ()[index1];
		
		
		// Only the tag ID, kill password and access password fields are handled. Any other code
		// returns RFID_API_PARAM_ERROR and no native call is made.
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

		// Translates one sequence operation into the native op-code struct. Only the params object
		// matching the operation's code is read, so the other params members of operation may be
		// null.
		final OP_CODE_PARAMS opCodeParamsStruct = new OP_CODE_PARAMS();

		// opCode is copied up front, and every branch below sets it again to the same code. An
		// unrecognised code returns RFID_API_UNKNOWN_ERROR without touching the access sequence.
		opCodeParamsStruct.opCode = operation.getAccessOperationCode();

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

			// The native lock struct always carries exactly five privilege slots.
			// getLockPrivilege() must return at least five entries, and a null entry is sent as 0.
			opCodeParamsStruct.lockAccessParamsStruct.enumPrivilege = new short [5];
			for (int index=0; index < 5; index++) {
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
			opCodeParamsStruct.writeAccessParamsStruct = new WRITE_ACCESS_PARAMS ();	
			opCodeParamsStruct.writeAccessParamsStruct.memoryBank =  operation.WriteAccessParams.getMemoryBank();
			opCodeParamsStruct.writeAccessParamsStruct.writeDataLength =  (short)operation.WriteAccessParams.getWriteDataLength();
			opCodeParamsStruct.writeAccessParamsStruct.byteOffset =  (short)operation.WriteAccessParams.getByteOffset();
			opCodeParamsStruct.writeAccessParamsStruct.accessPassword =  operation.WriteAccessParams.getAccessPassword();

			opCodeParamsStruct.writeAccessParamsStruct.writeData =  new byte[opCodeParamsStruct.writeAccessParamsStruct.writeDataLength];
			for(int index=0; index < opCodeParamsStruct.writeAccessParamsStruct.writeDataLength; index++)
				opCodeParamsStruct.writeAccessParamsStruct.writeData[index] = operation.WriteAccessParams.getWriteData()[index];
			opCodeParamsStruct.opCode = operation.getAccessOperationCode();
				
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE)
		{
			// Block write reuses the plain write struct. Only opCode tells the native layer which
			// operation to run.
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
			opCodeParamsStruct.blockEraseAccessParamsStruct = new BLOCK_ERASE_ACCESS_PARAMS ();
			opCodeParamsStruct.blockEraseAccessParamsStruct.memoryBank =  operation.BlockEraseAccessParams.getMemoryBank();
			opCodeParamsStruct.blockEraseAccessParamsStruct.byteCount =  (short)operation.BlockEraseAccessParams.getByteCount();
			opCodeParamsStruct.blockEraseAccessParamsStruct.byteOffset =  (short)operation.BlockEraseAccessParams.getByteOffset();


			opCodeParamsStruct.blockEraseAccessParamsStruct.accessPassword =  operation.BlockEraseAccessParams.getAccessPassword();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE;

		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK)
		{
			opCodeParamsStruct.blockPermalockAccessParamsStruct = new BLOCK_PERMALOCK_ACCESS_PARAMS ();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.memoryBank =  operation.BlockPermaLockAccessParams.getMemoryBank();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.byteCount =  (short)operation.BlockPermaLockAccessParams.getByteCount();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.byteOffset =  (short)operation.BlockPermaLockAccessParams.getByteOffset();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.accessPassword =  operation.BlockPermaLockAccessParams.getAccessPassword();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.readLock =  operation.BlockPermaLockAccessParams.getReadLock();
			opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength =  (short)operation.BlockPermaLockAccessParams.getMaskLength();

			// With a mask length of 0 the mask array stays null. Otherwise getMask() must hold at
			// least maskLength bytes.
			if (opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength != 0) {
				opCodeParamsStruct.blockPermalockAccessParamsStruct.mask = new byte[opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength];
				for(int index=0; index < opCodeParamsStruct.blockPermalockAccessParamsStruct.maskLength; index++)
					opCodeParamsStruct.blockPermalockAccessParamsStruct.mask[index] = operation.BlockPermaLockAccessParams.getMask ()[index];
			}
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK;

		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS)
		{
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
			opCodeParamsStruct.QTWriteParamsStruct = new IMPINJ_QT_WRITE_PARAMS ();			
			// The QT data holder must exist before qtControlData is assigned to it below.
			opCodeParamsStruct.QTWriteParamsStruct.qtData = new IMPINJ_QT_DATA();
			opCodeParamsStruct.QTWriteParamsStruct.accessPassword = operation.QTWriteAccessParams.getAccessPassword();
			opCodeParamsStruct.QTWriteParamsStruct.qtPersist = operation.QTWriteAccessParams.isQTPersist();
			opCodeParamsStruct.QTWriteParamsStruct.qtData.qtControlData = operation.QTWriteAccessParams.getQTControlData();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE;
		}
		else if (operation.getAccessOperationCode() == ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION)
		{
			opCodeParamsStruct.recommissionAccessParamsStruct = new RECOMMISSION_ACCESS_PARAMS ();			
			opCodeParamsStruct.recommissionAccessParamsStruct.killPassword = operation.RecommisionAccessParams.getKillPassword();
			opCodeParamsStruct.recommissionAccessParamsStruct.opCode = operation.RecommisionAccessParams.getOpCode();
			opCodeParamsStruct.opCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_RECOMMISSION;
		}
		else return RFIDResults.RFID_API_UNKNOWN_ERROR;

		/* Add it to access sequence */
		int[] operationIndex = new int[1];
		// The native call fills operationIndex[0] with the position it assigned. That position is
		// copied into the operation only when the add succeeds, so a failed add leaves
		// m_nOperationIndex unchanged.
		operationIndex[0] = 0;

		RFIDResults AddOperationToAccessSequenceResult = RFIDResults.GetRfidStatusValue(RFID_AddOperationToAccessSequence(readerHandle,
				opCodeParamsStruct, operationIndex));

		/* If operation is added successfully, update the m_nOperationIndex in 'operation' object associated with specified operation. 
		 This is will be used to correlate the access operation specific results.*/
		if (AddOperationToAccessSequenceResult == RFIDResults.RFID_API_SUCCESS)
			operation.m_nOperationIndex = operationIndex[0];
		
		return AddOperationToAccessSequenceResult;

	}
	
	
	/**
	 * opCodeIndex identifies the sequence entry. AddOperationToAccessSequence stores this index in
	 * m_nOperationIndex when an add succeeds.
	 */
	protected static RFIDResults DeleteOperationFromAccessSequence( int readerHandle, int opCodeIndex )
	{
		return RFIDResults.GetRfidStatusValue(RFID_DeleteOperationFromAccessSequence(readerHandle, opCodeIndex));
	}
	
	
	/**
	 * pReaderHandle is a one-element array, so the native call can hand back the new reader handle
	 * through element 0.
	 */
	protected static RFIDResults Connect(final int[] pReaderHandle, final String pReaderName, final int pPortNumber, int timeOut, final SecureConnectionInfo secConnInfoObj)
	{
		final CONNECTION_INFO connectInfoStruct = new CONNECTION_INFO();
		// The API version is sent with every connection so the native layer can match struct
		// layouts.
		connectInfoStruct.version = RFID_VERSION.RFID_API3_5_5;
		
		/* Connection info set, directly map in Connect call */
		connectInfoStruct.secConnInfo = null;
		// The secure connection struct is built only when secure mode is enabled; otherwise null
		// is passed. Each certificate, key and phrase is optional here, and a missing one leaves
		// its buffer unset.
		if (null != secConnInfoObj && secConnInfoObj.isSecureModeEnabled())
		{
			connectInfoStruct.secConnInfo = new SEC_CONNECTION_INFO();
			connectInfoStruct.secConnInfo.secureMode = true;
			connectInfoStruct.secConnInfo.validatePeerCert = secConnInfoObj.isValidatePeerCertificateEnabled();
			
			if (null != secConnInfoObj.getRootCertificate())
			{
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
			
		final RFIDResults rfidResults = RFIDResults.GetRfidStatusValue( RFID_Connect(pReaderHandle, pReaderName, pPortNumber, timeOut, connectInfoStruct));
		return rfidResults;
	}
	
	protected static RFIDResults Reconnect(final int pReaderHandle)
	{
		RFIDResults rfidResults;
		rfidResults = RFIDResults.GetRfidStatusValue(RFID_Reconnect(pReaderHandle));
		return rfidResults;
	}
	
	protected static RFIDResults AcceptConnection(int pReaderHandle, final long pTransportInfo, int timeout, final SecureConnectionInfo secConnInfoObj)
	{
		final SERVER_INFO serverInfoStruct = new SERVER_INFO();
		final int[] lnreaderHandle  = new int[1];
		RFIDResults rfidResults;
		// Reserved words passed through to the native call.
		final int[] rsvd = new int[4];
		
		/* Set server info here */
		serverInfoStruct.rfidVersion = RFID_VERSION.RFID_API3_5_5;
		// The timeout is handed to the native layer as milliseconds.
		serverInfoStruct.timeoutMilliseconds = timeout;
		
		serverInfoStruct.secureConnectionInfo = null;
		if (null != secConnInfoObj && secConnInfoObj.isSecureModeEnabled())
		{
			serverInfoStruct.secureConnectionInfo = new SEC_CONNECTION_INFO();
			serverInfoStruct.secureConnectionInfo.secureMode = true;
			serverInfoStruct.secureConnectionInfo.validatePeerCert = secConnInfoObj.isValidatePeerCertificateEnabled();
			// Unlike Connect, secure mode here reads the root certificate, private key, client
			// certificate and phrase without null checks. All four must be set when secure mode is
			// enabled, or this throws before the native call.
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
			pReaderHandle = lnreaderHandle[0];
		}
		return rfidResults;
	}
	
}
