package com.garnera.rfid.api3;

/**
 * Reader name, description, location and contact, read from or written to the reader.
 */
class READER_INFO
{
	/**
	 * The same four values as ReaderInfo, in the same order.
	 */
	public String name;
	public String description;
	public String location;
	public String contact;
}
