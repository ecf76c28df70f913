package com.garnera.rfid.api3;

/**
 * USB operation mode of the reader. Set fills mode; the native layer fills the raw enumMode on
 * get.
 */
class USB_OPERATION_INFO
{
	public USB_OPERATION_MODE mode;
	/**
	 * Raw code filled on a get; mode is what a set sends.
	 */
	public int enumMode;
	public boolean allowLLRPConnectionOverride;
}
