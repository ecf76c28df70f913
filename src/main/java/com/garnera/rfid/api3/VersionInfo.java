package com.garnera.rfid.api3;

/**
 * Version information of a connected reader's native library, handed out by
 * RFIDReader.versionInfo and read through API3Natives.GetDllVersionInfo.
 */
public class VersionInfo
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;

	/**
	 * Version of the native library, read from it on each call.
	 */
	public String getVersion() throws InvalidUsageException, OperationFailureException
	{
		VERSION_INFO versionInfo = new VERSION_INFO();
		// Asks the native library, not the reader, so no reader handle goes into the call.
		RFIDResults result = API3Natives.GetDllVersionInfo(versionInfo);
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			// The handle is passed only for the error report.
			ProcessErrorCode.ThrowException(m_hReaderHandle, "GetDllVersionInfo", result, true);
		}
		return versionInfo.dllVersion;
	}

	void Dispose()
	{
		m_hReaderHandle = 0;
	}
}
