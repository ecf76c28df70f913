/*
 * Three named integer codes, 0 to 2, plus a static TreeMap from code back to the shared constant,
 * read through the static lookup method.
 */
package com.garnera.rfid.api3;

public class TID_HIDE_STATE 
{
	public static final TID_HIDE_STATE TID_HIDE_NONE = new TID_HIDE_STATE("TID_HIDE_NONE",0);
	public static final TID_HIDE_STATE TID_HIDE_SOME = new TID_HIDE_STATE("TID_HIDE_SOME",1);
	public static final TID_HIDE_STATE TID_HIDE_ALL = new TID_HIDE_STATE("TID_HIDE_ALL",2);

	private final String name;
	public final int ordinal;
	
	private TID_HIDE_STATE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal; 
	}
	
	public boolean equals(int val)
	{				
		return val == ordinal;
	}
	
	public int getValue()
	{
		return ordinal;
	}
	
	public String toString()
	{
		return name;
	}
	
	/* mapping up value->enum strings */
	private static java.util.TreeMap TIDHideState = new java.util.TreeMap();
	/**
	 * Keys are boxed with new Integer, and TreeMap compares them by value, so a lookup with a
	 * fresh Integer still matches.
	 */
	static
	{
		TIDHideState.put(new Integer(TID_HIDE_NONE.getValue()), TID_HIDE_NONE);
		TIDHideState.put(new Integer(TID_HIDE_SOME.getValue()), TID_HIDE_SOME);
		TIDHideState.put(new Integer(TID_HIDE_ALL.getValue()),TID_HIDE_ALL);
	}
	
	/**
	 * Returns null for an unknown code such as 5; callers receive no exception.
	 */
	public static TID_HIDE_STATE GetTIDHideStateValue(int value)
	{
		return (TID_HIDE_STATE)TIDHideState.get(new Integer(value));
	}
}
