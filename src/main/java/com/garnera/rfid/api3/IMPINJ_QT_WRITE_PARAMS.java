package com.garnera.rfid.api3;

/**
 * Native parameters of an Impinj QT write access operation.
 */
class IMPINJ_QT_WRITE_PARAMS
{
	public long accessPassword;
	/**
	 * Whether the control word is kept when the tag loses power.
	 */
	public boolean qtPersist;
	public IMPINJ_QT_DATA qtData;
}
