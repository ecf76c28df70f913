/*
 * Groups result payloads that different access operations may return.
 */
package com.garnera.rfid.api3;

class ACCESS_OPERATION_RESULT_VALUE
{
	public String authenticateReadBufferResult;
	public IMPINJ_QT_DATA qtData;
	public NXP_CHANGE_CONFIG_WORD_RESULT nxpChangeConfigWordResult;

}
