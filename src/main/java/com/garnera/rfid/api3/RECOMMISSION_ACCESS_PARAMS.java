package com.garnera.rfid.api3;

/**
 * Parameters of a recommission access operation.
 */
class RECOMMISSION_ACCESS_PARAMS
{
	/**
	 * This is a long so that values up to 0xFFFFFFFF stay positive.
	 */
	public long killPassword;
	public RECOMMISSION_OPERATION_CODE opCode;
}
