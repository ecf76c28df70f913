/*
 * Client-side object for one RFID reader connection that owns the Config, Actions, Events,
 * ReaderCapabilities and version-info helpers. connect and AcceptConnection first run initRFID to
 * create any missing helpers, then obtain a native handle. postConnectInitialize then hands that
 * handle to every helper, loads capabilities and initializes the helpers. Events holds the shared
 * connection state that connect, reconnect and isConnected read and set. disconnect releases the
 * helpers before the native disconnect, leaving the object disposed until the next connect
 * rebuilds them.
 */
package com.garnera.rfid.api3;

public class RFIDReader {
    /**
     * Native reader handle. initRFID resets it to 0, a successful connect or accept sets it, and
     * postConnectInitialize copies it into each helper.
     */
    int m_hReaderHandle;
    private int m_nPort;
    private int m_nTimeout;
    private String m_sHostName;
    /**
     * True after disposal, and also straight after the three-argument constructor. initRFID clears
     * it, and every connect and accept calls initRFID first.
     */
    private boolean m_bDisposed;
    private boolean m_bIsConnected;
    public Config Config;
    public Actions Actions; 
    public Events Events; 
    public ReaderCapabilities ReaderCapabilities;
    private VersionInfo m_VersionInfo;
    final int NUM_LOCK_DATA_FIELDS = 5;
    /**
     * Created in initRFID and passed to the init calls of Config, Actions, Events and TagAccess.
     * Dispose(false) frees its tag data handle when that handle is nonzero.
     */
    NativeLibParams m_nativeLibParams = null;
    
    
    
    public RFIDReader() {
        initRFID();
    }

    /**
     * Stores the connection settings only. No helpers are created, and the object counts as
     * disposed until connect or AcceptConnection runs initRFID.
     */
    public RFIDReader(String hostName, int port, int timeoutMilliseconds) {
        m_sHostName = hostName;
        m_nPort = port;
        m_nTimeout = timeoutMilliseconds;
        m_bDisposed = true;
    }

    /**
     * Each helper is created only if it is null, so helpers survive a repeated call while the
     * handle and flags are reset. Helpers that Dispose(false) set to null are rebuilt here.
     */
    private void initRFID() {
        m_hReaderHandle  = 0;
        m_bDisposed      = false;
        m_bIsConnected   = false;
        if (Events == null)
        {
            Events = new Events();
        }
        if (Config == null)
        {
            Config = new Config();
        }
        if (Actions == null)
        {
            Actions = new Actions();
        }
        if (m_VersionInfo == null)
        {
            m_VersionInfo = new VersionInfo();
        }
        if (ReaderCapabilities == null)
        {
           ReaderCapabilities = new ReaderCapabilities(); 
        }
        if (m_nativeLibParams == null) {
            m_nativeLibParams = new NativeLibParams();
        }
    }

    /**
     * Marks the reader connected and passes the new handle to every helper. The handle must reach
     * ReaderCapabilities before getReaderCaps runs. Capabilities must be loaded into Config before
     * the init calls read isUTCClockSupported from them.
     */
    private void postConnectInitialize() throws InvalidUsageException, OperationFailureException 
    {
        m_bIsConnected = true;
        Events.setRfidConnectionState(RfidConnectionState.CONNECTED);
        ReaderCapabilities.m_hReaderHandle  = m_hReaderHandle;
        Config.m_hReaderHandle              = m_hReaderHandle;
        Actions.m_hReaderHandle             = m_hReaderHandle;
        Actions.Inventory.m_hReaderHandle   = m_hReaderHandle;
        Actions.TagAccess.m_hReaderHandle   = m_hReaderHandle;
        Actions.TagLocationing.m_hReaderHandle   = m_hReaderHandle;
        Actions.PreFilters.m_hReaderHandle  = m_hReaderHandle;
        Events.m_hReaderHandle              = m_hReaderHandle;
        Events.m_sHostName                  = m_sHostName;
        m_VersionInfo.m_hReaderHandle       = m_hReaderHandle;
        Actions.TagAccess.OperationSequence.m_hReaderHandle    = m_hReaderHandle;
        Actions.TagAccess.NXP.m_hReaderHandle                 = m_hReaderHandle;
        Actions.TagAccess.Impinj.m_hReaderHandle              = m_hReaderHandle;
        ReaderCapabilities.getReaderCaps();
        Config.m_ReaderCaps = ReaderCapabilities;
        Config.setTraceLevel(TRACE_LEVEL.TRACE_LEVEL_OFF);
        Config.init(m_nativeLibParams);
        Actions.init(m_nativeLibParams, Config.m_ReaderCaps.isUTCClockSupported());
        Events.init(m_nativeLibParams);
        Actions.TagAccess.init(m_nativeLibParams);
        Actions.TagAccess.OperationSequence.init();
        Actions.TagAccess.m_IsUTCClockSupported = Config.m_ReaderCaps.isUTCClockSupported();
        Events.m_IsUTCClockSupported = Config.m_ReaderCaps.isUTCClockSupported();
    }

    /**
     * Garbage collection takes the non-disposing path, which releases the helpers and the tag data
     * but does not disconnect. It does nothing if the object is already disposed.
     */
    protected void finalize() throws InvalidUsageException, OperationFailureException {
        Dispose(false);
    }

    /**
     * Throws a plain Exception on a second call. Otherwise it disconnects only if isConnected
     * reports true, then marks the object disposed.
     */
    public void Dispose() throws Exception{
      if (true == m_bDisposed) 
      {
        throw new Exception("Dispose : ERROR_DISPOSEDOBJECTACCESS");
      }
      Dispose(true);
    }

    /**
     * With disposing true, it only disconnects when connected, and disconnect itself runs the
     * false branch. With false, it releases every helper and sets it to null. Either way the flag
     * is set, so a later call does nothing.
     */
    private void Dispose(boolean disposing) throws InvalidUsageException, OperationFailureException {
        if (false == m_bDisposed) 
        {
            if (disposing) 
            {
            if (true == isConnected()) 
            {
                disconnect();
            }
            }
            else 
            {
                Events.dispose();  
                Events = null;
                
                Config.dispose();
                Config = null;
                
                Actions.Dispose();
                Actions = null;
            
                m_VersionInfo.Dispose();
                m_VersionInfo = null;
            
                ReaderCapabilities.dispose();
                ReaderCapabilities = null;

                if (m_nativeLibParams.getTagDataHandle() != 0)
                {
                    API3Natives.DeallocateTag(m_hReaderHandle, m_nativeLibParams.getTagDataHandle());            
                }
            }
            m_bDisposed = true;
        }
    }

    public int getPort() {
        return m_nPort;
    }

    public void setPort(int port) {
        this.m_nPort = port;
    }

    public int getTimeout() {
        return m_nTimeout;
    }

    public void setTimeout(int timeout) {
        this.m_nTimeout = timeout;
    }

    public String getHostName() {
        return m_sHostName;
    }

    public void setHostName(String hostName) {
        this.m_sHostName = hostName;
    }

    /**
     * The disposed check comes first, so Events, which the three-argument constructor leaves null,
     * is never read on a disposed object. Otherwise the result follows the Events state; for
     * example, READER_INITIATED_DISCONNECTION gives false.
     */
    public boolean isConnected() {
        if (true == m_bDisposed)
        {
            m_bIsConnected = false;
        }
        else if (Events.getRfidConnectionState() == RfidConnectionState.CONNECTED)
        {
            m_bIsConnected = true;
        }
        else 
        {
            m_bIsConnected = false;
        }
        return m_bIsConnected;
    }
    
    public VersionInfo versionInfo() throws InvalidUsageException
    {
        if (true == m_bDisposed) 
        {
            throw new InvalidUsageException("VersionInfo : ", "ERROR_DISPOSEDOBJECTACCESS");
        }
        if (false == isConnected()) 
        {
            throw new InvalidUsageException("VersionInfo : ", "ERROR_READER_NOTCONNECTED");
        }
        return m_VersionInfo;
    }

    public void connect() throws InvalidUsageException, OperationFailureException
    {
        int[] readerHandle = new int[1];
        initRFID();
        if (true == m_bDisposed) 
        {
            throw new InvalidUsageException("Connect : ", "ERROR_DISPOSEDOBJECTACCESS");
        }
        // Connecting is allowed only from CONNECTION_IDLE or READER_INITIATED_DISCONNECTION. Any
        // other state, such as CONNECTED, is printed to standard output and then an exception is
        // thrown.
        if (RfidConnectionState.CONNECTION_IDLE != Events.getRfidConnectionState())
        {
            if (RfidConnectionState.READER_INITIATED_DISCONNECTION != Events.getRfidConnectionState()) 
            {
                System.out.print(Events.getRfidConnectionState());
                throw new InvalidUsageException("Connect : ", "ERROR_CONNECTION_NOT_IDLE");
            }
        }
        // SecureConnectionInfo is null unless the caller set it beforehand. The native call writes
        // the new handle into readerHandle[0].
        RFIDResults result = API3Natives.Connect(readerHandle, m_sHostName, m_nPort, m_nTimeout, this.SecureConnectionInfo);
        if (RFIDResults.RFID_API_SUCCESS == result) 
        {
            m_hReaderHandle = readerHandle[0];
            postConnectInitialize();
        }
        else 
        {
            // Dispose() throws if the object is already disposed, so its exception is ignored.
            // Dispose(true) does not null Events, so the state can still be reset to idle. The
            // error is then raised with the handle that initRFID left at 0.
            try 
            {
                Dispose();
            }
            catch (Exception e)
            {
            }
            
            Events.setRfidConnectionState(RfidConnectionState.CONNECTION_IDLE);
            ProcessErrorCode.ThrowException(m_hReaderHandle, "Connect", result, true);
        }
    }
    
    /**
     * The accept call writes the new handle into the one-element array, as connect does.
     */
    public void AcceptConnection(long readerSocket) throws InvalidUsageException, OperationFailureException
    {
        int[] readerHandle = new int[1];
        initRFID();
        if (true == m_bDisposed) 
        {
            throw new InvalidUsageException("Accept : ", "ERROR_DISPOSEDOBJECTACCESS");
        }
        if (RfidConnectionState.CONNECTION_IDLE != Events.getRfidConnectionState()) 
        {  
            if (RfidConnectionState.READER_INITIATED_DISCONNECTION != Events.getRfidConnectionState()) 
            {
                throw new InvalidUsageException("Accept : ", "ERROR_CONNECTION_NOT_IDLE");
            }
        }
        RFIDResults result = RFIDResults.RFID_API_SUCCESS;
        // A zero socket is rejected as RFID_INVALID_SOCKET without calling the native accept, then
        // follows the same failure path as connect.
        if (readerSocket == 0) 
        {
            result = RFIDResults.RFID_INVALID_SOCKET;
        }
        else 
        {
            result = API3Natives.AcceptConnection(readerHandle, readerSocket, m_nTimeout, this.SecureConnectionInfo);   
        }
        if (RFIDResults.RFID_API_SUCCESS == result) 
        {
            m_hReaderHandle = readerHandle[0];
            postConnectInitialize();
        }
        else 
        {
            try 
            {
                Dispose();
            }
            catch (Exception e)
            {
            }
            
            Events.setRfidConnectionState(RfidConnectionState.CONNECTION_IDLE);
            ProcessErrorCode.ThrowException(m_hReaderHandle, "AcceptConnection", result, true);
        }
    }

    /**
     * Reuses the existing handle and, on success, only restores the connected flag and state; the
     * helpers are not reinitialized. Reconnecting from CONNECTION_IDLE is refused.
     */
    public void reconnect() throws InvalidUsageException, OperationFailureException
    {
        if (true == m_bDisposed) 
        {
            throw new InvalidUsageException("Reconnect : ", "ERROR_DISPOSEDOBJECTACCESS");  
        }
        if (RfidConnectionState.CONNECTION_IDLE == Events.getRfidConnectionState()) 
        {
            throw new InvalidUsageException("Reconnect : ", "ERROR_RECONNECTION_STATE_IDLE");  
        }
        RFIDResults result = API3Natives.Reconnect(m_hReaderHandle);
        if (RFIDResults.RFID_API_SUCCESS == result) 
        {
            m_bIsConnected = true;
            Events.setRfidConnectionState(RfidConnectionState.CONNECTED);
        }
        else 
        {
            ProcessErrorCode.ThrowException(m_hReaderHandle, "Reconnect", result, true);
        }
    }

    public void disconnect() throws InvalidUsageException, OperationFailureException {
        if (true == m_bDisposed) 
        {
            throw new InvalidUsageException("Disconnect : ", "ERROR_DISPOSEDOBJECTACCESS");  
        }
        // Helpers are released and the object is marked disposed before the native disconnect. The
        // handle is kept for that call. Even when the call fails the object stays disposed, and a
        // later connect rebuilds everything through initRFID.
        Dispose(false);
        RFIDResults result = API3Natives.Disconnect(m_hReaderHandle);
        if (RFIDResults.RFID_API_SUCCESS == result)
        {
            m_bIsConnected = false;
        }
        else 
        {
            ProcessErrorCode.ThrowException(m_hReaderHandle, "Disconnect", result, true);
        }
    }

    /**
     * Optional secure connection settings, passed unchanged to the native connect and accept
     * calls; null by default.
     */
    public SecureConnectionInfo SecureConnectionInfo=null;
    
    
}
