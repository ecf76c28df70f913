package com.garnera.rfid.api3;

/**
 * Filter choosing the tags an inventory reports: two tag patterns (TagPatternA,
 * TagPatternB) joined by a match pattern, and an optional RSSI range filter. Pattern B is read
 * only when the match pattern is not A.
 */
public class PostFilter
{
	public TagPattern TagPatternA;
	public TagPattern TagPatternB;
	public RssiRangeFilter RssiRangeFilter;
	private FILTER_MATCH_PATTERN m_eMatchPattern;
	private boolean m_bUseRSSIRangeFilter;

	/**
	 * Both patterns and the RSSI range filter are created empty; the match pattern starts as A and
	 * the RSSI range filter is not used.
	 */
	public PostFilter()
	{
		TagPatternA = new TagPattern();
		TagPatternB = new TagPattern();
		RssiRangeFilter = new RssiRangeFilter();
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

	public void setRSSIRangeFilter(boolean useRSSIRangeFilter)
	{
		this.m_bUseRSSIRangeFilter = useRSSIRangeFilter;
	}

	/**
	 * A pattern on one memory bank: the pattern bits from a bit offset, with an optional mask.
	 * A zero bit count or a null array means no pattern (or no mask).
	 */
	public static class TagPattern
	{
		private MEMORY_BANK m_eMemoryBank;
		private int m_nBitOffset;
		private byte[] m_TagPattern;
		private int m_nTagPatternBitCount;
		private byte[] m_TagMask;
		private int m_nTagMaskBitCount;

		public MEMORY_BANK getMemoryBank()
		{
			return m_eMemoryBank;
		}

		public void setMemoryBank(MEMORY_BANK memoryBank)
		{
			this.m_eMemoryBank = memoryBank;
		}

		public int getBitOffset()
		{
			return m_nBitOffset;
		}

		public void setBitOffset(int bitOffset)
		{
			this.m_nBitOffset = bitOffset;
		}

		public byte[] getTagPattern()
		{
			return m_TagPattern;
		}

		public void setTagPattern(byte[] tagPattern)
		{
			this.m_TagPattern = tagPattern;
		}

		public int getTagPatternBitCount()
		{
			return m_nTagPatternBitCount;
		}

		public void setTagPatternBitCount(int tagPatternBitCount)
		{
			this.m_nTagPatternBitCount = tagPatternBitCount;
		}

		public byte[] getTagMask()
		{
			return m_TagMask;
		}

		public void setTagMask(byte[] tagMask)
		{
			this.m_TagMask = tagMask;
		}

		public int getTagMaskBitCount()
		{
			return m_nTagMaskBitCount;
		}

		public void setTagMaskBitCount(int tagMaskBitCount)
		{
			this.m_nTagMaskBitCount = tagMaskBitCount;
		}
	}

	/**
	 * Keeps the tags whose peak RSSI matches the range as the match range says.
	 */
	public static class RssiRangeFilter
	{
		private MATCH_RANGE m_eMatchRange;
		private short m_nPeakRSSILowerLimit;
		private short m_nPeakRSSIUpperLimit;

		public MATCH_RANGE getMatchRange()
		{
			return m_eMatchRange;
		}

		public void setMatchRange(MATCH_RANGE matchRange)
		{
			this.m_eMatchRange = matchRange;
		}

		public short getPeakRSSILowerLimit()
		{
			return m_nPeakRSSILowerLimit;
		}

		public void setPeakRSSILowerLimit(short peakRSSILowerLimit)
		{
			this.m_nPeakRSSILowerLimit = peakRSSILowerLimit;
		}

		public short getPeakRSSIUpperLimit()
		{
			return m_nPeakRSSIUpperLimit;
		}

		public void setPeakRSSIUpperLimit(short peakRSSIUpperLimit)
		{
			this.m_nPeakRSSIUpperLimit = peakRSSIUpperLimit;
		}
	}
}
