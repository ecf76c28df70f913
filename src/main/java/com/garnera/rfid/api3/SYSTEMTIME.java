package com.garnera.rfid.api3;

/**
 * Date and time as the reader keeps it: local time of the reader and time stamps of tag reports.
 * Month runs from 1 to 12, DayOfWeek from 0 (Sunday) to 6.
 */
public class SYSTEMTIME
{
	public short Year;
	public short Month;
	public short DayOfWeek;
	public short Day;
	public short Hour;
	public short Minute;
	public short Second;
	public short Milliseconds;

	public SYSTEMTIME()
	{
	}

	/**
	 * Takes Day before DayOfWeek, unlike the field order; both are short, so a swap at a call site
	 * still compiles.
	 */
	public SYSTEMTIME(short Year, short Month, short Day, short DayOfWeek, short Hour, short Minute, short Second, short Milliseconds)
	{
		this.Year = Year;
		this.Month = Month;
		this.Day = Day;
		this.DayOfWeek = DayOfWeek;
		this.Hour = Hour;
		this.Minute = Minute;
		this.Second = Second;
		this.Milliseconds = Milliseconds;
	}

	/**
	 * Formats the time as, for example, 14:05:09 2024/03/01, as InvalidUsageException stamps its time.
	 */
	public String ConvertTimetoString()
	{
		// Year is padded to four digits, so 999 prints as 0999; DayOfWeek and Milliseconds are
		// left out.
		return String.format("%02d:%02d:%02d %04d/%02d/%02d", Hour, Minute, Second, Year, Month, Day);
	}
}
