/*
 * Report trigger constants of a class with a private constructor; IMMEDIATE, code 0, is the only
 * one declared, returned by getValue and named by toString.
 */
package com.garnera.rfid.api3;

/**
 * When a tag visibility event is reported.
 */
public class TAG_EVENT_REPORT_TRIGGER
{
	public static final TAG_EVENT_REPORT_TRIGGER IMMEDIATE = new TAG_EVENT_REPORT_TRIGGER("IMMEDIATE", 0);

	private final String name;
	public final int ordinal;

	private TAG_EVENT_REPORT_TRIGGER(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}
}
