/*
 * Holds the reader's system values for reading. The fields have package access and no setters, so
 * only classes in this package can fill them, and callers read them through the getters.
 */
package com.garnera.rfid.api3;

/**
 * The reader's system information, as ReaderManagement.getSystemInfo hands it back: versions, up
 * time, name and location, memory and CPU use, and power source.
 */
public class SystemInfo
{
	POWER_SOURCE_TYPE m_PowerSourceType;
	String m_sRadioFirmwareVersion;
	String m_sFPGAVersion;
	/**
	 * Up time is kept as text, so it cannot be compared or added as a number without parsing.
	 */
	String m_sUpTime;
	String m_sReaderName;
	String m_sReaderLocation;
	/**
	 * The memory and CPU figures are plain ints that stay 0 until filled; this class fixes no unit
	 * for them.
	 */
	int m_nRAMAvailable;
	int m_nFlashAvailable;
	int m_nRAMUsed;
	int m_nRAMTotal;
	int m_nCPUUsageForUserProcesses;
	int m_nCPUUsageForSystemProcesses;

	public POWER_SOURCE_TYPE getPowerSourceType()
	{
		return m_PowerSourceType;
	}

	public String getRadioFirmwareVersion()
	{
		return m_sRadioFirmwareVersion;
	}

	public String getFPGAVersion()
	{
		return m_sFPGAVersion;
	}

	public String getUpTime()
	{
		return m_sUpTime;
	}

	public String getReaderName()
	{
		return m_sReaderName;
	}

	public String getReaderLocation()
	{
		return m_sReaderLocation;
	}

	public int getRAMAvailable()
	{
		return m_nRAMAvailable;
	}

	public int getFlashAvailable()
	{
		return m_nFlashAvailable;
	}

	public int getRAMUsed()
	{
		return m_nRAMUsed;
	}

	public int getRAMTotal()
	{
		return m_nRAMTotal;
	}

	public int getCPUUsageForUserProcesses()
	{
		return m_nCPUUsageForUserProcesses;
	}

	public int getCPUUsageForSystemProcesses()
	{
		return m_nCPUUsageForSystemProcesses;
	}
}
