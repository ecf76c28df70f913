/*
 * Maps error keys to fixed English messages held in a static HashMap. The static initializer fills
 * the map once when the class loads, and GetString only reads it afterwards. A key must match
 * exactly, case included.
 */
package com.garnera.rfid.api3;

import java.util.HashMap;

/**
 * Messages for the ERROR_ keys that the library passes to InvalidUsageException.
 */
class StringTable
{
	private static HashMap<String, String> messages = new HashMap<String, String>();
	/**
	 * Runs before any call to GetString can reach the map, so every listed key is present at the
	 * first lookup.
	 */
	static
	{
		messages.put("ERROR_CONNECTION_NOT_IDLE", "The reader connection is not idle.");
		messages.put("ERROR_DISPOSEDOBJECTACCESS", "The object has been disposed and cannot be used.");
		messages.put("ERROR_INDEXOUTOFRANGE", "The index is out of range.");
		messages.put("ERROR_PARAMETER_EMPTY", "The parameter is empty.");
		messages.put("ERROR_PARAMETER_LENGTH_INVALID", "The parameter length is invalid.");
		messages.put("ERROR_PARAMETER_NULL", "The parameter is null.");
		messages.put("ERROR_PARAM_ZERO_LENGTH", "The parameter has zero length.");
		messages.put("ERROR_READERMGMT_NOTLOGGEDIN", "Not logged in to reader management.");
		messages.put("ERROR_READER_NOTCONNECTED", "The reader is not connected.");
		messages.put("ERROR_RECONNECTION_STATE_IDLE", "The connection is idle, so there is nothing to reconnect.");
	}

	/**
	 * Returns null for a key that is not listed here.
	 */
	static String GetString(String key)
	{
		// A key that differs in case or spacing, or a null key, finds nothing and yields null
		// rather than throwing.
		return messages.get(key);
	}
}
