package com.garnera.rfid.api3;

/**
 * Native table of the duty cycle values a reader supports.
 */
class DUTY_CYCLE_TABLE
{
	/**
	 * Count of the values in dutyCycleValueList.
	 */
	public int numValues;
	public short[] dutyCycleValueList;
}
