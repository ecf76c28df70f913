package com.garnera.rfid.api3;

/**
 * Post filter of an inventory: up to two tag patterns, how they combine, and an optional RSSI
 * range (null when unused).
 */
class POST_FILTER
{
	public STRUCT_INFO structInfo;
	public TAG_PATTERN tagPatternA;
	public TAG_PATTERN tagPatternB;
	/**
	 * Tells how tagPatternA and tagPatternB combine. With A, only tagPatternA counts.
	 */
	public FILTER_MATCH_PATTERN matchPattern;
	public RSSI_RANGE_FILTER rssiRangeFilter;
}
