package com.garnera.rfid.api3;

/**
 * Receive sensitivity values of the reader capabilities; the first numValues entries of the list
 * are valid.
 */
class RECEIVE_SENSITIVITY_TABLE
{
	public int numValues;
	/**
	 * The array may be longer than numValues. Loop to numValues, not to the array length.
	 */
	public int[] receiveSensitivityValueList;
}
