/*
 * Models a fixed set of communication standards as a typesafe enumeration: a private constructor,
 * one public static instance per standard, each with a display name and an integer code. A static
 * TreeMap maps each code back to its instance so GetCommunicationStandard can turn a raw integer
 * into a constant. The constants are declared above the map and the static block, so they already
 * exist when the block runs and fills the map.
 */
package com.garnera.rfid.api3;

/**
 * Indicates different communication standards of reader supported as defined by Level 2 specifications standard
 */

public class COMMUNICATION_STANDARD {

	/**
	 * Kept only for toString, so printing a constant shows its constant name.
	 */
	private final String name;
    public final int ordinal;
    private COMMUNICATION_STANDARD(String s, int i)
    {
    	name=s;
        ordinal = i;
        
    }

    /**
     * Overloads rather than overrides equals, so it compares only the code:
     * US_FCC_PART_15.equals(1) is true. equals(Object) stays Object's identity check, which fits
     * because each standard has one instance.
     */
    public boolean equals(int val)
    {
    	return val == this.ordinal;
    }

    /**
     * Returns the same number as the public ordinal field.
     */
    public int getValue()
    {
    	return this.ordinal;
    }

    public String toString(){
        return this.name;
    }
    
    /**
     * Codes run from 0 to 9 with no gaps, and each one is registered in the map below.
     */
    public static final COMMUNICATION_STANDARD 
    	UNSPECIFIED = new COMMUNICATION_STANDARD("UNSPECIFIED",0),
    	US_FCC_PART_15 = new COMMUNICATION_STANDARD("US_FCC_PART_15",1),
    	ETSI_302_208 = new COMMUNICATION_STANDARD("ETSI_302_208",2),
    	ETSI_300_220 = new COMMUNICATION_STANDARD("ETSI_300_220",3),
    	AUSTRALIA_LIPD_1W = new COMMUNICATION_STANDARD("AUSTRALIA_LIPD_1W",4),
    	AUSTRALIA_LIPD_4W = new COMMUNICATION_STANDARD("AUSTRALIA_LIPD_4W",5),
    	JAPAN_ARIB_STD_T89 = new COMMUNICATION_STANDARD("JAPAN_ARIB_STD_T89",6),
    	HONGKONG_OFTA_1049 = new COMMUNICATION_STANDARD("HONGKONG_OFTA_1049",7),
    	TAIWAN_DGT_LP0002 = new COMMUNICATION_STANDARD("TAIWAN_DGT_LP0002",8),
    	KOREA_MIC_ARTICLE_5_2 = new COMMUNICATION_STANDARD("KOREA_MIC_ARTICLE_5_2",9);
    /**
     * Raw map keyed by Integer, so lookups must box the int and cast the result.
     */
    private static java.util.TreeMap communicationStandardMap = new java.util.TreeMap();
    static 
    {
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.UNSPECIFIED.ordinal),COMMUNICATION_STANDARD.UNSPECIFIED);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.US_FCC_PART_15.ordinal),COMMUNICATION_STANDARD.US_FCC_PART_15);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.ETSI_302_208.ordinal),COMMUNICATION_STANDARD.ETSI_302_208);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.ETSI_300_220.ordinal),COMMUNICATION_STANDARD.ETSI_300_220);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.AUSTRALIA_LIPD_1W.ordinal),COMMUNICATION_STANDARD.AUSTRALIA_LIPD_1W);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.AUSTRALIA_LIPD_4W.ordinal),COMMUNICATION_STANDARD.AUSTRALIA_LIPD_4W);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.JAPAN_ARIB_STD_T89.ordinal),COMMUNICATION_STANDARD.JAPAN_ARIB_STD_T89);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.HONGKONG_OFTA_1049.ordinal),COMMUNICATION_STANDARD.HONGKONG_OFTA_1049);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.TAIWAN_DGT_LP0002.ordinal),COMMUNICATION_STANDARD.TAIWAN_DGT_LP0002);
    	communicationStandardMap.put(new Integer(COMMUNICATION_STANDARD.KOREA_MIC_ARTICLE_5_2.ordinal),COMMUNICATION_STANDARD.KOREA_MIC_ARTICLE_5_2);
    }
    public static COMMUNICATION_STANDARD GetCommunicationStandard(int value)
    {
    	// Returns null for any code with no constant, such as 10 or -1.
    	return (COMMUNICATION_STANDARD)communicationStandardMap.get(new Integer(value));
    }
   
}
