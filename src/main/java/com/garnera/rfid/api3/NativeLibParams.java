package com.garnera.rfid.api3;

/**
 * Native library resources of one connection that RFIDReader shares with Config, Actions, Events
 * and TagAccess: the tag data handle that Config.init allocates and RFIDReader.Dispose frees.
 */
class NativeLibParams
{
	/**
	 * Zero while none is allocated.
	 */
	private int m_nTagDataHandle;

	int getTagDataHandle()
	{
		return m_nTagDataHandle;
	}

	/**
	 * Overwrites any previous handle without freeing it, so free the old one before setting a new
	 * one.
	 */
	void setTagDataHandle(int tagDataHandle)
	{
		m_nTagDataHandle = tagDataHandle;
	}
}
