package com.garnera.rfid.api3;

/**
 * Value of a stop trigger; only the member matching the trigger type is set (duration is in
 * milliseconds).
 */
class STOP_TRIGGER_VALUE
{
	/**
	 * An int of milliseconds: at most 2147483647 ms, about 24.8 days.
	 */
	public int duration;
	public GPI_TRIGGER gpi;
	public TRIGGER_WITH_TIMEOUT numAttempts;
	public TRIGGER_WITH_TIMEOUT tagObservation;
	public HANDHELD_TRIGGER handheld;
	public TIMELAPSE_STOP_TRIGGER timelapse;
}
