/*
 * Enumerates the native result codes as a fixed set of constants. The private constructor allows
 * no other instances, and each constant pairs a name for toString with its native integer. The
 * static TreeMap maps that integer back to its constant, and GetRfidStatusValue does that lookup
 * for a raw native int. Because each code has exactly one instance, callers such as
 * ProcessErrorCode compare results with == and !=. getValue and the public ordinal give the
 * integer back.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Result codes of the calls into the native layer, keyed by the integer code it returns.
 */
public class RFIDResults
{
	/*
	 * RFID_API_SUCCESS                     0
	 * RFID_API_PARAM_ERROR                 1
	 * RFID_API_UNKNOWN_ERROR               2
	 * RFID_API_BUFFER_TOO_SMALL            3
	 * RFID_ACCESS_SEQUENCE_IN_USE          4
	 * RFID_INVALID_SOCKET                  5
	 * RFID_API_INVALID_HANDLE              6
	 * RFID_CONNECTION_FAILED               7
	 * RFID_NO_READ_TAGS                    8
	 * RFID_ACCESS_TAG_NOT_FOUND            9
	 * RFID_ACCESS_TAG_PASSWORD_ERROR       10
	 * RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR  11
	 * RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR 12
	 * RFID_ACCESS_SEQUENCE_NOT_INITIALIZED 13
	 * RFID_ACCESS_SEQUENCE_EMPTY           14
	 * RFID_RM_NOT_LOGGED_IN                15
	 * RFID_RM_INVALID_USERNAME_PASSWORD    16
	 * RFID_LICENSE_REFUSED                 17
	 */
	public static final RFIDResults RFID_API_SUCCESS = new RFIDResults("RFID_API_SUCCESS", 0);
	/**
	 * The codes run from 0 to 17 with no gaps and match the table above. A new result needs both a
	 * constant here and a put in the static block; without the put, GetRfidStatusValue returns
	 * null for its code.
	 */
	public static final RFIDResults RFID_API_PARAM_ERROR = new RFIDResults("RFID_API_PARAM_ERROR", 1);
	public static final RFIDResults RFID_API_UNKNOWN_ERROR = new RFIDResults("RFID_API_UNKNOWN_ERROR", 2);
	public static final RFIDResults RFID_API_BUFFER_TOO_SMALL = new RFIDResults("RFID_API_BUFFER_TOO_SMALL", 3);
	public static final RFIDResults RFID_ACCESS_SEQUENCE_IN_USE = new RFIDResults("RFID_ACCESS_SEQUENCE_IN_USE", 4);
	public static final RFIDResults RFID_INVALID_SOCKET = new RFIDResults("RFID_INVALID_SOCKET", 5);
	public static final RFIDResults RFID_API_INVALID_HANDLE = new RFIDResults("RFID_API_INVALID_HANDLE", 6);
	public static final RFIDResults RFID_CONNECTION_FAILED = new RFIDResults("RFID_CONNECTION_FAILED", 7);
	public static final RFIDResults RFID_NO_READ_TAGS = new RFIDResults("RFID_NO_READ_TAGS", 8);
	public static final RFIDResults RFID_ACCESS_TAG_NOT_FOUND = new RFIDResults("RFID_ACCESS_TAG_NOT_FOUND", 9);
	public static final RFIDResults RFID_ACCESS_TAG_PASSWORD_ERROR = new RFIDResults("RFID_ACCESS_TAG_PASSWORD_ERROR", 10);
	public static final RFIDResults RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR = new RFIDResults("RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR", 11);
	public static final RFIDResults RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR = new RFIDResults("RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR", 12);
	public static final RFIDResults RFID_ACCESS_SEQUENCE_NOT_INITIALIZED = new RFIDResults("RFID_ACCESS_SEQUENCE_NOT_INITIALIZED", 13);
	public static final RFIDResults RFID_ACCESS_SEQUENCE_EMPTY = new RFIDResults("RFID_ACCESS_SEQUENCE_EMPTY", 14);
	public static final RFIDResults RFID_RM_NOT_LOGGED_IN = new RFIDResults("RFID_RM_NOT_LOGGED_IN", 15);
	public static final RFIDResults RFID_RM_INVALID_USERNAME_PASSWORD = new RFIDResults("RFID_RM_INVALID_USERNAME_PASSWORD", 16);
	public static final RFIDResults RFID_LICENSE_REFUSED = new RFIDResults("RFID_LICENSE_REFUSED", 17);

	/**
	 * Returned by toString. ProcessErrorCode uses String.valueOf(result), which is this name, as
	 * the status description when the reader's last error cannot be read.
	 */
	private final String name;
	/**
	 * This is the native result code, not a position in a list, and getValue returns the same
	 * value; for example, it is 6 for RFID_API_INVALID_HANDLE.
	 */
	public final int ordinal;

	/**
	 * Private, so the constants above are the only instances, which is what makes comparing
	 * results by reference correct.
	 */
	private RFIDResults(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	public int getValue()
	{
		return ordinal;
	}

	public String toString()
	{
		return name;
	}

	/**
	 * Declared after the constants, and static initialisers run in textual order, so every
	 * constant exists when the static block below runs. If this field and the block were moved
	 * above the constant declarations, the block would read null constants and fail with a
	 * NullPointerException on .ordinal.
	 */
	private static TreeMap<Integer, RFIDResults> rfidResultsMap = new TreeMap<Integer, RFIDResults>();
	static
	{
		// Keys are boxed ints and TreeMap lookup compares them by value, so the freshly boxed key
		// in GetRfidStatusValue still finds its entry.
		rfidResultsMap.put(new Integer(RFID_API_SUCCESS.ordinal), RFID_API_SUCCESS);
		rfidResultsMap.put(new Integer(RFID_API_PARAM_ERROR.ordinal), RFID_API_PARAM_ERROR);
		rfidResultsMap.put(new Integer(RFID_API_UNKNOWN_ERROR.ordinal), RFID_API_UNKNOWN_ERROR);
		rfidResultsMap.put(new Integer(RFID_API_BUFFER_TOO_SMALL.ordinal), RFID_API_BUFFER_TOO_SMALL);
		rfidResultsMap.put(new Integer(RFID_ACCESS_SEQUENCE_IN_USE.ordinal), RFID_ACCESS_SEQUENCE_IN_USE);
		rfidResultsMap.put(new Integer(RFID_INVALID_SOCKET.ordinal), RFID_INVALID_SOCKET);
		rfidResultsMap.put(new Integer(RFID_API_INVALID_HANDLE.ordinal), RFID_API_INVALID_HANDLE);
		rfidResultsMap.put(new Integer(RFID_CONNECTION_FAILED.ordinal), RFID_CONNECTION_FAILED);
		rfidResultsMap.put(new Integer(RFID_NO_READ_TAGS.ordinal), RFID_NO_READ_TAGS);
		rfidResultsMap.put(new Integer(RFID_ACCESS_TAG_NOT_FOUND.ordinal), RFID_ACCESS_TAG_NOT_FOUND);
		rfidResultsMap.put(new Integer(RFID_ACCESS_TAG_PASSWORD_ERROR.ordinal), RFID_ACCESS_TAG_PASSWORD_ERROR);
		rfidResultsMap.put(new Integer(RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR.ordinal), RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR);
		rfidResultsMap.put(new Integer(RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR.ordinal), RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR);
		rfidResultsMap.put(new Integer(RFID_ACCESS_SEQUENCE_NOT_INITIALIZED.ordinal), RFID_ACCESS_SEQUENCE_NOT_INITIALIZED);
		rfidResultsMap.put(new Integer(RFID_ACCESS_SEQUENCE_EMPTY.ordinal), RFID_ACCESS_SEQUENCE_EMPTY);
		rfidResultsMap.put(new Integer(RFID_RM_NOT_LOGGED_IN.ordinal), RFID_RM_NOT_LOGGED_IN);
		rfidResultsMap.put(new Integer(RFID_RM_INVALID_USERNAME_PASSWORD.ordinal), RFID_RM_INVALID_USERNAME_PASSWORD);
		rfidResultsMap.put(new Integer(RFID_LICENSE_REFUSED.ordinal), RFID_LICENSE_REFUSED);
	}

	/**
	 * Returns null for a code that is not listed here.
	 */
	public static RFIDResults GetRfidStatusValue(int value)
	{
		// For example, 10 gives RFID_ACCESS_TAG_PASSWORD_ERROR, while 18 or -1 has no key and
		// gives null, which a caller must check before using the result.
		return rfidResultsMap.get(new Integer(value));
	}
}
