/*
 * Wraps a native reader-management session: login obtains an integer handle from API3Natives, and
 * every later call passes that handle back to a native function and turns a non-success
 * RFIDResults into an exception through ProcessErrorCode. On a successful login the handle is
 * copied into each helper object (profile, read point, time zone, updates, and so on), so those
 * helpers act on the same session. Most operations first reject use after disposal and then use
 * before login, in that order. Several settings are cached in fields after a successful native
 * call, and some getters fill a cached object in place and return it. The object stays logged in
 * until logout, a fresh login, or dispose.
 */
package com.garnera.rfid.api3;

import java.util.Vector;

public class ReaderManagement
{

	/**
	 * Set once by Dispose and never cleared. Almost every public method checks it first, and
	 * isLoggedIn reports false once it is set.
	 */
	private boolean m_bDisposed;

	/**
	 * Public helpers are created in the constructor and never replaced, so callers can hold
	 * references to them. They receive the session handle only when login succeeds.
	 */
	public Profile Profile;
	public LLRPConnection LLRPConnection;

	/**
	 * Session handle from the last Login call. It stays 0 until then, and is overwritten even when
	 * Login fails. Methods that do not check the login flag send whatever value it holds.
	 */
	int m_hReaderManagementHandle;

	private RadioFirmwareUpdate m_RadioFirmwareUpdate;

	private SoftwareUpdate m_SoftwareUpdate;

	public ReadPoint ReadPoint;

	private RadioConfigUpdate m_RadioConfigUpdate;

	public TimeZone	TimeZone;

	public UserApp UserApp;
	public Licensing Licensing;

	/**
	 * True only between a login that got past its error check and a later logout. A failing logout
	 * leaves it true.
	 */
	private boolean m_bIsLoggedIn;

	/**
	 * Raw Vector that holds TRACE_LEVEL values. It keeps the levels from the last successful
	 * setTraceLevel call, not a value read back from the native layer.
	 */
	private Vector m_eTraceLevel = new Vector();

	private ANTENNA_MODE m_eAntennaMode;

	/**
	 * Cache of the last debounce time read or written successfully. It starts at 0, and no getter
	 * returns it without asking the native layer.
	 */
	private int m_GPIDebounceTimeMilliseconds;

	private int m_IdleTimeoutMilliseconds;

	private SYSTEMTIME m_LocalTime;

	private ReaderInfo m_ReaderInfo;

	private USBOperationMode m_USBOperationMode;

	/**
	 * Builds every helper object up front, so the public fields and the private helpers returned
	 * by getters are never null. The helpers are not bound to a session until login. None of the
	 * null checks can fail on a new instance; they only guard the assignments.
	 */
	public ReaderManagement ()
	{
		m_bDisposed = false;
		m_bIsLoggedIn = false;
		m_GPIDebounceTimeMilliseconds = 0;

		if( null == Profile )
		{
			Profile = new Profile();
		}

		if( null == LLRPConnection )
		{
			LLRPConnection = new LLRPConnection();
		}

		if( null == m_RadioFirmwareUpdate )
		{
			m_RadioFirmwareUpdate = new RadioFirmwareUpdate();
		}

		if( null == m_SoftwareUpdate )
		{
			m_SoftwareUpdate = new SoftwareUpdate();
		}

		if( null == ReadPoint )
		{
			ReadPoint = new ReadPoint();
		}
		if( null == m_RadioConfigUpdate )
		{
			m_RadioConfigUpdate = new RadioConfigUpdate();
		}
		if( null == TimeZone )
		{
			TimeZone = new TimeZone();
		}

		// Created unconditionally, because getLocalTime passes this object to the native call to
		// be filled.
		m_LocalTime = new SYSTEMTIME();
		if( null == m_ReaderInfo )
			m_ReaderInfo = new ReaderInfo();

		if( null == m_USBOperationMode )
			m_USBOperationMode = new USBOperationMode();

		if( null == UserApp )
			UserApp = new UserApp();

		if( null == Licensing )
			Licensing = new Licensing();

	}

	/**
	 * The finalizer path calls Dispose(false). That only marks the object disposed and does not
	 * log out of the reader session.
	 */
	protected void finalize () throws InvalidUsageException, OperationFailureException
	{
		Dispose( false );
	}

	/**
	 * A second call throws instead of doing nothing, so callers must track disposal or check
	 * isLoggedIn first.
	 */
	public void dispose () throws InvalidUsageException, OperationFailureException
	{
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "Dispose : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		else
		{
			Dispose( true );
		}
	}

	/**
	 * With disposing set to true, an active session is logged out before the flag is set. If
	 * logout throws, m_bDisposed stays false, so dispose can be retried. Once the flag is set, any
	 * later call does nothing.
	 */
	private void Dispose ( boolean disposing ) throws InvalidUsageException, OperationFailureException
	{
		if( false == m_bDisposed )
		{
			if( disposing )
			{
				if( true == m_bIsLoggedIn )
				{
					logout();
				}
			}
			m_bDisposed = true;
		}

	}

	/*********************************** TraceLevel ************************************************/

	public TRACE_LEVEL[] getTraceLevel ()
	{
		// Builds a new typed array from the cached Vector, so changing the result does not change
		// the cache. Before any successful set, it returns an empty array.
		TRACE_LEVEL[] traceLevel = new TRACE_LEVEL[ m_eTraceLevel.size() ];
		for( int i = 0; i < m_eTraceLevel.size(); i++ )
		{
			traceLevel[i] = ( TRACE_LEVEL ) m_eTraceLevel.get( i );
		}
		return traceLevel;
	}

	public void setTraceLevel ( TRACE_LEVEL traceLevel )
	{
		RFIDResults result;
		// Sends the level's getValue(). The cache is replaced only on success; a failed result
		// raises nothing and leaves the previous levels in place. There is no disposal or login
		// check, so before login it sends handle 0.
		result = API3Natives.SetTraceLevel( m_hReaderManagementHandle, traceLevel.getValue() );
		if( RFIDResults.RFID_API_SUCCESS == result )
		{
			m_eTraceLevel.clear();
			m_eTraceLevel.add( traceLevel );
		}
	}

	public void setTraceLevel ( TRACE_LEVEL[] arrTraceLevel )
	{
		RFIDResults result;
		// Combines the levels by adding each element's ordinal field. An empty array sends 0 and,
		// on success, empties the cache. A null array or element throws NullPointerException
		// before the native call.
		int traceLevel = 0;
		for( int i = 0; i < arrTraceLevel.length; i++ )
		{
			traceLevel += arrTraceLevel[i].ordinal;
		}
		result = API3Natives.SetTraceLevel( m_hReaderManagementHandle, traceLevel );
		if( RFIDResults.RFID_API_SUCCESS == result )
		{
			m_eTraceLevel.clear();
			for( int i = 0; i < arrTraceLevel.length; i++ )
			{
				m_eTraceLevel.add( arrTraceLevel[i] );
			}
		}
	}

	/************************************ AntennaMode *********************************************/

	public ANTENNA_MODE getAntennaMode () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "AntennaMode : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "AntennaMode : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// One-element array used as an out-parameter, so the native call can return the mode as an
		// int. It starts at 0 in case the call leaves it untouched.
		int[] antennaMode = new int[1];
		antennaMode[0] = 0;

		result = API3Natives.GetAntennaMode( m_hReaderManagementHandle, antennaMode );

		// Update stored value
		m_eAntennaMode = ANTENNA_MODE.GetAntennaModeValue( antennaMode[0] );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle,
					"GetAntennaMode", result, true );
		}
		// Returns the mode cached just above, which ANTENNA_MODE.GetAntennaModeValue mapped from
		// the raw int.
		return m_eAntennaMode;

	}

	public void setAntennaMode ( ANTENNA_MODE antennaMode ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "AntennaMode : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "AntennaMode : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		result = API3Natives.SetAntennaMode( m_hReaderManagementHandle, antennaMode );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle,
					"SetAntennaMode", result, true );
		}

		// The cache changes only after the native call succeeds. A failing call goes through
		// ThrowException and does not reach this line.
		m_eAntennaMode = antennaMode;

	}

	/**
	 * After disposal, this also clears the login flag, so a disposed object always reports false
	 * here.
	 */
	public boolean isLoggedIn ()
	{
		if( true == m_bDisposed )
			m_bIsLoggedIn = false;
		return m_bIsLoggedIn;
	}

	/**
	 * Returns the single instance made in the constructor. It carries the session handle only
	 * after a successful login, which is why the login check matters here.
	 */
	public RadioFirmwareUpdate getRadioFirmwareUpdate () throws InvalidUsageException
	{
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "RadioFirmwareUpdate : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "RadioFirmwareUpdate : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}
		return m_RadioFirmwareUpdate;
	}

	public SoftwareUpdate getSoftwareUpdate () throws InvalidUsageException
	{
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "SoftwareUpdate : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "SoftwareUpdate : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}
		return m_SoftwareUpdate;
	}

	public RadioConfigUpdate getRadioConfigUpdate () throws InvalidUsageException
	{
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "SoftwareUpdate : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "SoftwareUpdate : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}
		return m_RadioConfigUpdate;
	}

	/**
	 * Only disposal is checked up front. Calling login again while logged in is allowed and ends
	 * the earlier session first.
	 */
	public void login ( LoginInfo loginInfo, READER_TYPE readerType ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "Login : ", "ERROR_DISPOSEDOBJECTACCESS");
		}

		int[] Handle = new int[1];
		Handle[0] = 0;

		// A session from an earlier login is ended first; it may already be gone on the reader.
		if( true == m_bIsLoggedIn )
		{
			API3Natives.RFID_Logout( m_hReaderManagementHandle );
			// The flag is cleared before the new Login, so if Login then fails the object is left
			// logged out rather than pointing at the old session.
			m_bIsLoggedIn = false;
		}
		result = API3Natives.Login( Handle, loginInfo, readerType );

		// Assign recd value to member
		m_hReaderManagementHandle = Handle[0];
		// On failure, the handle that came back picks the last argument to ThrowException: false
		// when no handle was returned (0), true otherwise.
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			if( m_hReaderManagementHandle == 0 )
			{
				ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "Login", result, false );
			}
			else
			{
				ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "Login", result, true );
			}
		}
		// The flag is set before the handle is copied to the sub-objects.
		m_bIsLoggedIn = true;

		//Update the handle to all derived functions
		Profile.m_hReaderManagementHandle = m_hReaderManagementHandle;
		// Every helper gets the same handle value. A helper added to this class must also be
		// updated here, or it would keep using 0 or a handle from an earlier session.
		LLRPConnection.m_hReaderManagementHandle = m_hReaderManagementHandle;
		m_RadioFirmwareUpdate.m_hReaderManagementHandle = m_hReaderManagementHandle;
		m_SoftwareUpdate.m_hReaderManagementHandle = m_hReaderManagementHandle;
		ReadPoint.m_hReaderManagementHandle = m_hReaderManagementHandle;
		m_RadioConfigUpdate.m_hReaderManagementHandle = m_hReaderManagementHandle;
		TimeZone.m_hReaderManagementHandle = m_hReaderManagementHandle;
		UserApp.m_hReaderManagementHandle = m_hReaderManagementHandle;
		Licensing.m_hReaderManagementHandle = m_hReaderManagementHandle;
	}

	/**
	 * Does nothing when not logged in, so calling it twice is harmless. The raw status returned by
	 * RFID_Logout is mapped through GetRfidStatusValue before it is compared.
	 */
	public void logout () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "Logout : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( true == this.m_bIsLoggedIn )
		{
			result = RFIDResults.GetRfidStatusValue( API3Natives.RFID_Logout( m_hReaderManagementHandle ) );

			if( RFIDResults.RFID_API_SUCCESS != result )
			{
				ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "Logout", result, true );
			}
			// Reached only when the native logout succeeded. A failure leaves the object marked as
			// logged in with its old handle.
			m_bIsLoggedIn = false;
		}
	}

	public void restart () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "Restart : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "Restart : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}
		// Restart uses the raw-status native and maps its int code with GetRfidStatusValue, like
		// logout. The login flag and the handle are not changed here.
		result = RFIDResults.GetRfidStatusValue( API3Natives.RFID_Restart( m_hReaderManagementHandle ) );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "Restart", result, true );
		}

	}

	public SystemInfo getSystemInfo () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "GetSystemInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "GetSystemInfo : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// A new SystemInfo is made on each call and filled by the native layer, so each caller
		// gets its own object.
		SystemInfo systemInfo = new SystemInfo();
		result = API3Natives.GetSystemInfo( m_hReaderManagementHandle, systemInfo );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "GetSystemInfo", result, true );
		}
		return systemInfo;
	}

	public HEALTH_STATUS getHealthStatus ( SERVICE_ID serviceID ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "GetHealthStatus : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "GetHealthStatus : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		HEALTH_STATUS[] healthStatus = new HEALTH_STATUS[1];
		// The status slot is preset to DOWN, and rsvd is passed as null. Whatever the native call
		// leaves in slot 0 is returned after a successful result.
		healthStatus[0] = HEALTH_STATUS.DOWN;
		int[] rsvd = null;

		result = API3Natives.GetHealthStatus( m_hReaderManagementHandle, serviceID, healthStatus, rsvd );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "GetHealthStatus", result, true );
		}
		return healthStatus[0];
	}

	public void setUserLED ( LedInfo ledInfo ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "SetUserLED : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "SetUserLED : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// Null ledInfo is rejected here with ERROR_PARAMETER_NULL, after the disposal and login
		// checks. The native call never sees null.
		if( null == ledInfo )
		{
			throw new InvalidUsageException( "SetUserLED - ledInfo", "ERROR_PARAMETER_NULL");
		}
		result = API3Natives.SetUserLED( m_hReaderManagementHandle, ledInfo );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "SetUserLED", result, true );
		}
	}

	public int getGPIDebounceTimeMilliseconds () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		int[] GPIDebounceTimeMilliseconds = new int[1];
		GPIDebounceTimeMilliseconds[0] = 0;
		// Four-int reserved buffer handed to the native call alongside the one-element out-array
		// that receives the debounce time.
		int[] rsvd = new int[4];

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "GPIDebounceTimeMilliseconds : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "GPIDebounceTimeMilliseconds : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		result = API3Natives.GetGPIDebounceTime( m_hReaderManagementHandle, GPIDebounceTimeMilliseconds, rsvd );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "GPIDebounceTimeMilliseconds", result, true );
		}

		// The cache is updated only after success, then returned. For example, a reader reporting
		// 50 stores and returns 50.
		m_GPIDebounceTimeMilliseconds = GPIDebounceTimeMilliseconds[0];
		return m_GPIDebounceTimeMilliseconds;
	}

	public void setGPIDebounceTimeMilliseconds ( int gpiDebounceTimeMilliseconds ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		int[] rsvd = new int[4];

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "GPIDebounceTimeMilliseconds : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "GPIDebounceTimeMilliseconds : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// The value is passed through unchecked. Any range check is left to the native layer, and
		// the cache changes only if the call succeeds.
		result = API3Natives.SetGPIDebounceTime( m_hReaderManagementHandle, gpiDebounceTimeMilliseconds, rsvd );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "GPIDebounceTimeMilliseconds", result, true );
		}
		m_GPIDebounceTimeMilliseconds = gpiDebounceTimeMilliseconds;
	}

	public String getLocalTime () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "LocalTime : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "LocalTime : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// Fills the cached m_LocalTime in place, then returns it as a string through
		// ConvertTimetoString. After setLocalTime, the object being filled is the one the caller
		// passed in.
		result = API3Natives.GetLocalTime( m_hReaderManagementHandle, m_LocalTime );
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "LocalTime", result, true );
		}

		return m_LocalTime.ConvertTimetoString();
	}

	public void setLocalTime ( SYSTEMTIME localTime ) throws InvalidUsageException,	OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "LocalTime : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "LocalTime : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		result = API3Natives.SetLocalTime( m_hReaderManagementHandle, localTime );
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "LocalTime", result, true );
		}

		// Keeps a reference to the caller's object, not a copy. Later getLocalTime calls write
		// into that same object.
		m_LocalTime = localTime;
	}

	public USBOperationMode getUSBOperationMode () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "USBOperationInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "USBOperationInfo : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// Fills the cached USBOperationMode in place and returns that same instance. Each call
		// overwrites what earlier callers were handed.
		result = API3Natives.GetUSBOperationMode( m_hReaderManagementHandle, m_USBOperationMode );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "USBOperationInfo", result, true );
		}

		return m_USBOperationMode;
	}

	public void setUSBOperationMode ( USBOperationMode usbOperationMode ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "USBOperationInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "USBOperationInfo : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// Copies the mode and the LLRP override flag into a native struct, because
		// RFID_SetUSBOperationMode takes the struct rather than the public object. A null argument
		// throws NullPointerException here.
		USB_OPERATION_INFO usbOperationInfoStruct = new USB_OPERATION_INFO();

		usbOperationInfoStruct.allowLLRPConnectionOverride
		= usbOperationMode.getAllowLLRPConnectionOverride();
		usbOperationInfoStruct.mode = usbOperationMode.getMode();

		result = RFIDResults.GetRfidStatusValue( API3Natives.RFID_SetUSBOperationMode( m_hReaderManagementHandle, usbOperationInfoStruct ) );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "USBOperationInfo", result, true );
		}
		// Stores the caller's object, so the next getUSBOperationMode fills and returns that
		// object.
		m_USBOperationMode = usbOperationMode;
	}

	public ReaderInfo getReaderInfo () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "ReaderInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "ReaderInfo : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// Like the USB mode getter, this fills the cached ReaderInfo in place and returns the same
		// instance each time.
		result = API3Natives.GetReaderInfo( m_hReaderManagementHandle, m_ReaderInfo );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "ReaderInfo", result, true );
		}
		return m_ReaderInfo;
	}

	public void setReaderInfo ( ReaderInfo readerInfo ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "ReaderInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "ReaderInfo : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		result = API3Natives.SetReaderInfo( m_hReaderManagementHandle, readerInfo );
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "ReaderInfo", result, true );
		}

		// The cache becomes the caller's own ReaderInfo object, and getReaderInfo will then fill
		// and return it.
		m_ReaderInfo = readerInfo;
	}

	/**
	 * Neither the disposal check nor the login check is run here. The call goes straight to the
	 * native layer with the current handle, which is 0 before any login.
	 */
	public ReaderStatistics getReaderStatistics ( short antennaID ) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		ReaderStatistics readerStatistics = new ReaderStatistics();
		READER_STATS readerStatsStruct = new READER_STATS();

		// The native code fills a flat READER_STATS struct. Its counters are then copied one by
		// one into the ReaderStatistics object and its two nested statistics objects.
		result = RFIDResults.GetRfidStatusValue( API3Natives.RFID_GetReaderStats( m_hReaderManagementHandle, antennaID, readerStatsStruct ) );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "GetReaderStatistics", result, true );
		}
		else
		{
			// Counters are copied only in the success branch. If ThrowException returns without
			// throwing, the caller gets a ReaderStatistics with its fields as they were
			// constructed.
			readerStatistics.m_IdentifiedSuccessCount
			= readerStatsStruct.identifiedSuccessCount;
			readerStatistics.m_IdentifiedFailureCount
			= readerStatsStruct.identifiedFailureCount;
			readerStatistics.m_ReadSuccessCount = readerStatsStruct.readSuccessCount;
			readerStatistics.m_ReadFailureCount = readerStatsStruct.readFailureCount;
			readerStatistics.m_WriteSuccessCount = readerStatsStruct.writeSuccessCount;
			readerStatistics.m_WriteFailureCount = readerStatsStruct.writeFailureCount;
			readerStatistics.m_KillSuccessCount = readerStatsStruct.killSuccessCount;
			readerStatistics.m_KillFailureCount = readerStatsStruct.killFailureCount;
			readerStatistics.m_LockSuccessCount = readerStatsStruct.lockSuccessCount;
			readerStatistics.m_LockFailureCount = readerStatsStruct.lockFailureCount;
			readerStatistics.m_BlockWriteSuccessCount
			= readerStatsStruct.blockWriteSuccessCount;
			readerStatistics.m_BlockWriteFailureCount
			= readerStatsStruct.blockWriteFailureCount;
			readerStatistics.m_BlockEraseSuccessCount
			= readerStatsStruct.blockEraseSuccessCount;
			readerStatistics.m_BlockEraseFailureCount
			= readerStatsStruct.blockEraseFailureCount;
			readerStatistics.m_BlockPermalockSuccessCount
			= readerStatsStruct.blockPermalockSuccessCount;
			readerStatistics.m_BlockPermalockFailureCount
			= readerStatsStruct.blockPermalockFailureCount;

			readerStatistics.m_NXPStats.m_ChangeEASSuccessCount
			= readerStatsStruct.nxpChangeEASSuccessCount;
			readerStatistics.m_NXPStats.m_ChangeEASFailureCount
			= readerStatsStruct.nxpChangeEASFailureCount;
			readerStatistics.m_NXPStats.m_EASAlarmSuccessCount
			= readerStatsStruct.nxpEASAlarmSuccessCount;
			readerStatistics.m_NXPStats.m_EASAlarmFailureCount
			= readerStatsStruct.nxpEASAlarmFailureCount;
			readerStatistics.m_NXPStats.m_ReadProtectSuccessCount
			= readerStatsStruct.nxpReadProtectSuccessCount;
			readerStatistics.m_NXPStats.m_ReadProtectFailureCount
			= readerStatsStruct.nxpReadProtectFailureCount;
			readerStatistics.m_NXPStats.m_ResetReadProtectSuccessCount
			= readerStatsStruct.nxpResetReadProtectSuccessCount;
			readerStatistics.m_NXPStats.m_ResetReadProtectFailureCount
			= readerStatsStruct.nxpResetReadProtectFailureCount;
			readerStatistics.m_NXPStats.m_CalibrateSuccessCount
			= readerStatsStruct.nxpCalibrateSuccessCount;
			readerStatistics.m_NXPStats.m_CalibrateFailureCount
			= readerStatsStruct.nxpCalibrateFailureCount;
			readerStatistics.m_NXPStats.m_ChangeConfigSuccessCount
			= readerStatsStruct.nxpChangeConfigSuccessCount;
			readerStatistics.m_NXPStats.m_ChangeConfigFailureCount
			= readerStatsStruct.nxpChangeConfigFailureCount;

			readerStatistics.m_ImpinjStats.m_QTSuccessCount
			= readerStatsStruct.impinjQTSuccessCount;
			readerStatistics.m_ImpinjStats.m_QTFailureCount
			= readerStatsStruct.impinjQTFailureCount;
		}

		// A new object on each call; nothing is cached between calls.
		return readerStatistics;
	}

	public boolean clearReaderStatistics () throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		// No disposal or login check is made. The raw status is mapped by GetRfidStatusValue, and
		// the method returns true whenever ThrowException does not throw.
		result = RFIDResults.GetRfidStatusValue( API3Natives.RFID_ClearReaderStats( m_hReaderManagementHandle ) );

		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "ClearReaderStatistics", result, true );
		}
		return true;
	}
	public void turnOffRadiowhenIdle(int idleTimeout) throws InvalidUsageException, OperationFailureException
	{
		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "turnOffRadiowhenIdle : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "turnOffRadiowhenIdle : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// The timeout is passed through as given. m_IdleTimeoutMilliseconds is not updated here;
		// only getRadioIdleTimeout refreshes it.
		RFIDResults result = API3Natives.TurnOffRadioWhenIdle(m_hReaderManagementHandle,idleTimeout);
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "turnOffRadiowhenIdle", result, true );
		}
	}
	public int getRadioIdleTimeout() throws InvalidUsageException, OperationFailureException
	{
		int[] IdleTimeOutMilliSeconds = new int[1];
		IdleTimeOutMilliSeconds[0] = 0;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "getRadioIdleTimeout : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "getRadioIdleTimeout : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// The native layer writes the timeout into slot 0, which starts at 0. The value is cached
		// and returned only after a successful result.
		RFIDResults result = API3Natives.GetRadioIdleTimeout(m_hReaderManagementHandle,IdleTimeOutMilliSeconds);
		if( RFIDResults.RFID_API_SUCCESS != result )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "getRadioIdleTimeout", result, true );
		}

		m_IdleTimeoutMilliseconds = IdleTimeOutMilliSeconds[0];
		return m_IdleTimeoutMilliseconds;
	}

	public void setCableLossCompensation(CableLossCompensation[] cableLossCompensationInfo) throws InvalidUsageException,OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "setCableLossCompensation : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "setCableLossCompensation : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// The whole array, with one entry per antenna setting, goes to the native call in one
		// step. No null or empty check is done in this method.
		result = API3Natives.SetCableLossCompensation(m_hReaderManagementHandle,cableLossCompensationInfo);
		if( result != RFIDResults.RFID_API_SUCCESS )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "setCableLossCompensation", result, true );
		}
	}

	public CableLossCompensation getCableLossCompensation(int antennaID) throws InvalidUsageException,OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		if( true == m_bDisposed )
		{
			throw new InvalidUsageException( "getCableLossCompensation : ", "ERROR_DISPOSEDOBJECTACCESS");
		}
		if( false == m_bIsLoggedIn )
		{
			throw new InvalidUsageException( "getCableLossCompensation : ", "ERROR_READERMGMT_NOTLOGGEDIN");
		}

		// The antenna ID is set on a fresh object before the call, so the native layer knows which
		// antenna to report. It fills in the remaining fields, and that object is returned.
		CableLossCompensation cableLossCompensation = new CableLossCompensation();
		cableLossCompensation.setAntennaID(antennaID);
		result = API3Natives.GetCableLossCompensation(m_hReaderManagementHandle,cableLossCompensation);

		if( result != RFIDResults.RFID_API_SUCCESS )
		{
			ProcessErrorCode.ThrowException( m_hReaderManagementHandle, "getCableLossCompensation", result, true );
		}

		return cableLossCompensation;
	}
}
