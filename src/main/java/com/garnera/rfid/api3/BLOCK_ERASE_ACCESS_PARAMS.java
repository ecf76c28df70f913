package com.garnera.rfid.api3;

/**
 * Native parameters of a block erase access operation.
 */
class BLOCK_ERASE_ACCESS_PARAMS
{
	public MEMORY_BANK memoryBank;
	/**
	 * Offset and count are shorts, so values above 32767 do not fit.
	 */
	public short byteOffset;
	public short byteCount;
	/**
	 * Held in a long, so values beyond the int range fit.
	 */
	public long accessPassword;
}
