package com.garnera.rfid.api3;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Status events through Events and the reader stand-in: access start/stop around a filtered read
 * that matches no tag (so the tag field is not touched), and the event threads' lifetime.
 */
public class EventsTest
{
	@Test
	public void accessEventsReachListenerAndThreadsEndWithLastEvent() throws Exception
	{
		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		BlockingQueue<STATUS_EVENT_TYPE> received = new LinkedBlockingQueue<STATUS_EVENT_TYPE>();
		Events events = reader.Events;
		events.addEventsListener(new RfidEventsListener()
		{
			public void eventReadNotify(RfidReadEvents e)
			{
			}

			public void eventStatusNotify(RfidStatusEvents e)
			{
				received.add(e.getStatusEventData().getStatusEventType());
			}
		});
		TagAccess access = reader.Actions.TagAccess;
		AccessFilter filter = new AccessFilter();
		filter.TagPatternA.setMemoryBank(MEMORY_BANK.MEMORY_BANK_EPC);
		filter.TagPatternA.setBitOffset(32);
		// No tag in the field carries this pattern, so each read raises access events but touches
		// no tag.
		filter.TagPatternA.setTagPattern(new byte[] { (byte) 0xBE, (byte) 0xEF, 0x0B, 0x5E });
		filter.TagPatternA.setTagPatternBitCount(32);
		TagAccess.ReadAccessParams read = access.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 2, 0);
		try
		{
			// a type registered while the monitor dispatches another is waited on too
			events.setAccessStartEvent(true);
			Thread monitor = events.m_NotificationsMonitorThread, worker = events.m_ReadDataAndFireEventThread;
			// Holding the monitor thread's own lock stalls it once it has woken on the start
			// event, so the stop type is registered while it dispatches.
			synchronized (monitor)
			{
				API3Natives.rfidUtils_SetEvent(events.getEventHandle(RFID_EVENT_TYPE.ACCESS_START_EVENT));
				// BLOCKED means the monitor has taken the signal and is waiting for the lock held
				// here.
				while (monitor.getState() != Thread.State.BLOCKED)
					Thread.sleep(10);
				events.setAccessStopEvent(true);
			}
			assertSame(STATUS_EVENT_TYPE.ACCESS_START_EVENT, received.poll(5, TimeUnit.SECONDS));
			access.readEvent(read, filter, null);
			// The two events come in no fixed order, so they are compared as a set.
			assertEquals(new HashSet<STATUS_EVENT_TYPE>(Arrays.asList(STATUS_EVENT_TYPE.ACCESS_START_EVENT, STATUS_EVENT_TYPE.ACCESS_STOP_EVENT)),
					new HashSet<STATUS_EVENT_TYPE>(Arrays.asList(received.poll(5, TimeUnit.SECONDS), received.poll(5, TimeUnit.SECONDS))));

			// a disconnection signalled with no data to read is passed over
			events.setReaderDisconnectEvent(true);
			int disconnection = events.getEventHandle(RFID_EVENT_TYPE.DISCONNECTION_EVENT);
			API3Natives.rfidUtils_SetEvent(disconnection);
			// The loop spins while the call returns 0 with no wait, so the read below starts only
			// after the monitor has taken the disconnection signal.
			while (API3Natives.rfidUtils_WaitForSingleObject(disconnection, 0) == 0)
				Thread.sleep(10);
			access.readEvent(read, filter, null);
			// Only access start and stop arrive; the disconnection with nothing to read added no
			// event.
			assertNotNull(received.poll(5, TimeUnit.SECONDS));
			assertNotNull(received.poll(5, TimeUnit.SECONDS));

			// a dropped type is no longer reported; the threads run on for the other
			events.setReaderDisconnectEvent(false);
			events.setAccessStartEvent(false);
			// The threads live on as long as any type stays registered.
			assertTrue(monitor.isAlive() && worker.isAlive());
			access.readEvent(read, filter, null);
			assertSame(STATUS_EVENT_TYPE.ACCESS_STOP_EVENT, received.poll(5, TimeUnit.SECONDS));
			// No start event follows, since that type was dropped.
			assertNull(received.poll(300, TimeUnit.MILLISECONDS));

			// dropping the last one ends both threads; registering again starts new ones
			events.setAccessStopEvent(false);
			// The timeouts keep the test from hanging if a thread does not end.
			monitor.join(2000);
			worker.join(2000);
			assertFalse(monitor.isAlive() || worker.isAlive());
			access.readEvent(read, filter, null);
			// With no threads running, the read reaches no listener.
			assertNull(received.poll(300, TimeUnit.MILLISECONDS));
			events.setAccessStopEvent(true);
			// Registering starts a new thread object; the ended one is not reused.
			assertTrue(events.m_NotificationsMonitorThread.isAlive() && events.m_NotificationsMonitorThread != monitor);
			access.readEvent(read, filter, null);
			assertSame(STATUS_EVENT_TYPE.ACCESS_STOP_EVENT, received.poll(5, TimeUnit.SECONDS));
		}
		finally
		{
			reader.disconnect();
		}
		// Disconnect ends the threads started by the last registration too.
		events.m_NotificationsMonitorThread.join(2000);
		events.m_ReadDataAndFireEventThread.join(2000);
		assertFalse(events.m_NotificationsMonitorThread.isAlive() || events.m_ReadDataAndFireEventThread.isAlive());
	}
}
