package com.garnera.rfid.api3;

/**
 * Tags that Actions.getReadTagsEx fetched from the reader's buffer. The array can be longer than
 * the number of tags fetched; only the first getLength() entries hold tags.
 */
public class TagDataArray
{
	/**
	 * Number of tags fetched.
	 */
	int m_length;
	TagData[] m_tagDataArray;

	public int getLength()
	{
		return m_length;
	}

	public TagData[] getTags()
	{
		// Returns this object's own array, not a copy; stop reading at getLength().
		return m_tagDataArray;
	}
}
