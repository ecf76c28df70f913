package com.garnera.rfid.api3;

/**
 * One operation of an access sequence: its operation code and the parameter structure that
 * matches it (the others stay null).
 */
class OP_CODE_PARAMS
{
	/**
	 * Decides which structure below is read; set exactly the matching one and leave the others
	 * null.
	 */
	public ACCESS_OPERATION_CODE opCode;
	public READ_ACCESS_PARAMS readAccessParamsStruct;
	public WRITE_ACCESS_PARAMS writeAccessParamsStruct;
	public LOCK_ACCESS_PARAMS lockAccessParamsStruct;
	public KILL_ACCESS_PARAMS killAccessParamsStruct;
	public BLOCK_ERASE_ACCESS_PARAMS blockEraseAccessParamsStruct;
	public BLOCK_PERMALOCK_ACCESS_PARAMS blockPermalockAccessParamsStruct;
	public RECOMMISSION_ACCESS_PARAMS recommissionAccessParamsStruct;
	public NXP_SET_EAS_PARAMS setEASParamsStruct;
	public NXP_READ_PROTECT_PARAMS readProtectParamsStruct;
	public NXP_RESET_READ_PROTECT_PARAMS resetReadProtectParamsStruct;
	public NXP_CHANGE_CONFIG_PARAMS nxpChangeConfigParamsStruct;
	/**
	 * The Impinj and NXP structures sit in the same list as the standard ones and follow the same
	 * one-per-opCode rule.
	 */
	public IMPINJ_QT_READ_PARAMS QTReadParamsStruct;
	public IMPINJ_QT_WRITE_PARAMS QTWriteParamsStruct;
}
