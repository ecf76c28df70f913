package com.garnera.rfid.api3;

/**
 * The reader's USB operation mode, and whether an LLRP connection may override it.
 */
public class USBOperationMode
{
	private USB_OPERATION_MODE m_eMode;
	/**
	 * Starts false, so until it is set an LLRP connection may not override the mode.
	 */
	private boolean m_bAllowLLRPConnectionOverride;

	public USB_OPERATION_MODE getMode()
	{
		return m_eMode;
	}

	public void setMode(USB_OPERATION_MODE mode)
	{
		this.m_eMode = mode;
	}

	public boolean getAllowLLRPConnectionOverride()
	{
		return m_bAllowLLRPConnectionOverride;
	}

	public void setAllowLLRPConnectionOverride(boolean allowLLRPConnectionOverride)
	{
		this.m_bAllowLLRPConnectionOverride = allowLLRPConnectionOverride;
	}
}
