package com.garnera.rfid.api3;

/**
 * State aware singulation action of an antenna. Set fills inventoryState and slFlag; the native
 * layer fills the raw enumXxx codes on get.
 */
class STATE_AWARE_SINGULATION_ACTION
{
	/**
	 * perform starts false, so a new action is not performed until set.
	 */
	public boolean perform;
	public INVENTORY_STATE inventoryState;
	public int enumInventoryState;
	public SL_FLAG slFlag;
	public int enumSLFlag;
}
