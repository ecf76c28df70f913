/*
 * Mutable hour, minute and second held as shorts. The no-argument constructor gives 0:00:00, and
 * neither constructor checks ranges.
 */
package com.garnera.rfid.api3;

public class TIMEOFDAY
{
	public short Hour;
	public short Minute;
	public short Second;
	
	public TIMEOFDAY()
	{
		Hour = 0;
		Minute = 0;
		Second = 0;
	}
	
	public TIMEOFDAY (short Hour, short Minute, short Second)
	{
		this.Hour = Hour;
		this.Minute = Minute;
		this.Second = Second;
	}
	
}
