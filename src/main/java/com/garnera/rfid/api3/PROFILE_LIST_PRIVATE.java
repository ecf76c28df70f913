package com.garnera.rfid.api3;

/**
 * Reader profiles as the native layer reports them: the names joined with ':' in one string,
 * their count and the index of the active one.
 */
class PROFILE_LIST_PRIVATE
{
	public int numProfiles;
	/**
	 * The names are separated by ':', for example "P1:P2" when numProfiles is 2.
	 */
	public String ProfileNamesList;
	/**
	 * This is a 0-based position in ProfileNamesList; 1 selects "P2" in "P1:P2".
	 */
	public int activeProfileIndex;
}
