package com.garnera.rfid.api3;

public class AccessOperationResult
{
	/**
	 * Package-private, so results are only created inside this package. All three results start
	 * null, and only the one for the operation performed is expected to be set.
	 */
	AccessOperationResult()
	{
		ImpinjQTData = null;
		NXPChangeConfigResult = null;
		AuthenticateReadBufferResult = null;
	}
	
	// Result of QT Access Operation
	public ImpinjQTData	ImpinjQTData = null;	
	// Result of Authenticate Read Buffer Access Operation
	public String AuthenticateReadBufferResult = null;
	// Result of Change Config Word Access Operation
	public NXPChangeConfigResult NXPChangeConfigResult = null;
}
