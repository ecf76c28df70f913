package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Wraps the native license calls. Each call uses m_hReaderManagementHandle, which must be set to a
 * valid handle before use.
 */
public class Licensing
{
	int m_hReaderManagementHandle;
	
	/**
	 * This API acquires a product license online from a license server.
	 * 
	 * @param licenseServerURL URL of the server where validation is happening
	 * @param activationID Activation ID for the product
	 * @param installApp passed on to the reader along with the activation request
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public void AcquireOnline(String licenseServerURL, String activationID,
			boolean installApp) throws OperationFailureException, InvalidUsageException 
	{
		// The initial value is overwritten at once by the native result.
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		result = RFIDResults.GetRfidStatusValue(API3Natives.AcquireLicenseOnLine(m_hReaderManagementHandle,
							licenseServerURL,activationID,installApp));
		
		// Any status other than success is turned into an exception by ProcessErrorCode using the
		// same handle.
		if (RFIDResults.RFID_API_SUCCESS != result)
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,"Acquire OnLine",result,true);
	}
	
	/**
	 * This API acquires a product license offline from a license file
	 * given by its name.
	 * 
	 * @param licenseBinFileName name of the license file
	 * @param installApp passed on to the reader along with the activation request
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public void AcquireOffline(String licenseBinFileName,boolean installApp) throws OperationFailureException, InvalidUsageException 
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		result = RFIDResults.GetRfidStatusValue(API3Natives.AcquireLicenseOffLine(m_hReaderManagementHandle,licenseBinFileName,installApp));

		if (RFIDResults.RFID_API_SUCCESS != result)
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,"Acquire OffLine",result,true);
	}
	
	/**
	 * This API returns a product license back to the license server. 
	 * @param licenseServerURL URL of the license server
	 * @param activationID Activation ID for the product
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public void Return(String licenseServerURL,String activationID) throws OperationFailureException, InvalidUsageException 
	{
		// A failure is reported with the label "License Return".
		RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.ReturnLicense(m_hReaderManagementHandle,
		licenseServerURL,activationID));
		
		if (RFIDResults.RFID_API_SUCCESS != result)
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,"License Return",result,true);
	}
	
	/**
	 * This API lists all licenses activated on the reader.
	 * @return Licenses available
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public LicenseInfo[] AvailableLicenses() throws OperationFailureException, InvalidUsageException 
    {
		ArrayList<LicenseInfo> licenseList = new ArrayList<LicenseInfo>();
		// The native call fills licenseList directly and returns the status itself, so no code
		// conversion is needed here.
		RFIDResults result = (API3Natives.AvailableLicenses(m_hReaderManagementHandle,licenseList));
        
        if (RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderManagementHandle,"License List",result,true);
       
        // Sized after the error check; with no licenses this returns an empty array, not null.
        LicenseInfo[] licenses = new LicenseInfo[licenseList.size()];
	    
	    for(int index = 0; index < licenseList.size();index++)
	    {
	    	// This object is overwritten on the next line; the array ends up holding the list's
	    	// own instances.
	    	licenses[index] = new LicenseInfo();
	    	licenses[index] = licenseList.get(index);
	    }

	    return licenses;
    }
}
