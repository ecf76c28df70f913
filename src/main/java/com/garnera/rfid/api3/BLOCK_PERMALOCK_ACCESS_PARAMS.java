package com.garnera.rfid.api3;

/**
 * Native parameters of a block permalock access operation; mask holds maskLength bytes.
 */
class BLOCK_PERMALOCK_ACCESS_PARAMS
{
	public MEMORY_BANK memoryBank;
	public boolean readLock;
	public short byteOffset;
	public short byteCount;
	/**
	 * Must match the number of bytes in mask.
	 */
	public short maskLength;
	public byte[] mask;
	public long accessPassword;
}
