/*
 * Data holder for crypto access fields; the constructor sets customData to false and both arrays
 * to null, and the numbers stay zero.
 */
package com.garnera.rfid.api3;

public class CRYPTO_ACCESS_PARAMS {

	public CRYPTO_ACCESS_PARAMS()
	{
		customData = false;
		IChallenge = null;
		reserved = null;
	}

	long accessPassword;
	
    byte keyID;	
	
	byte profile;
	byte offset;	
	byte blockCount;
	byte protMode;		
	
	boolean customData;
	
   
    int[] IChallenge;
    public int[] reserved;
	
}
