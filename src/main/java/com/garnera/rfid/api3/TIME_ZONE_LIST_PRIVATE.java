package com.garnera.rfid.api3;

/**
 * Time zones as the native layer reports them: the names joined with '#' in one string, their
 * count and the index of the active one.
 */
class TIME_ZONE_LIST_PRIVATE
{
	public int numTimeZones;
	/**
	 * Splitting "A#B#C" on '#' gives three names, so numTimeZones would be 3.
	 */
	public String TimeZoneList;
	public int activeTimeZoneIndex;
}
