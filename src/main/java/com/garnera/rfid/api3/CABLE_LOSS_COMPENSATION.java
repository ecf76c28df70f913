package com.garnera.rfid.api3;

/**
 * Native cable loss compensation of one antenna.
 */
class CABLE_LOSS_COMPENSATION
{
	/**
	 * A short here, while CableLossCompensation holds an int, so IDs beyond the short range do not
	 * fit.
	 */
	public short antennaID;
	public float cableLengthInFt;
	public float cableLossPer100Ft;
}
