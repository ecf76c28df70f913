package com.garnera.rfid.api3;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Tag fields kept in the reader's tag storage. The codes are bits: the native mask is the sum of the
 * codes of the fields it holds.
 */
public class TAG_FIELD
{
	private final String name;
	public final int ordinal;

	private TAG_FIELD(String name, int ordinal)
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

	private static TreeMap<Integer, TAG_FIELD> tagFieldMap = new TreeMap<Integer, TAG_FIELD>();

	/**
	 * Splits a native mask into the fields whose bits it holds, in code order.
	 */
	public static TAG_FIELD[] getTagField(int mask)
	{
		ArrayList<TAG_FIELD> fields = new ArrayList<TAG_FIELD>();
		for (TAG_FIELD field : tagFieldMap.values())
		{
			// A field counts only if all its bits are in the mask: mask 5 yields codes 1 and 4,
			// not 2. A code of 0 would match every mask.
			if ((mask & field.ordinal) == field.ordinal)
			{
				fields.add(field);
			}
		}
		return fields.toArray(new TAG_FIELD[fields.size()]);
	}
}
