package com.garnera.rfid.api3;

/**
 * Version information of the native library, filled by the native RFID_GetDllVersionInfo call.
 */
class VERSION_INFO
{
	/**
	 * Stays null unless the native call fills it.
	 */
	public String dllVersion;
}
