package com.garnera.rfid.api3;

/**
 * Progress of a firmware or software update on the reader.
 */
class UPDATE_STATUS
{
	/**
	 * Percent of the update done, so 50 means half way.
	 */
	public int percentage;
	public String updateInfo;
}
