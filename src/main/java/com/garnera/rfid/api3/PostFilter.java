package com.garnera.rfid.api3;

/**
 * Filter choosing the tags an inventory reports: two tag patterns (TagPatternA,
 * TagPatternB) joined by a match pattern, and an optional RSSI range filter, of the same kinds as
 * an AccessFilter's. Pattern B is read only when the match pattern is not A.
 */
public class PostFilter
{
	public AccessFilter.TagPattern TagPatternA;
	public AccessFilter.TagPattern TagPatternB;
	public AccessFilter.RssiRangeFilter RssiRangeFilter;
	/**
	 * Starting at A means a new filter matches on TagPatternA alone, whatever TagPatternB holds.
	 */
	private FILTER_MATCH_PATTERN m_eMatchPattern;
	/**
	 * RssiRangeFilter always exists, so whether it is used is told by this flag, not by a null.
	 */
	private boolean m_bUseRSSIRangeFilter;

	/**
	 * Both patterns and the RSSI range filter are created empty; the match pattern starts as A and
	 * the RSSI range filter is not used.
	 */
	public PostFilter()
	{
		TagPatternA = new AccessFilter.TagPattern();
		TagPatternB = new AccessFilter.TagPattern();
		RssiRangeFilter = new AccessFilter.RssiRangeFilter();
		m_eMatchPattern = FILTER_MATCH_PATTERN.A;
		m_bUseRSSIRangeFilter = false;
	}

	public FILTER_MATCH_PATTERN getPostFilterMatchPattern()
	{
		return m_eMatchPattern;
	}

	public void setPostFilterMatchPattern(FILTER_MATCH_PATTERN matchPattern)
	{
		this.m_eMatchPattern = matchPattern;
	}

	public boolean isRSSIRangeFilterUsed()
	{
		return m_bUseRSSIRangeFilter;
	}

	/**
	 * This only switches use on or off; the match range and limits are set on RssiRangeFilter
	 * itself.
	 */
	public void setRSSIRangeFilter(boolean useRSSIRangeFilter)
	{
		this.m_bUseRSSIRangeFilter = useRSSIRangeFilter;
	}
}
