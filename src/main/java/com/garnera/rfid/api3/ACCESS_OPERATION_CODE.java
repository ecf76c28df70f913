/*
 * Defines a closed set of access operation codes as shared singleton instances, each pairing a
 * display name with an integer code. A static TreeMap, filled once when the class loads, maps each
 * code back to its instance, so GetAccessOperationCodeValue can turn a raw integer into the
 * matching constant. The constructor is private, so these constants are the only instances and
 * callers can compare them by reference. equals(int) and getValue let callers compare against or
 * read the raw number.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ACCESS_OPERATION_CODE {
	/**
	 * Codes 0 to 9 run without gaps, then continue at 0xA and at 0x14 through 0x1A, with 0xFF for
	 * no operation. Declaration order does not follow numeric order: 0x16 is declared before 0x15
	 * and 0x14.
	 */
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_READ = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_READ", 0);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_WRITE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_WRITE", 1);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_LOCK = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_LOCK", 2);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_KILL = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_KILL", 3);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_WRITE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_BLOCK_WRITE", 4);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_ERASE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_BLOCK_ERASE", 5);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_RECOMMISSION = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_RECOMMISSION", 6);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_PERMALOCK = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_BLOCK_PERMALOCK", 7);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_SET_EAS = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_NXP_SET_EAS", 8);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_READ_PROTECT = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_NXP_READ_PROTECT", 9);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_RESET_READ_PROTECT = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_NXP_RESET_READ_PROTECT", 0xA);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_CHANGE_CONFIG = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_NXP_CHANGE_CONFIG", 0x16);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_IMPINJ_QT_READ = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_IMPINJ_QT_READ", 0x15);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_IMPINJ_QT_WRITE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_IMPINJ_QT_WRITE", 0x14);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_AUTHENTICATE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_AUTHENTICATE", 0x17);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_READBUFFER = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_READBUFFER", 0x18);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_UNTRACEABLE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_UNTRACEABLE", 0x19);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_CRYPTO = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_CRYPTO", 0x1A);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NONE = new ACCESS_OPERATION_CODE(
			"ACCESS_OPERATION_NONE", 0xFF);
	private final String name;
	/**
	 * Holds the raw code, not a declaration position. It is public and final, so callers may read
	 * it directly instead of calling getValue.
	 */
	public final int ordinal;

	private ACCESS_OPERATION_CODE(String name, int ordinal) {
		this.name = name;
		this.ordinal = ordinal;
	}

	/**
	 * Overloads rather than overrides Object.equals, so it only applies to int arguments;
	 * comparing two instances still uses reference identity. Example:
	 * ACCESS_OPERATION_CRYPTO.equals(0x1A) is true.
	 */
	public boolean equals(int val) {
		return val == ordinal;
	}

	public int getValue() {
		return ordinal;
	}

	public String toString() {
		return name;
	}

	/**
	 * Raw TreeMap keyed by boxed Integer codes. It is declared after all the constants, so they
	 * already exist when the static block below fills it. Every code is distinct, so no put
	 * replaces an earlier entry. A new constant must also be added here, or lookups will not find
	 * it.
	 */
	private static TreeMap accessOperationCodeMap = new TreeMap();
	static {
		accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_READ.ordinal),
				ACCESS_OPERATION_READ);
		accessOperationCodeMap
				.put(new Integer(ACCESS_OPERATION_WRITE.ordinal),
						ACCESS_OPERATION_WRITE);
		accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_LOCK.ordinal),
				ACCESS_OPERATION_LOCK);
		accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_KILL.ordinal),
				ACCESS_OPERATION_KILL);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_BLOCK_WRITE.ordinal), ACCESS_OPERATION_BLOCK_WRITE);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_BLOCK_ERASE.ordinal), ACCESS_OPERATION_BLOCK_ERASE);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_RECOMMISSION.ordinal), ACCESS_OPERATION_RECOMMISSION);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_BLOCK_PERMALOCK.ordinal),
				ACCESS_OPERATION_BLOCK_PERMALOCK);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_NXP_SET_EAS.ordinal),
				ACCESS_OPERATION_NXP_SET_EAS);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_NXP_READ_PROTECT.ordinal),
				ACCESS_OPERATION_NXP_READ_PROTECT);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_NXP_RESET_READ_PROTECT.ordinal),
				ACCESS_OPERATION_NXP_RESET_READ_PROTECT);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_NXP_CHANGE_CONFIG.ordinal),
				ACCESS_OPERATION_NXP_CHANGE_CONFIG);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_IMPINJ_QT_READ.ordinal),
				ACCESS_OPERATION_IMPINJ_QT_READ);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_IMPINJ_QT_WRITE.ordinal),
				ACCESS_OPERATION_IMPINJ_QT_WRITE);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_AUTHENTICATE.ordinal),
				ACCESS_OPERATION_AUTHENTICATE);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_READBUFFER.ordinal),
				ACCESS_OPERATION_READBUFFER);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_UNTRACEABLE.ordinal),
				ACCESS_OPERATION_UNTRACEABLE);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_CRYPTO.ordinal),
				ACCESS_OPERATION_CRYPTO);
		accessOperationCodeMap.put(new Integer(
				ACCESS_OPERATION_NONE.ordinal),
				ACCESS_OPERATION_NONE);
	}

	/**
	 * Returns the constant registered for value, or null when no constant uses that code. Example:
	 * 0x15 yields ACCESS_OPERATION_IMPINJ_QT_READ, while 11 falls in the gap between 0xA and 0x14
	 * and yields null, so callers must handle null.
	 */
	public static ACCESS_OPERATION_CODE GetAccessOperationCodeValue(int value) {
		return (ACCESS_OPERATION_CODE) accessOperationCodeMap.get(new Integer(
				value));
	}
}
