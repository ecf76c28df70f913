package com.garnera.rfid.api3;

import creme.Noblock;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** The class Events is responsible for registering/unregestring of events, notification from the reader and deliver the events to the reader. */
public class Events 
{
    int    m_hReaderHandle;
    String m_sHostName;
    RfidConnectionState m_RfidConnectionState = RfidConnectionState.CONNECTION_IDLE;

    private Vector m_eventlisteners;
    private int m_hCancelAndReWaitEvent;
    private int m_hAbortWaitEvent;

    private int m_hNotifyReadDataAndFireEventThread;
    private int m_hStopThreadsWaitEvent;//signaled once the event threads have stopped
    private boolean m_bNotificationsMonitorThread_Running;
    private boolean m_bReadDataAndFireEventThread_Running;
    
    private boolean m_bNotifyHandheldEvent;
    private boolean m_bNotifyGPIEvent;
    private boolean m_bNotifyBufferFullWarningEvent;
    private boolean m_bNotifyBufferFullEvent;
    private boolean m_bNotifyAntennaEvent;
    private boolean m_bNotifyInventoryStartEvent;
    private boolean m_bNotifyInventoryStopEvent;
    private boolean m_bNotifyAccessStartEvent;
    private boolean m_bNotifyAccessStopEvent;
    private boolean m_bNotifyReaderDisconnectEvent;
    private boolean m_bNotifyReaderExceptionEvent;
    private boolean m_bNotifyEASAlarmEvent;
    private boolean m_bAttachTagDataWithReadEvent;
    private boolean m_bNotifyTagReadEvent;
    private boolean m_bNotifyThermalAlarmEvent;
    
    private int  m_nEventHandlersAdded;
    NotificationsMonitorThread m_NotificationsMonitorThread;
    ReadDataAndFireEventThread m_ReadDataAndFireEventThread;

    boolean m_IsUTCClockSupported;
    TAG_DATA m_tagDataStruct;
    
    RfidReadEvents   m_rfidReadEvents;
    RfidStatusEvents m_rfidStatusEvents;
    
    private Queue m_ReceivedEvents;
    private Hashtable m_RegisteredEvents;//Hash table contains class EventInfo

    private boolean m_bAbortThreads;
    private boolean m_isRunsOnNSIJvm;//true if runs on NSI jvm
    NativeLibParams  m_nativeLibParams;

    /** Class Constructor. */    
    Events()
    {
    }
    
    /** Init events.*/
    void init(NativeLibParams nativeLibParams)
    {
        this.m_nativeLibParams = nativeLibParams;
        m_bReadDataAndFireEventThread_Running = false;
        m_bNotificationsMonitorThread_Running = false;
        m_bAbortThreads = false;
        m_RegisteredEvents = new Hashtable();
        m_ReceivedEvents = new Queue();
        m_hCancelAndReWaitEvent = 0;
        m_hAbortWaitEvent = 0;
        m_hStopThreadsWaitEvent = 0;
        m_hNotifyReadDataAndFireEventThread = 0;
        m_nEventHandlersAdded = 0;
        // Each native event is made with the same four arguments as every EventInfo handle; the
        // monitor thread resets each one by hand after handling it.
        m_hAbortWaitEvent           = API3Natives.rfidUtils_CreateEvent(0,1,0,0);
        m_hCancelAndReWaitEvent     = API3Natives.rfidUtils_CreateEvent(0,1,0,0);
        m_hStopThreadsWaitEvent     = API3Natives.rfidUtils_CreateEvent(0,1,0,0);
        m_hNotifyReadDataAndFireEventThread = API3Natives.rfidUtils_CreateEvent(0,1,0,0);
        
        m_bNotifyGPIEvent = false;
        m_bNotifyBufferFullWarningEvent = false;
        m_bNotifyAntennaEvent = false;
        m_bNotifyInventoryStartEvent = false;
        m_bNotifyInventoryStopEvent = false;
        m_bNotifyAccessStartEvent = false;
        m_bNotifyAccessStopEvent = false;
        m_bNotifyReaderDisconnectEvent = false;
        m_bNotifyHandheldEvent = false;
        m_bNotifyReaderExceptionEvent = false;
        m_bNotifyBufferFullEvent = false;
        m_bNotifyEASAlarmEvent = false;
        // Tag data is attached to read events by default, while every status event starts
        // disabled.
        m_bAttachTagDataWithReadEvent = true;
        m_bNotifyThermalAlarmEvent = false;
        
    	m_rfidReadEvents = new RfidReadEvents(this);
    	m_rfidStatusEvents = new RfidStatusEvents(this);

    	m_eventlisteners =new Vector();
    	
    	// getProperty returns null if the vendor property is missing, so compareTo would then
    	// throw; the NSI flag turns on Noblock around waits and the tag-read pause.
    	if(System.getProperty("java.vm.vendor").compareTo("NSIcom")==0)
    		m_isRunsOnNSIJvm = true;
    	else
    		m_isRunsOnNSIJvm = false;

    }
    
    /** Dispose events.*/
    void dispose()
    {
        // Threads are stopped before the handles are closed, since both threads wait on the abort
        // handle and the notify handle.
        stopEventThreads();

        if (m_hAbortWaitEvent != 0)
        {
            API3Natives.rfidUtils_CloseHandle(m_hAbortWaitEvent);
            m_hAbortWaitEvent = 0;
        }     

        if (m_hCancelAndReWaitEvent != 0)
        {
            API3Natives.rfidUtils_CloseHandle(m_hCancelAndReWaitEvent);
            m_hCancelAndReWaitEvent = 0;
        }     

        if (m_hStopThreadsWaitEvent != 0)
        {
            API3Natives.rfidUtils_CloseHandle(m_hStopThreadsWaitEvent);
            m_hStopThreadsWaitEvent = 0;
        }     
        
        if (m_hNotifyReadDataAndFireEventThread != 0)
        {
            API3Natives.rfidUtils_CloseHandle(m_hNotifyReadDataAndFireEventThread);
            m_hNotifyReadDataAndFireEventThread = 0;
        }     

        // Leaves the state as idle so a connection state left over from a disconnect does not
        // remain after disposal.
        m_RfidConnectionState = RfidConnectionState.CONNECTION_IDLE;
    }    

    public boolean isBufferFullEventSet() {
        return m_bNotifyBufferFullEvent;
    }

    public void setBufferFullEvent(boolean notifyBufferFullEvent) {
        // Every setter registers or unregisters with the reader first, then records the flag, so
        // the flag shows the last request even if the native call failed.
        if(true == notifyBufferFullEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.BUFFER_FULL_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.BUFFER_FULL_EVENT);
        }
    	
        m_bNotifyBufferFullEvent = notifyBufferFullEvent;
    }

    public boolean isTagReadEventSet() {
        return m_bNotifyTagReadEvent;
    }

    public void setTagReadEvent(boolean notifyTagReadEvent) {
        if(true == notifyTagReadEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.TAG_READ_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.TAG_READ_EVENT);
        }
    	
        m_bNotifyTagReadEvent = notifyTagReadEvent;
    }
    
    public boolean isEASAlarmEventSet() {
        return m_bNotifyEASAlarmEvent;
    }

    public void setEASAlarmEvent(boolean notifyEASAlarmEvent) {
        if(true == notifyEASAlarmEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT);
        }
    	
        m_bNotifyEASAlarmEvent = notifyEASAlarmEvent;
    }
    

    public boolean isHandheldEventSet() {
        return m_bNotifyHandheldEvent;
    }

    public void setHandheldEvent(boolean notifyHandheldEvent) {
        if(true == notifyHandheldEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);
        }
    	
        m_bNotifyHandheldEvent = notifyHandheldEvent;
    }

    public boolean isReaderExceptionEventSet() {
        return m_bNotifyReaderExceptionEvent;
    }

    public void setReaderExceptionEvent(boolean notifyReaderExceptionEvent) {
        if(true == notifyReaderExceptionEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.READER_EXCEPTION_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.READER_EXCEPTION_EVENT);
        }
    	
        m_bNotifyReaderExceptionEvent = notifyReaderExceptionEvent;
    }

    public RfidConnectionState getRfidConnectionState() {
        return m_RfidConnectionState;
    }

    public void setRfidConnectionState(RfidConnectionState rfidConnectionState) {
        m_RfidConnectionState = rfidConnectionState;
    }


    public boolean isAccessStartEventSet() {
        return m_bNotifyAccessStartEvent;
    }

    public void setAccessStartEvent(boolean notifyAccessStartEvent) {
        if(true == notifyAccessStartEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.ACCESS_START_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.ACCESS_START_EVENT);
        }
    	
        m_bNotifyAccessStartEvent = notifyAccessStartEvent;
    }

    public boolean isAccessStopEventSet() {
        return m_bNotifyAccessStopEvent;
    }

    public void setAccessStopEvent(boolean notifyAccessStopEvent) {
        if(true == notifyAccessStopEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.ACCESS_STOP_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.ACCESS_STOP_EVENT);
        }
    	
        m_bNotifyAccessStopEvent = notifyAccessStopEvent;
    }

    public boolean isAntennaEventSet() {
        return m_bNotifyAntennaEvent;
    }

    public void setAntennaEvent(boolean notifyAntennaEvent) {
        if(true == notifyAntennaEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.ANTENNA_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.ANTENNA_EVENT);
        }
    	
        m_bNotifyAntennaEvent = notifyAntennaEvent;
    }

    public boolean isBufferFullWarningEventSet() {
        return m_bNotifyBufferFullWarningEvent;
    }

    public void setBufferFullWarningEvent(boolean notifyBufferFullWarningEvent) {
        if(true == notifyBufferFullWarningEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);
        }
    	
        m_bNotifyBufferFullWarningEvent = notifyBufferFullWarningEvent;
    }

    public boolean isGPIEventSet() {
        return m_bNotifyGPIEvent;
    }

    public void setGPIEvent(boolean notifyGPIEvent) {
        if(true == notifyGPIEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.GPI_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.GPI_EVENT);
        }
    	
        m_bNotifyGPIEvent = notifyGPIEvent;
    }

    public boolean isInventoryStartEventSet() {
        return m_bNotifyInventoryStartEvent;
    }

    public void setInventoryStartEvent(boolean notifyInventoryStartEvent) {
        if(true == notifyInventoryStartEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.INVENTORY_START_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.INVENTORY_START_EVENT);
        }
    	
        m_bNotifyInventoryStartEvent = notifyInventoryStartEvent;
    }

    public boolean isInventoryStopEventSet() {
        return m_bNotifyInventoryStopEvent;
    }

    public void setInventoryStopEvent(boolean notifyInventoryStopEvent) {
        if(true == notifyInventoryStopEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT);
        }
    	
        m_bNotifyInventoryStopEvent = notifyInventoryStopEvent;
    }

    public boolean isTemperatureAlarmEventSet() {
        return m_bNotifyThermalAlarmEvent;
    }

    public void setTemperatureAlarmEvent(boolean notifyTemperatureAlarmEvent) {
        if(true == notifyTemperatureAlarmEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);
        }
    	
        m_bNotifyThermalAlarmEvent = notifyTemperatureAlarmEvent;
    }
    
    public boolean isReaderDisconnectEventSet() {
        return m_bNotifyReaderDisconnectEvent;
    }

    public void setReaderDisconnectEvent(boolean notifyReaderDisconnectEvent) {
        if(true == notifyReaderDisconnectEvent){//register...
           registerForNotification(RFID_EVENT_TYPE.DISCONNECTION_EVENT);
        }else{//unregister
           unRegisterForNotification(RFID_EVENT_TYPE.DISCONNECTION_EVENT);
        }
        
        m_bNotifyReaderDisconnectEvent = notifyReaderDisconnectEvent;
    }
    
    public boolean isAttachTagDataWithReadEventSet() {
        return m_bAttachTagDataWithReadEvent;
    }
    
    public void setAttachTagDataWithReadEvent(boolean attachTagDataWithReadEvent) {
        m_bAttachTagDataWithReadEvent = attachTagDataWithReadEvent;
    }

    public int getReaderHandle() {
        return m_hReaderHandle;
    }    

    public void setReaderHandle(int m_hReaderHandle) {
        this.m_hReaderHandle = m_hReaderHandle;
    }

    public String getHostName() {
        return m_sHostName;
    }
    
    /** This method is used to register an event to be notified.
     * 
     * @param eventType enum RFID_EVENT_TYPE
     * @return boolean
     */
    boolean registerForNotification(RFID_EVENT_TYPE eventType)
    {
        // Registration happens only once per event type; asking again for a type already
        // registered only wakes the monitor thread to rebuild its wait list.
        if (false == isEventRegistered(eventType))
        {
            EventInfo eventInfo = new EventInfo();

            // The native layer is given the handle of a fresh event that it signals whenever this
            // event type occurs; that same handle becomes the table key.
            int result = API3Natives.RFID_RegisterEventNotification(m_hReaderHandle, eventType, eventInfo.m_hEventHandle);
            // On failure the EventInfo's handle is closed, and the threads are still started
            // further on.
            if (result == RFIDResults.RFID_API_SUCCESS.getValue())
            {
                eventInfo.m_bIsRegistered = true;
                eventInfo.m_bNotifyApp = false;
                eventInfo.m_bNotifyDll = false;
                eventInfo.m_eEventType = eventType;

                Integer eventHandle = new Integer(eventInfo.m_hEventHandle);
                synchronized (this)
                {
                    // m_RegisteredEvents and its counter are changed under the Events lock, which
                    // initNotificationWaitHandles also takes while it copies handles.
                    m_RegisteredEvents.put(eventHandle, eventInfo);
                    m_nEventHandlersAdded++;
                }
            }
            else
                eventInfo.dispose();

            //Start threads
            startEventThreads();
        }

        return true;
    }

    /** This method is used to de-register an event from to be notified.
     * 
     * @param eventType enum RFID_EVENT_TYPE
     * @return boolean
     */
    boolean unRegisterForNotification(RFID_EVENT_TYPE eventType)
    {
        // getEventHandle returns 0 if the type is not registered, so the lookup yields null and
        // nothing is deregistered.
        Integer eventHandle = new Integer(getEventHandle(eventType));
        EventInfo eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
        if (eventInfo != null)
        {
            if (eventInfo.m_bIsRegistered == true){

                // Call API to de-register from event notification
                API3Natives.RFID_DeregisterEventNotification(m_hReaderHandle, eventType);

                synchronized (this)
                {
                    // Dispose the event
                    eventInfo.dispose();

                    // Remove the event item from our 'm_RegisteredEvents' collection
                    m_RegisteredEvents.remove(eventHandle);

                    // Update our event counter
                    m_nEventHandlersAdded--;

                    // Wake the monitor thread to drop the closed handle from its wait list
                    API3Natives.rfidUtils_SetEvent(m_hCancelAndReWaitEvent);
                }
            }
        }

        // Check if there are no more registered events! 
        // If so, we'll also have to stop the event pool thread
        if (m_nEventHandlersAdded == 0)
        {
        	// When the last event goes away the threads are stopped; the brief sleep lets any
        	// dispatch already under way finish first.
        	try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}

            stopEventThreads();
        }

        return true;
    }
    
    /** This method is used to start listening to events threads.*/
    void startEventThreads()
    {
        if(false == m_bNotificationsMonitorThread_Running){
            m_NotificationsMonitorThread = new NotificationsMonitorThread(
                                                                m_hReaderHandle, this);
            m_NotificationsMonitorThread.setDaemon(true);
            m_NotificationsMonitorThread.start();
            m_bNotificationsMonitorThread_Running = true;
          }
        else{//refresh the event list by awaking the thread
            API3Natives.rfidUtils_SetEvent(m_hCancelAndReWaitEvent);
          }

         if (false == m_bReadDataAndFireEventThread_Running){
             m_ReadDataAndFireEventThread = new ReadDataAndFireEventThread();
             m_ReadDataAndFireEventThread.setDaemon(true);
             m_ReadDataAndFireEventThread.start();
             m_bReadDataAndFireEventThread_Running = true;
           }
    }
    
    /** This method is used to stop listening to events threads.*/
    void stopEventThreads() 
    {
        // Shutdown only happens if at least one thread is running; otherwise the abort event is
        // never set and the registered event table is left untouched.
        if ((true == m_bNotificationsMonitorThread_Running) || 
        	(true == m_bReadDataAndFireEventThread_Running)) {
            // Signal both threads on m_hAbortWaitEvent so they're both aware of the abort request
            API3Natives.rfidUtils_SetEvent(m_hAbortWaitEvent);
            
            try {
                // The short sleep gives both threads time to see the abort signal before this
                // thread blocks on m_hStopThreadsWaitEvent.
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        
            int index = 0 ;
            // Waits up to 500000 ms for the worker thread's finally block to signal that both
            // threads have stopped; index 0 means that signal arrived.
            index = API3Natives.rfidUtils_WaitForSingleObject(m_hStopThreadsWaitEvent,500000);
            // Registered events are disposed only after both threads have stopped, so neither
            // thread is still waiting on a handle that gets closed.
            if (index == 0){
            	API3Natives.rfidUtils_ResetEvent(m_hStopThreadsWaitEvent);

                // All threads should have terminated so we can start freeing up any resources used..

                Enumeration iter = m_RegisteredEvents.keys();
                while (iter.hasMoreElements())
                {
                    // Get the next event object
                    Integer eventHandle = (Integer)iter.nextElement();
                    EventInfo ev = (EventInfo)m_RegisteredEvents.get(eventHandle);

                    // Free the event
                    ev.dispose();

                    // Remove the event from the collection
                    m_RegisteredEvents.remove(eventHandle);

                }

                m_nEventHandlersAdded = 0;
              }

            // The abort event is reset whether or not the wait succeeded, so later threads do not
            // see the same abort signal and exit immediately.
            API3Natives.rfidUtils_ResetEvent(m_hAbortWaitEvent);
        }
            
    }
    
    /** This method is used to init the hadns of events so that the handles
     * can be added to the WaitForMultipleObjects function;
     * In Case that new event is added, the event m_hCancelAndReWaitEvent
     * is signaled to refresh the array.
     * 
     * @return array of integers including the events handles
     */
    int[] initNotificationWaitHandles()
    {
        // The array is sized as 2 plus the table size; a null entry would leave its slot as 0,
        // though the table holds no null values.
        synchronized (this)
        {
            // We always add both the Abort and CancelAndReWait events to this array!
            // The Abort event signals that the waiting thread should terminate.
            // The CancelAndReWait event signals that the array needs updating,
            // which happens when a new event is registered for.
            int[] handles = new int[2 + m_RegisteredEvents.size()];
            int i = 0;
            // Slot 0 is always the abort event and slot 1 always the rewait event; the monitor
            // thread's switch depends on these two positions.
            handles[i++] = m_hAbortWaitEvent;
            handles[i++] = m_hCancelAndReWaitEvent;

            // Enumerate through all registered events and get their 'EventHandle' fields
            Enumeration iter = m_RegisteredEvents.keys();
            while (iter.hasMoreElements())
            {
                // Get the next event object
                Integer eventHandle = (Integer)iter.nextElement();
                EventInfo ev = (EventInfo)m_RegisteredEvents.get(eventHandle);
                if (ev != null)
                    handles[i++] = ev.m_hEventHandle;
            }
            return handles;
        }
    }
    
    /** This method is used to check if the event of type 'eventType'
     * was added to the events table.
     * 
     * @param eventType enum RFID_EVENT_TYPE
     * @return true if an event of this type is registered
     */
    boolean isEventRegistered(RFID_EVENT_TYPE eventType)
    {
        // Enumerate through all registered events and look for the 'eventType' one.
        Enumeration iter = m_RegisteredEvents.keys();
        while (iter.hasMoreElements())
        {
            // Get the next event object
            Integer eventHandle = (Integer)iter.nextElement();
            EventInfo ev = (EventInfo)m_RegisteredEvents.get(eventHandle);
            if (ev != null && ev.m_eEventType == eventType)
                return true;
        }
        return false;
    }
                
    /** This method is used to get the handle of the event of type 'eventType'
     * from the events table.
     * 
     * @param eventType enum RFID_EVENT_TYPE
     * @return returns event handle
     */
    int getEventHandle(RFID_EVENT_TYPE eventType)
    {
        // Enumerate through all registered events and look for the 'eventType' one.
        Enumeration iter = m_RegisteredEvents.keys();
        while (iter.hasMoreElements())
        {
            // Get the next event object
            Integer eventHandle = (Integer)iter.nextElement();
            EventInfo ev = (EventInfo)m_RegisteredEvents.get(eventHandle);
            if (ev != null && ev.m_eEventType == eventType)
                return ev.m_hEventHandle;
        }
        return 0;
    }

    /** This class read event holds tag data. */
    public class   ReadEventData
    {
        public TagData tagData;
        ReadEventData(){
            tagData = new TagData();
        }
    }
    
    /** This class handles events class data. */
    public class StatusEventData
    {
        private STATUS_EVENT_TYPE m_StatusEventType;
        
        public GPIEventData GPIEventData;
        public BufferFullWarningEventData BufferFullWarningEventData;
        public AntennaEventData AntennaEventData;
        public InventoryStartEventData InventoryStartEventData;
        public InventoryStopEventData InventoryStopEventData;
        public AccessStartEventData AccessStartEventData;
        public AccessStopEventData AccessStopEventData;
        public DisconnectionEventData DisconnectionEventData;
        public ReaderExceptionEventData ReaderExceptionEventData;
        public NXPEASAlarmEventData NXPEASAlarmEventData;
        public HandheldTriggerEventData HandheldTriggerEventData;
        public TemperatureAlarmData TemperatureAlarmData;    
        
        StatusEventData(){
            GPIEventData                = new GPIEventData();
            BufferFullWarningEventData  = new BufferFullWarningEventData();
            AntennaEventData            = new AntennaEventData();
            InventoryStartEventData     = new InventoryStartEventData();
            InventoryStopEventData      = new InventoryStopEventData();
            AccessStartEventData        = new AccessStartEventData();
            AccessStopEventData         = new AccessStopEventData();
            DisconnectionEventData      = new DisconnectionEventData();
            NXPEASAlarmEventData        = new NXPEASAlarmEventData();
            ReaderExceptionEventData    = new ReaderExceptionEventData();
            HandheldTriggerEventData    = new HandheldTriggerEventData();
            TemperatureAlarmData        = new TemperatureAlarmData();
        }

        public STATUS_EVENT_TYPE getStatusEventType() {
            return m_StatusEventType;
        }

        public void setStatusEventType(STATUS_EVENT_TYPE m_StatusEventType) {
            this.m_StatusEventType = m_StatusEventType;
        }

    }

    /** This class holds GPI event data.*/
    public class GPIEventData
    {
        int  m_GPIPort;
        boolean  m_bGPIEvent;
        
        GPIEventData(){
            
        }
        
        void setGPIEventData(int gpiPort, boolean gpiEvent)
        {
            this.m_GPIPort = gpiPort;
            this.m_bGPIEvent = gpiEvent;
        }

        public int getGPIPort() {
            return m_GPIPort;
        }

        public boolean getGPIEventState() {
            return m_bGPIEvent;
        }

    }

    /** This class is used to handle handheld trigger events.*/
    public class HandheldTriggerEventData
    {
        HANDHELD_TRIGGER_EVENT_TYPE m_eHandheldEvent;
         
        HandheldTriggerEventData(){
        }
        
        void SetHandheldTriggerEventData(HANDHELD_TRIGGER_EVENT_TYPE handheldEvent)
        {
            m_eHandheldEvent  = handheldEvent;
        }
        
        public HANDHELD_TRIGGER_EVENT_TYPE getHandheldEvent(){ return m_eHandheldEvent;}
    }

    /** This class is used to handle reader exception events.*/        
    public class ReaderExceptionEventData
    {
        READER_EXCEPTION_EVENT_DATA m_ReaderExceptionEventData = new READER_EXCEPTION_EVENT_DATA(); 
        
        ReaderExceptionEventData(){
        }

        public String getReaderExceptionEventInfo(){ 
            return m_ReaderExceptionEventData.exceptionInfo;
        }

        public READER_EXCEPTION_EVENT_TYPE getReaderExceptionEventType(){ 
            return m_ReaderExceptionEventData.exceptionType;
        }

        void setReaderExceptionEventData(READER_EXCEPTION_EVENT_DATA readerExceptionEventData)
        {
            this.m_ReaderExceptionEventData.exceptionType = readerExceptionEventData.exceptionType;
            this.m_ReaderExceptionEventData.exceptionInfo = readerExceptionEventData.exceptionInfo;
        }

    }

    /** This class is used to handle NXP EAS alarm events.*/        
    public class NXPEASAlarmEventData
    {
        String m_EASAlarmCode;
        short m_antennaID;
        
        NXPEASAlarmEventData(){
            
        }

        void setEASAlarmData(String AlarmCode, short AntennaID)
        {
            this.m_EASAlarmCode = AlarmCode;
            this.m_antennaID = AntennaID;
        }
        
        public String getEASAlarmCode(){ return m_EASAlarmCode;}
        public short getantennaID(){ return m_antennaID;}

    }

    /** This class is to handle buffer full warning events.*/
    public class BufferFullWarningEventData
    {
        BufferFullWarningEventData(){ 
            
        }
    }

    /** This class is to handle Antenna events.*/        
    public class  AntennaEventData
    {
        int m_AntennaID;
        ANTENNA_EVENT_TYPE m_AntennaEvent;
        
        AntennaEventData(){
            
        }
        
        void SetAntennaEventData(int antennaID, ANTENNA_EVENT_TYPE antennaEvent)
        {
            m_AntennaID  = antennaID;
            m_AntennaEvent  = antennaEvent;
        }
        
        public ANTENNA_EVENT_TYPE getAntennaEvent(){ return m_AntennaEvent;}
        public int getAntennaID(){ return m_AntennaID;}
    }

    /** This class is to handle inventory start events.*/        
    public class InventoryStartEventData
    {
        InventoryStartEventData(){   
            
        }
    }

    /** This class is to handle inventory stop events.*/        
    public class InventoryStopEventData
    {
        InventoryStopEventData(){ 
            
        }
    }

    /** This class is to handle access start events.*/        
    public class AccessStartEventData
    {
        AccessStartEventData(){ 
            
        }
    }

    /** This class is to handle access stop events.*/        
    public class AccessStopEventData
    {
        AccessStopEventData(){ 
            
        }
    }

    /** This class is to handle disconnection events.*/        
    public class DisconnectionEventData
    {
        DISCONNECTION_EVENT_DATA m_DisconnectionEvent; 
        
        DisconnectionEventData(){
            
        }
        
        public DISCONNECTION_EVENT_TYPE getDisconnectionEvent()
        {
            // Returns the eventInfo of the data last set; before any set, the field is null.
            return m_DisconnectionEvent.eventInfo;
        }
        
        void setDisconnectionEvent(DISCONNECTION_EVENT_DATA disconnectionEvent)
        {
            this.m_DisconnectionEvent = disconnectionEvent;
        }

    }
    
    /** This class is to handle temperature alarm events.*/        
    public class TemperatureAlarmData
    {
        TEMPERATURE_SOURCE m_sourceName;
        ALARM_LEVEL m_alarmLevel;
        short m_currentTemperature;

        TemperatureAlarmData() {
        }

        void setTemperatureAlarmData(TEMPERATURE_SOURCE source, ALARM_LEVEL level, short currentTemperature) {
            this.m_sourceName = source;
            this.m_alarmLevel = level;
            this.m_currentTemperature = currentTemperature;
        }

        public TEMPERATURE_SOURCE getTemperatureSource() {
            return m_sourceName;
        }

        public ALARM_LEVEL getAlarmLevel() {
            return m_alarmLevel;
        }

        /**
         * The stored short is widened to int on return, so its value stays the same.
         */
        public int getCurrentTemperature() {
            return m_currentTemperature;
        }
    }

	/** This method is to add a event listener
	 * @param  rfidEventListener event listener.
	 */   
    public void addEventsListener(RfidEventsListener rfidEventListener){
    	m_eventlisteners.add(rfidEventListener);
    }

	/** This method is to remove a event listener
	 * @param  rfidEventListener event listener.
	 */   
    public void removeEventsListener(RfidEventsListener rfidEventListener){
    	m_eventlisteners.remove(rfidEventListener);
    }
    
	/** This method is a wrapper to WaitForMultipleObjects that turns Noblock on around the call when running on the NSI jvm.
	 * @param  eventCount the number event handles
	 * @param  eventHandles the handles
	 * @param  waitAll wait on all events
	 * @param  milliSecondsToWait time in mileseconds to block
	 */   
    private int WaitForMultipleObjects(int eventCount, int[] eventHandles,boolean waitAll, int milliSecondsToWait)
    {
    	int index = 0;

    	// On the NSI jvm the native wait is wrapped in Noblock on and off so other threads can
    	// keep running while it blocks.
    	if(m_isRunsOnNSIJvm){
			Noblock.on();
	        index = API3Natives.rfidUtils_WaitForMultipleObjects(eventCount, eventHandles, waitAll, milliSecondsToWait);
			Noblock.off();
    	}
    	else
    		index = API3Natives.rfidUtils_WaitForMultipleObjects(eventCount, eventHandles, waitAll, milliSecondsToWait);

    	return index;
    }
    
	/** This method is a wrapper to WaitForSingleObject that turns Noblock on around the call when running on the NSI jvm.
	 * @param  eventHandle the event handle
	 * @param  milliSecondsToWait time in mileseconds to block
	 */   
	private int WaitForSingleObject(int eventHandle,int milliSecondsToWait)
	{
		int index = 0;

		if(m_isRunsOnNSIJvm){
			Noblock.on();
			index = API3Natives.rfidUtils_WaitForSingleObject(eventHandle, milliSecondsToWait);
			Noblock.off();
		}
		else
			index = API3Natives.rfidUtils_WaitForSingleObject(eventHandle, milliSecondsToWait);

		return index;
	}
	
	/** This method is processes the received events */   
	private void processReceivedEvents()
	{   
       //main Loop
      while(!m_ReceivedEvents.isEmpty())
      {
    	 // The lock is held only while dequeuing; listeners are called outside it so a slow
    	 // listener does not block the monitor thread's enqueue.
    	 RFID_EVENT_TYPE eventType = null;
    	
    	 synchronized (this)
    	 {
    	   try
    	   {
    		 eventType = (RFID_EVENT_TYPE)m_ReceivedEvents.dequeue();
    		 
    	     // If the monitor has already stopped, the events that remain are dropped rather than
    	     // handled.
    	     if(!this.m_bNotificationsMonitorThread_Running)
    	    	 return;
    	   } 
    	   catch (InterruptedException ex){
    	     return;
    	    }
         }

         // The case numbers are the integer values of RFID_EVENT_TYPE, as noted next to each case.
         switch(eventType.getValue()){
         
            case 10://RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT
                  // One signal may stand for several pending reports, so GetEventData is called
                  // until it stops returning success, and one status event is sent for each
                  // report.
                  while(true){
         	         //go and read multiple events
         	         RFID_EVENT_TYPE rfidEventType= RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT;
                     StatusEventData statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.NXP_EAS_ALARM_EVENT);
                     
                     RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.NXPEASAlarmEventData);
                     if(result == RFIDResults.RFID_API_SUCCESS)
                      notifyStatusEvent(statusEventData);
                     else
                   	  break;
                    }
                  break;
          
            case 9://RFID_EVENT_TYPE.BUFFER_FULL_EVENT

                     StatusEventData statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.BUFFER_FULL_EVENT);
                     
                     // Notify all registered listeners about this event
                     notifyStatusEvent(statusEventData);

                     break;
         
            case 1://RFID_EVENT_TYPE.TAG_READ_EVENT
                     notifyReadEvent();
                     break;
         
            case 2://RFID_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT
         	
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);
                     notifyStatusEvent(statusEventData);
                     
                     break;

            case 0://RFID_EVENT_TYPE.GPI_EVENT
               while(true){
         	         //go and read multiple events
         	         RFID_EVENT_TYPE rfidEventType= RFID_EVENT_TYPE.GPI_EVENT;
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.GPI_EVENT);
                     
                     RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.GPIEventData);
                     if(result == RFIDResults.RFID_API_SUCCESS)
                      notifyStatusEvent(statusEventData);
                     else
                   	  break;
                    }         
               break;
         
            case 4://RFID_EVENT_TYPE.INVENTORY_START_EVENT
         	
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.INVENTORY_START_EVENT);
                     notifyStatusEvent(statusEventData);
                     
                     break;
         
            case 5://RFID_EVENT_TYPE.INVENTORY_STOP_EVENT
         	
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.INVENTORY_STOP_EVENT);
                     notifyStatusEvent(statusEventData);
                     
                     break;
         
            case 6://RFID_EVENT_TYPE.ACCESS_START_EVENT
         	
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ACCESS_START_EVENT);
                     notifyStatusEvent(statusEventData);
                     
                     break;
         
            case 7://RFID_EVENT_TYPE.ACCESS_STOP_EVENT
         	
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ACCESS_STOP_EVENT);
                     notifyStatusEvent(statusEventData);
                     
                     break;

            case 8://RFID_EVENT_TYPE.DISCONNECTION_EVENT
         	   RFID_EVENT_TYPE rfidEventType= RFID_EVENT_TYPE.DISCONNECTION_EVENT;
               statusEventData = new StatusEventData();
               statusEventData.setStatusEventType(STATUS_EVENT_TYPE.DISCONNECTION_EVENT);
                     
               // With no data to read there is nothing to report.
               if (API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.DisconnectionEventData) != RFIDResults.RFID_API_SUCCESS)
                   break;
               DISCONNECTION_EVENT_TYPE disconnectionEventData = statusEventData.DisconnectionEventData.getDisconnectionEvent();
               if(disconnectionEventData == DISCONNECTION_EVENT_TYPE.CONNECTION_LOST){
            	   m_RfidConnectionState = RfidConnectionState.CONNECTION_LOST;
                  }

               if(disconnectionEventData == DISCONNECTION_EVENT_TYPE.READER_EXCEPTION){
            	   m_RfidConnectionState = RfidConnectionState.READER_EXCEPTION;
                  }

               if(disconnectionEventData == DISCONNECTION_EVENT_TYPE.READER_INITIATED_DISCONNECTION){
            	   m_RfidConnectionState = RfidConnectionState.READER_INITIATED_DISCONNECTION;
                  }

               notifyStatusEvent(statusEventData);
         	
         	   break;

            case 11://RFID_EVENT_TYPE.READER_EXCEPTION_EVENT
               while(true){
         	         //go and read multiple events
         	         rfidEventType= RFID_EVENT_TYPE.READER_EXCEPTION_EVENT;
                     statusEventData = new StatusEventData();
                     statusEventData.setStatusEventType(STATUS_EVENT_TYPE.READER_EXCEPTION_EVENT);
                     
                     RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.ReaderExceptionEventData);
                     if(result == RFIDResults.RFID_API_SUCCESS)
                      notifyStatusEvent(statusEventData);
                     else
                   	  break;
                    }          
               break;

            case 3://RFID_EVENT_TYPE.ANTENNA_EVENT
                do{
          	         //go and read multiple events
          	         rfidEventType= RFID_EVENT_TYPE.ANTENNA_EVENT;
                      statusEventData = new StatusEventData();
                      statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ANTENNA_EVENT);
                      
                      RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.AntennaEventData);
                      if(result == RFIDResults.RFID_API_SUCCESS)
                       notifyStatusEvent(statusEventData);
                      else
                    	  break;
                     }while(true);
            break;

            case 12://RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT 
                   do{
             	         //go and read multiple events
             	         rfidEventType= RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT;
                         statusEventData = new StatusEventData();
                         statusEventData.setStatusEventType(STATUS_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);
                         
                         RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.HandheldTriggerEventData);
                         if(result == RFIDResults.RFID_API_SUCCESS)
                          notifyStatusEvent(statusEventData);
                         else
                       	  break;
                        }while(true);
                   //falls through to read pending temperature alarm events
         
            case 14://RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT
                       do{
                	         //go and read multiple events
                	         rfidEventType= RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT;
                            statusEventData = new StatusEventData();
                            statusEventData.setStatusEventType(STATUS_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);
                        
                            RFIDResults result = API3Natives.GetEventData(this.m_hReaderHandle, rfidEventType, statusEventData.TemperatureAlarmData);
                            if(result == RFIDResults.RFID_API_SUCCESS)
                             notifyStatusEvent(statusEventData);
                            else
                          	  break;

                           }while(true);
                      break;
      
         }//end switch
       }//end while	
	}  

	/** This method is notifies the registered listeners the read event  */
	
	private void notifyReadEvent()
	{
		// In attach mode, tags are pulled until GetReadTag fails, so one signal delivers every
		// buffered tag, each one as its own notification.
		if(m_bAttachTagDataWithReadEvent)
		{// Read the tag data and pass it to the listeners with the read event.
			
		 // Before getting the tag data, first check if we have at least one registered listener
		 if(m_eventlisteners.size() == 0)
		     return;

		 int counter = 0;
		 
		 do
		 {
		   ReadEventData readEventData = new ReadEventData();
		   RFIDResults result = API3Natives.GetReadTag(this.m_hReaderHandle,readEventData.tagData, m_nativeLibParams.getTagDataHandle(),m_IsUTCClockSupported);
		   if(result == RFIDResults.RFID_API_SUCCESS)
		   {
			   // The same m_rfidReadEvents object is reused for every tag, so a listener that
			   // keeps it sees its data replaced by the next tag.
			   m_rfidReadEvents.setReadEventData(readEventData);
			   
			    for (int i = 0; i < m_eventlisteners.size(); i++){
			    	RfidEventsListener rfidEventListener = (RfidEventsListener)m_eventlisteners.get(i);
					rfidEventListener.eventReadNotify(m_rfidReadEvents);
			    }

			    //on the NSI jvm, sleep briefly after every 10 tags
			    if(m_isRunsOnNSIJvm && counter == 10)
			    {
			    	try {
						Thread.sleep(10);
						counter = 0;
					} catch (InterruptedException ex) {
						return;
					}
			    }
		    }
		   else
			 return;
		   
		   counter++;

		 }while(m_bNotificationsMonitorThread_Running);
		
		}else{//m_bAttachTagDataWithReadEvent is false
			
			   // Without attached data, listeners get exactly one notification per signal with
			   // null data and must fetch the tags themselves.
			   m_rfidReadEvents.setReadEventData(null);
			   
			   for (int i = 0; i < m_eventlisteners.size(); i++){
			    	RfidEventsListener rfidEventListener = (RfidEventsListener)m_eventlisteners.get(i);
					rfidEventListener.eventReadNotify(m_rfidReadEvents);
			   }
		    
		}
	}
	
	
	/** This method is notifies the registered listeners the status event 
	 * @param statusEventData event data
	 */
	
	private void notifyStatusEvent(StatusEventData statusEventData)
	{
		
	   // m_rfidStatusEvents is shared and overwritten for each status event, so listeners must
	   // read it while inside the callback.
	   m_rfidStatusEvents.setStatusEventData(statusEventData);

	   for (int i = 0; i < m_eventlisteners.size(); i++){
	    	RfidEventsListener rfidEventListener = (RfidEventsListener)m_eventlisteners.get(i);
			rfidEventListener.eventStatusNotify(m_rfidStatusEvents);
	    }

	}
	
	/** This class handles events internal mechanism*/
    class EventInfo
    {
        int m_hEventHandle;
        RFID_EVENT_TYPE m_eEventType;
        boolean m_bIsRegistered;
        boolean m_bNotifyApp;
        boolean m_bNotifyDll;

        public EventInfo() {
        	// Each EventInfo owns its own native event handle, which is closed in dispose and set
        	// to 0 so that a second dispose does nothing.
        	m_hEventHandle = API3Natives.rfidUtils_CreateEvent(0, 1,0,0);
            m_bIsRegistered = false;
            m_bNotifyApp = false;
            m_bNotifyDll = false;
        }

        public void dispose()
        {
           if (this.m_hEventHandle != 0)
           {
        	   API3Natives.rfidUtils_CloseHandle(m_hEventHandle);
        	   m_hEventHandle = 0;
           }

           this.m_bIsRegistered = false;
           this.m_bNotifyApp = false;
           this.m_bNotifyDll = false;
        }
    }
    
    /** This class is a thread to nonitore notifications*/
	class NotificationsMonitorThread extends Thread{

		int lhandle; 
		int readerhandle; 
		Events readerEvents;

		public NotificationsMonitorThread(int handle, Events events) {
			readerhandle = handle;
			readerEvents = events;
	    }
		
		public void run(){
			try{
				
				int[] handles = null;
				
				// The rewait event is reset once before the first wait; a signal raised by
				// startEventThreads or unRegisterForNotification after this point, even while an
				// event is dispatched, wakes the wait and forces the handle array to be rebuilt.
				API3Natives.rfidUtils_ResetEvent(this.readerEvents.m_hCancelAndReWaitEvent);
				
				while(this.readerEvents.m_bAbortThreads==false){
					// The handle array is built lazily on the first pass and then only rebuilt
					// when the rewait event fires, so events registered after the thread started
					// are not waited on until that signal arrives.
					if (null == handles) 
						handles = this.readerEvents.initNotificationWaitHandles();
					
					// Waits on the abort event, the rewait event and every registered event handle
					// at once, with a 500000 ms timeout; any index at or past handles.length
					// (timeout or failure) just loops back and waits again with the same array.
					int index = API3Natives.rfidUtils_WaitForMultipleObjects(handles.length,handles, false, 500000);
					
					if(index >= handles.length)
						continue;
					
					switch(index)
					{
						// Index 0 is the abort event; setting m_bAbortThreads ends the loop, and
						// the finally block then clears the running flag that the read-and-fire
						// thread polls before it can finish.
						case 0://m_hAbortWaitEvent
							this.readerEvents.m_bAbortThreads = true;
							//end case//abort thread
							continue;
							
						// Index 1 is the rewait event: rebuild the array from m_RegisteredEvents
						// so newly registered or removed handles are reflected in the next wait.
						case 1://m_hCancelAndReWaitEvent
							API3Natives.rfidUtils_ResetEvent(this.readerEvents.m_hCancelAndReWaitEvent);
							
							synchronized (this)
					        {
								handles = this.readerEvents.initNotificationWaitHandles();
					        } 
							continue;
							
						default://event dispatched
							
							// The event handle is reset before its type is queued, so a signal
							// raised while it is dispatched wakes the next wait.
							API3Natives.rfidUtils_ResetEvent(handles[index]);
							
							//sync
							synchronized (this)
							{
								// An index of 2 or more maps back through the array to the event
								// handle, which is the key of m_RegisteredEvents; the event type
								// is queued and the worker thread is woken to handle it.
								Integer eventHandle = new Integer(handles[index]);
								EventInfo eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
								// If the event was unregistered between the wait returning and
								// this lookup, eventInfo is null and nothing is queued.
								if (eventInfo != null)
									m_ReceivedEvents.enqueue(eventInfo.m_eEventType);
							    API3Natives.rfidUtils_SetEvent(this.readerEvents.m_hNotifyReadDataAndFireEventThread);//awake processReceivedEvents() thread	
							}//end sync
					        
							continue;
							
					}//end switch	
			} 
			
			}catch(Exception ex)
			 {
				
			 }//end catch
						
		finally
		      {
			   // Cleared on every exit path, including exceptions, because the worker thread's
			   // loop and its finally block both wait on this flag.
			   this.readerEvents.m_bNotificationsMonitorThread_Running = false;
		      }//end finally 					
	  }//end run

	}//end NotificationsMonitorThread class

	class ReadDataAndFireEventThread extends Thread{

		/**
		 * This method has a return type, so it is an ordinary method and not a constructor; the
		 * default constructor is used.
		 */
		public void ReadDataAndFireEventThread(){
		}
		
		public void run(){
			
		 try{
			int[] handles = new int[2];
			handles[0] = m_hAbortWaitEvent;
			handles[1] = m_hNotifyReadDataAndFireEventThread;
			// The worker only runs while the monitor thread is running; once the monitor exits,
			// this loop ends even without an abort signal.
			while((m_bAbortThreads == false) && (true == m_bNotificationsMonitorThread_Running)){
			
				// Waits with no timeout (-1) on the abort event (index 0) and the notify event
				// (index 1); results at or past handles.length are ignored.
				int index = API3Natives.rfidUtils_WaitForMultipleObjects(handles.length,handles, false,-1);
				
					if(index >= handles.length)
					{
						continue;
					}
				
					switch(index){
	    	           
	    	                //m_hAbortWaitEvent
	    	                case 0:
	    	               
	    	                	   m_bAbortThreads = true;
                               //end case//abort thread
                               continue;

	    	         }

			      //default
			
				  // Reset before draining the queue; an event queued while it is drained
				  // signals again and wakes the next wait.
				  API3Natives.rfidUtils_ResetEvent(m_hNotifyReadDataAndFireEventThread);
				  processReceivedEvents();
				  
				} 
			
			
			 } catch (Exception ex)
			 {
			   
             }//end catch
          	finally{
          		
          		// Cleared before waiting on the monitor so that startEventThreads called during
          		// shutdown starts a fresh worker rather than relying on this one.
          		m_bReadDataAndFireEventThread_Running=false;
          		 
          	    //wait until the notifications monitor thread has stopped
          	    while(true == m_bNotificationsMonitorThread_Running){
          	    	try {
						Thread.sleep(100);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
          	     }
          	
      			//signal stopEventThreads() that both threads have stopped
      			API3Natives.rfidUtils_SetEvent(m_hStopThreadsWaitEvent);
      			
                // Cleared last, after both threads have exited, so that threads started later are
                // not stopped at once by a stale abort flag.
                m_bAbortThreads = false;
          	 }//end finally 
		}
	}

}
