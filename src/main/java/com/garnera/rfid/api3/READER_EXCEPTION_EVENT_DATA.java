package com.garnera.rfid.api3;

/**
 * Data of a reader exception event. The native layer fills the raw enumExceptionType and the
 * text; exceptionType is derived from the raw code in Java.
 */
class READER_EXCEPTION_EVENT_DATA
{
	/**
	 * This stays null until it is set from enumExceptionType.
	 */
	public READER_EXCEPTION_EVENT_TYPE exceptionType;
	public int enumExceptionType;
	public String exceptionInfo;
}
