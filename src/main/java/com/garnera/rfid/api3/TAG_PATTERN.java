package com.garnera.rfid.api3;

/**
 * One tag pattern of a filter: memory bank, bit offset, pattern and mask with their bit counts.
 */
class TAG_PATTERN
{
	public MEMORY_BANK memoryBank;
	public short bitOffset;
	/**
	 * Bit counts are kept apart from the arrays: 12 pattern bits need 2 bytes.
	 */
	public short tagPatternBitCount;
	public byte[] tagPattern;
	public short tagMaskBitCount;
	public byte[] tagMask;
}
