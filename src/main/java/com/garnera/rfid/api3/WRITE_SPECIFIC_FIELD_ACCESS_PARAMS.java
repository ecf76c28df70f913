package com.garnera.rfid.api3;

/**
 * Parameters of a write of the tag ID, kill password or access password; writeData holds
 * writeDataLength bytes.
 */
class WRITE_SPECIFIC_FIELD_ACCESS_PARAMS
{
	public short writeDataLength;
	public byte[] writeData;
	/**
	 * A long holds any 32-bit password without a sign, for example 0xFFFFFFFF.
	 */
	public long accessPassword;
}
