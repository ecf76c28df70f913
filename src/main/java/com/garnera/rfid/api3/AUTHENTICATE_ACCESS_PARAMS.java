/*
 * Holds authenticate settings, a message buffer and an access password as plain fields.
 */
package com.garnera.rfid.api3;

public class  AUTHENTICATE_ACCESS_PARAMS
{
	boolean sendRsp;
	boolean incRespLen;
	byte CSI;
	short length;
	byte[] pMessage;
	long accessPassword;
	public int[] reserved;
	
}
