package com.garnera.rfid.api3;

/**
 * Progress of a firmware or configuration update: a description and the percentage done.
 */
public class UpdateStatus
{
	String m_sUpdateInfo;
	/**
	 * Percent done, for example 40 when two fifths of the update is applied.
	 */
	int m_nPercentage;
}
