package com.garnera.rfid.api3;

/**
 * Turns the failed result of a call into the reader into the exception the caller gets.
 */
class ProcessErrorCode
{
	/**
	 * RFID_API_PARAM_ERROR on a valid handle means the caller passed wrong parameters and becomes an
	 * InvalidUsageException that reads the reader's last error. Every other result becomes an
	 * OperationFailureException. When isHandleValid is true, its status description and vendor
	 * message come from the last error of the handle; otherwise, or when that error cannot be read,
	 * the description is the result's name and the vendor message is empty.
	 *
	 * @param handle the reader or reader management handle the call was made on
	 * @param where name of the failed call, put at the head of the message
	 * @param result the result of the failed call
	 * @param isHandleValid true when the handle is open, so its last error can be read
	 */
	static void ThrowException(int handle, String where, RFIDResults result, boolean isHandleValid)
			throws InvalidUsageException, OperationFailureException
	{
		// This is checked first, so a parameter error on an open handle never becomes an
		// OperationFailureException.
		if (isHandleValid && RFIDResults.RFID_API_PARAM_ERROR == result)
		{
			throw new InvalidUsageException(handle, where + " :", result);
		}

		// String.valueOf gives "null" when result is null, which happens for a native code unknown
		// to RFIDResults. These defaults stand when the last error is not read.
		String statusDescription = String.valueOf(result);
		String vendorMessage = "";
		if (isHandleValid)
		{
			ERROR_INFO errorInfo = new ERROR_INFO();
			// The time stamp object exists before GetLastErrorInfo is called, so that call gets a
			// non-null one.
			errorInfo.errorTimeStamp = new SYSTEMTIME();
			// If reading the last error fails, the defaults set above are kept rather than a
			// second exception being thrown.
			if (RFIDResults.RFID_API_SUCCESS == API3Natives.GetLastErrorInfo(handle, errorInfo))
			{
				statusDescription = errorInfo.statusDesc;
				vendorMessage = errorInfo.vendorMessage;
			}
		}
		// For example, where "Connect" gives the message head "Connect :".
		throw new OperationFailureException(where + " :", result, statusDescription, vendorMessage);
	}
}
