/*
 * Holds one int trigger value, which is zero after construction.
 */
package com.garnera.rfid.api3;

class DISTANCE_TRIGGER {
	public DISTANCE_TRIGGER()
	{
		value = 0;
	}
	
	public int value;
}
