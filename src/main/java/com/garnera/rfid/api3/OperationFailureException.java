package com.garnera.rfid.api3;

/**
 * Checked exception thrown when a call into the reader fails. It carries the result code, a
 * description of the status and the reader's vendor message, when the reader gave one.
 */
public class OperationFailureException extends Exception
{
	private RFIDResults m_Results;
	private String m_StatusDescription;
	private String m_VendorMessage;

	OperationFailureException(String sMessage, RFIDResults results, String statusDescription, String vendorMessage)
	{
		// The message is the caller's text, a space, then the status description. For example,
		// "GetReaderCaps :" with RFID_API_UNKNOWN_ERROR gives "GetReaderCaps :
		// RFID_API_UNKNOWN_ERROR", so getMessage() already holds the description.
		super(sMessage + " " + statusDescription);
		m_Results = results;
		m_StatusDescription = statusDescription;
		m_VendorMessage = vendorMessage;
	}

	/**
	 * @return the result code of the failed call; null when the native code is not one of RFIDResults.
	 */
	public RFIDResults getResults()
	{
		return m_Results;
	}

	public String getStatusDescription()
	{
		return m_StatusDescription;
	}

	/**
	 * @return the reader's vendor message, empty when the reader's last error could not be read.
	 */
	public String getVendorMessage()
	{
		return m_VendorMessage;
	}
}
