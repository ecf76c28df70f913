/*
 * Groups seven start and seven stop trigger slots; the constructor makes both arrays, but every
 * element stays null.
 */
package com.garnera.rfid.api3;

class EXTRA_TRIGGER_INFO {
	
	public EXTRA_TRIGGER_INFO()
	{
		startTrigger = new START_TRIGGER[7];
		stopTrigger = new STOP_TRIGGER[7];
	}

	public START_TRIGGER startTrigger[];

	public STOP_TRIGGER stopTrigger[];
}
