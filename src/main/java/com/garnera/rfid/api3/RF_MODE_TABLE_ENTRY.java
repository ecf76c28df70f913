package com.garnera.rfid.api3;

/**
 * One RF mode of a UHF RF mode table. The native layer fills the raw enumXxx codes; the typed
 * values are derived from them in Java.
 */
class RF_MODE_TABLE_ENTRY
{
	public int modeIdentifer;
	public MODULATION modulation;
	/**
	 * Each typed field is followed by its raw enumXxx code. The typed field stays null until it is
	 * derived from that code.
	 */
	public int enumModulation;
	public DIVIDE_RATIO divideRatio;
	public int enumDivideRatio;
	public FORWARD_LINK_MODULATION forwardLinkModulationType;
	public int enumForwardLinkModulationType;
	public int pieValue;
	public int minTariValue;
	public int maxTariValue;
	public int stepTariValue;
	public int bdrValue;
	public boolean epcHAGTCConformance;
	public SPECTRAL_MASK_INDICATOR spectralMaskIndicator;
	public int enumSpectralMaskIndicator;
}
