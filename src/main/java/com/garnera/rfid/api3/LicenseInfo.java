package com.garnera.rfid.api3;

/**
 * This class describes one license activated on the reader.  
 */

public class LicenseInfo
{
	 /** Index of License details */
    int m_licenseIndex;   

    /**Name of License */
    String m_licenseName;
	
    /** Version of License */
    String m_licenseVersion;
	
     /**Date when the License would be expired */
    String m_licenseExpiryDate;
	
	/**count*/
	int m_licenseCount;
	
    /**Host id for the License */
    String m_licenseHostID;
   
	/**
	 * Gets the Index of the List
	 * @return Index 
	 */ 
   public int getIndex()
   {
	   return m_licenseIndex;
   }
   
   	/**
	 * Gets the Name of the License
	 * @return String 
	 */ 
   public String getName()
   {
	   return m_licenseName;
   }

	/**
	 * Gets the version of the License
	 * @return String 
	 */ 
  public  String getVersion()
	{
	   return m_licenseVersion;
	}

   	/**
	 * Gets the Expiry date of the License
	 * @return String 
	 */
   public String getExpiryDate()
   {
	   return m_licenseExpiryDate;
   }
   
   /**
	 * Gets number count of License 
	 * @return int
	 */
   public int count()
   {
	   return m_licenseCount;
   }
   
   /**
	 * Gets the host ID of the License
	 * @return String
	 */
   public String getHostID()
   {
	   return m_licenseHostID;
   }
}
