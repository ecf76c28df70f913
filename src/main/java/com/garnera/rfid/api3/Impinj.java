package com.garnera.rfid.api3;

/**
 * Impinj custom access operations of a TagAccess (TagAccess.Impinj). Its inner classes are the
 * parameters of the QT read and write operations, filled by the caller and read when an operation
 * is performed or added to an access sequence.
 */
public class Impinj
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;
	/**
	 * Copied from the owning TagAccess when it is built and set again by RFIDReader at connect.
	 */
	boolean m_IsUTCClockSupported;
	/**
	 * Null until init is called; it then refers to the object that RFIDReader shares.
	 */
	NativeLibParams m_nativeLibParams;
	/**
	 * The owning TagAccess, fixed when this object is constructed.
	 */
	TagAccess m_TagAccess;

	Impinj(TagAccess tagAccess)
	{
		m_TagAccess = tagAccess;
	}

	/**
	 * Stores a reference, not a copy, so a tag data handle set later is visible here.
	 */
	void init(NativeLibParams nativeLibParams)
	{
		m_nativeLibParams = nativeLibParams;
	}

	/**
	 * Parameters of the QT read operation.
	 */
	public class QTReadAccessParams
	{
		/**
		 * Held in a long, so values beyond the int range fit.
		 */
		private long m_nAccessPassword;

		public long getAccessPassword()
		{
			return m_nAccessPassword;
		}

		public void setAccessPassword(long accessPassword)
		{
			m_nAccessPassword = accessPassword;
		}
	}

	/**
	 * Parameters of the QT write operation.
	 */
	public class QTWriteAccessParams
	{
		private long m_nAccessPassword;
		private boolean m_bQTPersist;
		/**
		 * Package-private, unlike the other two fields, so library code reads it without the
		 * getter.
		 */
		short m_QTControlData;

		public long getAccessPassword()
		{
			return m_nAccessPassword;
		}

		public void setAccessPassword(long accessPassword)
		{
			m_nAccessPassword = accessPassword;
		}

		/**
		 * Whether the QT control word is kept when the tag loses power.
		 */
		public boolean isQTPersist()
		{
			return m_bQTPersist;
		}

		public void setQTPersist(boolean qtPersist)
		{
			m_bQTPersist = qtPersist;
		}

		public short getQTControlData()
		{
			return m_QTControlData;
		}

		public void setQTControlData(short qtControlData)
		{
			m_QTControlData = qtControlData;
		}
	}
}
