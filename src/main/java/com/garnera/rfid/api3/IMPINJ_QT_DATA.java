package com.garnera.rfid.api3;

/**
 * Native Impinj QT data: the QT control word.
 */
class IMPINJ_QT_DATA
{
	/**
	 * A short, so the 16-bit control word fits exactly.
	 */
	public short qtControlData;
}
