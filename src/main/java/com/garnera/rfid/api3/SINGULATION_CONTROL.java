package com.garnera.rfid.api3;

/**
 * Singulation settings of an antenna. Set fills session; the native layer fills the raw
 * enumSession on get.
 */
class SINGULATION_CONTROL
{
	public SESSION session;
	public int enumSession;
	public int tagPopulation;
	public int tagTransitTimeMilliseconds;
	/**
	 * Null until assigned; fill its typed fields on set, as with session.
	 */
	public STATE_AWARE_SINGULATION_ACTION stateAwareSingulationAction;
}
