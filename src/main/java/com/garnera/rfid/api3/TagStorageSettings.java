package com.garnera.rfid.api3;

/**
 * How the reader stores tag reports: the limits on tag count, tag ID and memory bank data, the
 * tag fields reported, and whether access reports are kept and tags dropped when an inventory
 * stops.
 */
public class TagStorageSettings
{
	/**
	 * No setter checks its value, so zero or negative limits are stored as given.
	 */
	private int m_nMaxTagCount;
	private int m_nMaxTagIDLength;
	private int m_nMaxMemoryBankByteCount;
	/**
	 * Starts empty rather than null, since SetTagStorageSettings walks the array.
	 */
	private TAG_FIELD[] m_TagFields = new TAG_FIELD[0];
	private boolean m_bAccessReportsEnabled;
	private boolean m_bTagsOnInventoryStopDiscarded;

	public int getMaxTagCount()
	{
		return m_nMaxTagCount;
	}

	public void setMaxTagCount(int maxTagCount)
	{
		this.m_nMaxTagCount = maxTagCount;
	}

	public int getMaxTagIDLength()
	{
		return m_nMaxTagIDLength;
	}

	public void setMaxTagIDLength(int maxTagIDLength)
	{
		this.m_nMaxTagIDLength = maxTagIDLength;
	}

	public int getMaxMemoryBankByteCount()
	{
		return m_nMaxMemoryBankByteCount;
	}

	public void setMaxMemoryBankByteCount(int maxMemoryBankByteCount)
	{
		this.m_nMaxMemoryBankByteCount = maxMemoryBankByteCount;
	}

	public TAG_FIELD[] getTagFields()
	{
		// Returns the stored array itself, so a caller's changes to it show here.
		return m_TagFields;
	}

	public void setTagFields(TAG_FIELD[] tagFields)
	{
		// Stores the array as given, so passing null replaces the empty default with null.
		this.m_TagFields = tagFields;
	}

	public boolean isAccessReportsEnabled()
	{
		return m_bAccessReportsEnabled;
	}

	public void enableAccessReports(boolean enable)
	{
		this.m_bAccessReportsEnabled = enable;
	}

	public boolean isTagsOnInventoryStopDiscarded()
	{
		return m_bTagsOnInventoryStopDiscarded;
	}

	public void discardTagsOnInventoryStop(boolean discard)
	{
		this.m_bTagsOnInventoryStopDiscarded = discard;
	}
}
