package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Spectral mask indicator of an RF mode table entry, looked up from the native code.
 */
public class SPECTRAL_MASK_INDICATOR
{
	private final String name;
	public final int ordinal;

	private SPECTRAL_MASK_INDICATOR(String name, int ordinal)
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

	/**
	 * Keyed by code, kept in ascending order; GetSpectralMaskIndicatorValue finds only entries put
	 * here, so each listed indicator must be added.
	 */
	private static TreeMap<Integer, SPECTRAL_MASK_INDICATOR> spectralMaskIndicatorMap = new TreeMap<Integer, SPECTRAL_MASK_INDICATOR>();

	/**
	 * Returns null for a code that is not listed here.
	 */
	public static SPECTRAL_MASK_INDICATOR GetSpectralMaskIndicatorValue(int value)
	{
		return spectralMaskIndicatorMap.get(new Integer(value));
	}
}
