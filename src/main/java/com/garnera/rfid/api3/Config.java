package com.garnera.rfid.api3;

/**
 * Configuration part of a connected reader (RFIDReader.Config): it holds the reader handle and the
 * capabilities read at connect, and allocates the tag data handle the other parts use.
 */
public class Config
{
	/**
	 * Reader handle, set by RFIDReader after connect or accept.
	 */
	int m_hReaderHandle;
	/**
	 * Capabilities of the connected reader, set by RFIDReader after it has read them.
	 */
	ReaderCapabilities m_ReaderCaps;

	/**
	 * Allocates the tag data handle through which tags are fetched and stores it in
	 * nativeLibParams, which RFIDReader then hands to Actions, Events and TagAccess.
	 */
	void init(NativeLibParams nativeLibParams)
	{
		// Needs m_hReaderHandle to be set first, so this runs only after connect or accept.
		nativeLibParams.setTagDataHandle(API3Natives.AllocateTag(m_hReaderHandle));
	}

	void dispose()
	{
		// Clears only the capabilities; the tag data handle is freed by RFIDReader.Dispose, not
		// here.
		m_ReaderCaps = null;
	}

	/**
	 * Sets the trace level of the native library for this reader.
	 */
	public void setTraceLevel(TRACE_LEVEL traceLevel)
		throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.SetTraceLevel(m_hReaderHandle, traceLevel.getValue());
		// Any result other than success raises an exception, so a normal return means the trace
		// level was set.
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderHandle, "SetTraceLevel", result, true);
		}
	}
}
