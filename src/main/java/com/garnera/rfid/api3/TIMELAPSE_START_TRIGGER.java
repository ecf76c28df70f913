/*
 * Package-private holder pairing a start time of day with an integer period.
 */
package com.garnera.rfid.api3;

class TIMELAPSE_START_TRIGGER 
{
	public TIMEOFDAY startTime;
	public int period;

}
