package com.garnera.rfid.api3;

/**
 * Start trigger: its type and the value member that matches it.
 */
class START_TRIGGER
{
	/**
	 * Set type together with the member of value it names; the others are not read.
	 */
	public START_TRIGGER_TYPE type;
	public START_TRIGGER_VALUE value;
}
