package com.garnera.rfid.api3;

/**
 * Config word that the native layer reports back after an NXP ChangeConfig access operation.
 */
class NXP_CHANGE_CONFIG_WORD_RESULT
{
	/**
	 * An int, read into NXPChangeConfigResult.
	 */
	public int ChangeConfigWord;
}
