/*
 * Package-private holder for two integer durations, total and periodic, with no behaviour.
 */
package com.garnera.rfid.api3;

class TIMELAPSE_STOP_TRIGGER 
{
	public int totalDuration;
	public int periodicDuration;
	
}
