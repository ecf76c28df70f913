/*
 * Public mutable pair of durations in seconds, total and periodic, both starting at 0. The setters
 * accept any int without checks.
 */
package com.garnera.rfid.api3;

public class TimeLapseStopTrigger
{
	private int totalDuration;
	private int periodicDuration;
	
	public TimeLapseStopTrigger()
	{
		totalDuration = 0;
		periodicDuration = 0;
	}
	
	public int getTotalDurationSeconds()
	{
		return totalDuration;
	}
	
	public void setTotalDurationSeconds(int totalDuration)
	{
		this.totalDuration = totalDuration;
	}
	
	public int getPeriodicDurationSeconds()
	{
		return periodicDuration;
	}
	
	public void setPeriodicDurationSeconds(int periodicDuration)
	{
		this.periodicDuration = periodicDuration;
	}

}
