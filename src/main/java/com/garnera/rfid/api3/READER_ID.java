package com.garnera.rfid.api3;

/**
 * Reader identifier of the reader capabilities. The native layer fills the raw enumType and the
 * value; type is derived from the raw code in Java.
 */
class READER_ID
{
	/**
	 * This stays null until it is set from enumType.
	 */
	public READER_ID_TYPE type;
	public int enumType;
	public String value;
}
