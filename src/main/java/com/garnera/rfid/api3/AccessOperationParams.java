/*
 * Holds the parameters for every kind of tag access operation in its own nullable slot: the
 * standard ones, NXP-specific ones and Impinj QT ones. It also holds an operation code and a flag
 * for an access sequence in progress. The class has no methods; callers fill in the slots they
 * need and read them back.
 */
package com.garnera.rfid.api3;

//Special class that holds all the access operation parameters
//for all access sequences. It is just a bucket for the parameters
//The user never creates this class object
class AccessOperationParams
{

	/**
	 * Sets all seventeen parameter slots to null again, the same values the field initializers
	 * already give, so a new instance starts with every slot empty.
	 */
	public AccessOperationParams()
	{
		m_ReadAccessParams = null;
		m_AuthenticateAccessParams = null;
		m_ReadBufferAccessParams = null;
		m_UntraceableAccessParams = null;
		m_CryptoAccessParams = null;
		m_WriteAccessParams  = null;
		m_KillAccessParams = null;
		m_LockAccessParams = null;
		m_BlockEraseAccessParams = null;
		m_RecommisionAccessParams = null;
		m_BlockPermalockAccessParams = null;
		m_SetEASParams = null;
		m_ReadProtectParams = null;
		m_ResetReadProtectParams = null;
		m_NXPChangeConfigParams = null;
		m_QTWriteParams = null;
		m_QTReadParams = null;

	}
	/**
	 * Starts false; nothing in this class changes it.
	 */
	public boolean isPerformingAccessSequence = false;
	/**
	 * Has no initializer, so it is null until a caller assigns an operation code.
	 */
	public ACCESS_OPERATION_CODE m_AccessOperationCode;
	
	/// Below are objects for all access operations.

	public TagAccess.ReadAccessParams  m_ReadAccessParams = null;
	/**
	 * Each of these slots stays null unless a caller stores parameters for that operation.
	 */
	public TagAccess.AuthenticateAccessParams  m_AuthenticateAccessParams = null;
	public TagAccess.ReadBufferAccessParams  m_ReadBufferAccessParams = null;
	public TagAccess.UntraceableAccessParams  m_UntraceableAccessParams = null;
	public TagAccess.CryptoAccessParams  m_CryptoAccessParams = null;
	public TagAccess.WriteAccessParams  m_WriteAccessParams = null;
	public TagAccess.KillAccessParams  m_KillAccessParams = null;
	public TagAccess.LockAccessParams  m_LockAccessParams = null;
	public TagAccess.BlockEraseAccessParams  m_BlockEraseAccessParams = null;
	public TagAccess.RecommisionAccessParams  m_RecommisionAccessParams = null;
	public TagAccess.BlockPermalockAccessParams  m_BlockPermalockAccessParams = null;
	/**
	 * These four slots hold the NXP-specific operation parameters.
	 */
	public NXP.SetEASParams m_SetEASParams = null;
	public NXP.ReadProtectParams m_ReadProtectParams  = null;
	public NXP.ResetReadProtectParams m_ResetReadProtectParams = null;
	public NXP.ChangeConfigParams m_NXPChangeConfigParams = null;
	/**
	 * The Impinj QT read and write parameters are held apart from the standard read and write
	 * slots above.
	 */
	public Impinj.QTWriteAccessParams m_QTWriteParams = null;
	public Impinj.QTReadAccessParams m_QTReadParams = null;
}
