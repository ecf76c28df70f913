package com.garnera.rfid.api3;

/**
 * Tag storage settings of the reader; tagFields is the mask of the TAG_FIELD values reported.
 */
class TAG_STORAGE_SETTINGS
{
	public int maxTagCount;
	public int maxTagIDByteCount;
	public int maxMemoryBankByteCount;
	/**
	 * The mask is held in a short, so it has at most 16 bits.
	 */
	public short tagFields;
	public boolean enableAccessReports;
	public boolean discardTagsOnInventoryStop;
}
