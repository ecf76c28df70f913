package com.garnera.rfid.api3;

/**
 * Native list of the antennas an operation uses, with an optional qualifier per antenna.
 */
class ANTENNA_INFO
{
	/**
	 * Number of antennas in antennaList; antennaOpList, when set, is matched to it by position.
	 */
	public int length;
	public short[] antennaList;
	public OPERATION_QUALIFIER[] antennaOpList;
}
