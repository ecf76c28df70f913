/*
 * Holds wordPtr, bitCount, accessPassword and a reserved array; only reserved is public.
 */
package com.garnera.rfid.api3;

public class READBUFFER_ACCESS_PARAMS
{    
    short          wordPtr;
    short          bitCount;
    long           accessPassword;
    public int[]   reserved;
}
