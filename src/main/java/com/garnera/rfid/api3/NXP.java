package com.garnera.rfid.api3;

/**
 * NXP custom access operations of a TagAccess (TagAccess.NXP). Its inner classes are the
 * parameters of those operations, filled by the caller and read when an operation is performed
 * or added to an access sequence.
 */
public class NXP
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

	NXP(TagAccess tagAccess)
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
	 * Parameters of the set EAS operation.
	 */
	public class SetEASParams
	{
		/**
		 * Held in a long, so values beyond the int range fit.
		 */
		private long m_nAccessPassword;
		private boolean m_bEASSet;

		public long getAccessPassword()
		{
			return m_nAccessPassword;
		}

		public void setAccessPassword(long accessPassword)
		{
			m_nAccessPassword = accessPassword;
		}

		/**
		 * The EAS state to set: true sets the EAS bit, false clears it.
		 */
		public boolean isEASSet()
		{
			return m_bEASSet;
		}

		/**
		 * The setter is named setEAS, while the getter is isEASSet.
		 */
		public void setEAS(boolean easSet)
		{
			m_bEASSet = easSet;
		}
	}

	/**
	 * Parameters of the read protect operation.
	 */
	public class ReadProtectParams
	{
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
	 * Parameters of the reset read protect operation.
	 */
	public class ResetReadProtectParams
	{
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
	 * Parameters of the change config operation.
	 */
	public class ChangeConfigParams
	{
		private long m_nAccessPassword;
		/**
		 * An int, the same type that NXP_CHANGE_CONFIG_PARAMS.ChangeConfigWord carries.
		 */
		private int m_nChangeConfigWord;

		/**
		 * Despite its name, this returns m_nAccessPassword; the setter is named the same way.
		 */
		public long getAccessword()
		{
			return m_nAccessPassword;
		}

		public void setAccessword(long accessPassword)
		{
			m_nAccessPassword = accessPassword;
		}

		public int getNXPChangeConfigWord()
		{
			return m_nChangeConfigWord;
		}

		public void setNXPChangeConfigWord(int changeConfigWord)
		{
			m_nChangeConfigWord = changeConfigWord;
		}
	}
}
