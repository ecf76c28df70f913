package com.garnera.rfid.api3;

/**
 * Holds information about start and stop trigger details
 */

public class ExtraTriggerInfo  {
	
	/**
	 * Holds information about start trigger of a ROSPEC
	 */
	public StartTrigger StartTrigger;
	
	/**
	 * Holds information about stop trigger of a ROSPEC
	 */
	public StopTrigger StopTrigger;
	
	/**
	 * Contructor to instantiate the start and stop triggers and sets default trigger types  
	 */
	public ExtraTriggerInfo()
    {
        // Both triggers are created and set to NONE, so they can be read before the caller
        // configures them.
        StartTrigger = new StartTrigger();
        StartTrigger.setTriggerType(START_TRIGGER_TYPE.START_TRIGGER_TYPE_NONE);

        StopTrigger = new StopTrigger();
        StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE);

    }
};
