package com.garnera.rfid.api3;

/**
 * One RF mode of the reader: its identifier, modulation, divide ratio, forward link modulation,
 * PIE, Tari range and step, backscatter data rate, EPC HAG T&C conformance and spectral mask.
 */
public class RFModeTableEntry
{
	/**
	 * These fields match RF_MODE_TABLE_ENTRY by name, without its raw enumXxx codes.
	 */
	int modeIdentifer;
	MODULATION modulation;
	DIVIDE_RATIO divideRatio;
	FORWARD_LINK_MODULATION forwardLinkModulationType;
	int pieValue;
	/**
	 * min, max and step describe the Tari range: values run from minTariValue to maxTariValue in
	 * stepTariValue steps.
	 */
	int minTariValue;
	int maxTariValue;
	int stepTariValue;
	int bdrValue;
	boolean epcHAGTCConformance;
	SPECTRAL_MASK_INDICATOR spectralMaskIndicator;

	public int getModeIdentifer()
	{
		return modeIdentifer;
	}

	public MODULATION getModulation()
	{
		return modulation;
	}

	public DIVIDE_RATIO getDivideRatio()
	{
		return divideRatio;
	}

	public FORWARD_LINK_MODULATION getForwardLinkModulationType()
	{
		return forwardLinkModulationType;
	}

	public int getPieValue()
	{
		return pieValue;
	}

	public int getMinTariValue()
	{
		return minTariValue;
	}

	public int getMaxTariValue()
	{
		return maxTariValue;
	}

	public int getStepTariValue()
	{
		return stepTariValue;
	}

	public int getBdrValue()
	{
		return bdrValue;
	}

	public boolean isEpcHAGTCConformance()
	{
		return epcHAGTCConformance;
	}

	public SPECTRAL_MASK_INDICATOR getSpectralMaskIndicator()
	{
		return spectralMaskIndicator;
	}
}
