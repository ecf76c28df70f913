package com.garnera.rfid.api3;

/**
 * Parameters of a read access operation.
 */
class READ_ACCESS_PARAMS
{
	public MEMORY_BANK memoryBank;
	/**
	 * The short fields are signed, so they hold 0 to 32767 as non-negative values.
	 */
	public short byteOffset;
	public short byteCount;
	/**
	 * A long holds values above Integer.MAX_VALUE, for example 0xFFFFFFFF = 4294967295, without a
	 * sign.
	 */
	public long accessPassword;
}
