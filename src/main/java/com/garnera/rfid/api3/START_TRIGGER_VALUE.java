package com.garnera.rfid.api3;

/**
 * Value of a start trigger; only the member matching the trigger type is set, the others stay
 * null.
 */
class START_TRIGGER_VALUE
{
	/**
	 * All members start null; setting more than one is not checked.
	 */
	public GPI_TRIGGER gpi;
	public PERIODIC_TRIGGER periodic;
	public HANDHELD_TRIGGER handheld;
	public TIMELAPSE_START_TRIGGER timelapse;
	public DISTANCE_TRIGGER distance;
}
