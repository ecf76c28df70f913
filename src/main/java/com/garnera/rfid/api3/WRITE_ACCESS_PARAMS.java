package com.garnera.rfid.api3;

/**
 * Parameters of a write or block write access operation; writeData holds writeDataLength bytes.
 */
class WRITE_ACCESS_PARAMS
{
	public MEMORY_BANK memoryBank;
	public short byteOffset;
	/**
	 * The number of bytes of writeData to write; as a short it can be at most 32767.
	 */
	public short writeDataLength;
	public byte[] writeData;
	public long accessPassword;
}
