package com.garnera.rfid.api3;

/**
 * Stop trigger: its type and the value member that matches it.
 */
class STOP_TRIGGER
{
	/**
	 * Set type together with the member of value it names, or duration for DURATION.
	 */
	public STOP_TRIGGER_TYPE type;
	public STOP_TRIGGER_VALUE value;
}
