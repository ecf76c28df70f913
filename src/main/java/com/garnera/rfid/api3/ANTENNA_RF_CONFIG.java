/*
 * Mirrors Antennas.AntennaRfConfig field for field, with its stop trigger held as
 * ANTENNA_STOP_TRIGGER.
 */
package com.garnera.rfid.api3;

/**
 * Native RF configuration of one antenna.
 */
class ANTENNA_RF_CONFIG
{
	/**
	 * Indexes into the reader's tables, like those in Antennas.Config.
	 */
	public short receiveSensitivityIndex;
	public short transmitPowerIndex;
	public short transmitFrequencyIndex;
	public int rfModeTableIndex;
	public int tari;
	public short transmitPort;
	public short receivePort;
	public ANTENNA_STOP_TRIGGER antennaStopTrigger;
}
