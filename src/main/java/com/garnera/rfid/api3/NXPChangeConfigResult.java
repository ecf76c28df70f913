package com.garnera.rfid.api3;

/**
 * Result of an NXP change config operation: the config word.
 */
public class NXPChangeConfigResult
{
	/**
	 * Filled by the library; there is no setter.
	 */
	int m_ConfigWord;

	public int getConfigWord()
	{
		return m_ConfigWord;
	}
}
