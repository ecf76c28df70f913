/*
 * Drives ReaderManagement against a reader on localhost: sessions, settings round trips, system
 * information and health, statistics and restart. It also supplies the helpers that the other
 * tests import. login opens an admin session, failure returns the RFIDResults of an expected
 * OperationFailureException, and invalidUsage asserts an InvalidUsageException. ThrowingCall lets
 * lambdas that throw checked exceptions be passed to them. Sessions opened here are closed with
 * dispose in finally blocks, so a failed assertion still ends the session.
 */
package com.garnera.rfid.api3;

import static org.junit.Assert.*;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Reader management through ReaderManagement against the reader stand-in: sessions, settings,
 * system information and health, statistics, restart. Uses the tag E200000000000000000000F1.
 */
public class ReaderManagementTest
{
	/**
	 * The tag read by TID in the statistics and restart tests.
	 */
	private static final String TAG = "E200000000000000000000F1";

	/**
	 * Builds the credentials with a fixed password in HTTP mode; with force set, the login ends
	 * the reader's other sessions, as loginAndLogout shows.
	 */
	static LoginInfo loginInfo(String host, String user, boolean force)
	{
		LoginInfo info = new LoginInfo();
		info.setHostName(host);
		info.setUserName(user);
		info.setPassword("secret");
		info.setSecureMode(SECURE_MODE.HTTP);
		info.setForceLogin(force);
		return info;
	}

	static ReaderManagement login() throws Exception
	{
		// Returns a session already logged in as admin; the caller owns it and must dispose it.
		ReaderManagement rm = new ReaderManagement();
		rm.login(loginInfo("localhost", "admin", false), READER_TYPE.FX);
		return rm;
	}

	static RFIDResults failure(ThrowingCall call) throws Exception
	{
		try
		{
			// Any other exception passes straight through to the test; a call that returns
			// normally reaches fail below.
			call.run();
		}
		catch (OperationFailureException e)
		{
			return e.getResults();
		}
		fail("expected OperationFailureException");
		return null;
	}

	static void invalidUsage(ThrowingCall call) throws Exception
	{
		try
		{
			call.run();
			// fail throws AssertionError, which the catch does not take, so a call that does not
			// throw fails the test.
			fail("expected InvalidUsageException");
		}
		catch (InvalidUsageException expected)
		{
		}
	}

	interface ThrowingCall
	{
		void run() throws Exception;
	}

	@Test
	public void loginAndLogout() throws Exception
	{
		ReaderManagement rm = login();
		assertTrue(rm.isLoggedIn());
		rm.getAntennaMode();
		int handle = rm.m_hReaderManagementHandle;
		assertTrue(handle >= 1000);
		rm.logout();
		assertFalse(rm.isLoggedIn());

		// the reader refuses what a session does not back
		ReaderManagement other = new ReaderManagement();
		assertEquals(RFIDResults.RFID_RM_INVALID_USERNAME_PASSWORD,
				failure(() -> other.login(loginInfo("localhost", "", false), READER_TYPE.FX)));
		assertFalse(other.isLoggedIn());
		assertEquals(RFIDResults.RFID_CONNECTION_FAILED,
				failure(() -> other.login(loginInfo("192.0.2.1", "admin", false), READER_TYPE.FX)));
		// rm has logged out, so its call reaches the reader and fails as not logged in; other
		// never logged in and has no handle, so its call fails as an invalid handle.
		assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN, failure(() -> rm.clearReaderStatistics()));
		assertEquals(RFIDResults.RFID_API_INVALID_HANDLE, failure(() -> other.getReaderStatistics((short) 1)));

		// a forced login ends the other sessions: their calls fail on the reader
		ReaderManagement first = login();
		ReaderManagement second = new ReaderManagement();
		second.login(loginInfo("127.0.0.1", "admin", true), READER_TYPE.FX);
		assertNotEquals(first.m_hReaderManagementHandle, second.m_hReaderManagementHandle);
		assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN, failure(() -> first.getAntennaMode()));
		second.getAntennaMode();
		// dispose logs out as well, so the next call fails as not logged in.
		second.dispose();
		assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN, failure(() -> second.clearReaderStatistics()));
	}

	@Test
	public void settingsRoundTrip() throws Exception
	{
		ReaderManagement rm = login();
		try
		{
			rm.setAntennaMode(ANTENNA_MODE.ANTENNA_MODE_BISTATIC);
			assertSame(ANTENNA_MODE.ANTENNA_MODE_BISTATIC, rm.getAntennaMode());
			rm.setAntennaMode(ANTENNA_MODE.ANTENNA_MODE_MONOSTATIC);
			assertSame(ANTENNA_MODE.ANTENNA_MODE_MONOSTATIC, rm.getAntennaMode());

			rm.setGPIDebounceTimeMilliseconds(75);
			assertEquals(75, rm.getGPIDebounceTimeMilliseconds());
			rm.turnOffRadiowhenIdle(30);
			assertEquals(30, rm.getRadioIdleTimeout());

			USBOperationMode usb = new USBOperationMode();
			usb.setMode(USB_OPERATION_MODE.NETWORK);
			usb.setAllowLLRPConnectionOverride(true);
			rm.setUSBOperationMode(usb);
			// ReaderManagement caches the caller's object and fills it in place on get
			usb.setMode(USB_OPERATION_MODE.ACTIVE_SYNC);
			usb.setAllowLLRPConnectionOverride(false);
			assertSame(USB_OPERATION_MODE.NETWORK, rm.getUSBOperationMode().getMode());
			assertTrue(usb.getAllowLLRPConnectionOverride());

			ReaderInfo info = new ReaderInfo();
			info.setName("dock-7");
			info.setDescription("north door");
			info.setLocation("hall B");
			info.setContact("ops@example.org");
			rm.setReaderInfo(info);
			// Changing the object after the set does not reach the reader: the name read back is
			// still the one that was set.
			info.setName("changed after the set");
			ReaderInfo read = rm.getReaderInfo();
			assertEquals("dock-7 north door hall B ops@example.org", read.getName() + " " + read.getDescription()
					+ " " + read.getLocation() + " " + read.getContact());

			CableLossCompensation c2 = new CableLossCompensation();
			c2.setAntennaID(2);
			c2.setCableLengthInFeet(12.5f);
			c2.setCableLossPer100Feet(3.25f);
			rm.setCableLossCompensation(new CableLossCompensation[] { c2 });
			// Compensation is read back per antenna ID and must equal the values set for antenna
			// 2.
			CableLossCompensation back = rm.getCableLossCompensation(2);
			assertEquals(12.5f, back.getCableLengthInFeet(), 0f);
			assertEquals(3.25f, back.getCableLossPer100Feet(), 0f);

			// the reader's clock runs on from the time set
			rm.setLocalTime(new SYSTEMTIME((short) 2030, (short) 6, (short) 15, (short) 0, (short) 10, (short) 20, (short) 30, (short) 0));
			Thread.sleep(1100);
			// After the 1.1 s pause the seconds read 31 or 32, since a second boundary may fall
			// between the set and the get.
			assertTrue(rm.getLocalTime(), rm.getLocalTime().matches("10:20:3[12] 2030/06/15"));

			LedInfo led = new LedInfo();
			led.setLEDColor(LED_COLOR.LED_GREEN);
			led.setDurationSeconds(5);
			rm.setUserLED(led);

			// values the reader cannot take change nothing
			invalidUsage(() -> rm.setGPIDebounceTimeMilliseconds(-1));
			assertEquals(75, rm.getGPIDebounceTimeMilliseconds());
			CableLossCompensation bad = new CableLossCompensation();
			bad.setAntennaID(9);
			// Antenna 9 is beyond the four the reader has, and antenna 0 is not an ID that get
			// accepts.
			invalidUsage(() -> rm.setCableLossCompensation(new CableLossCompensation[] { c2, bad }));
			invalidUsage(() -> rm.getCableLossCompensation(0));
			// The 29th of February in a non-leap year is not a day that exists.
			invalidUsage(() -> rm.setLocalTime(new SYSTEMTIME((short) 2031, (short) 2, (short) 29, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0)));
			// An LedInfo with nothing set is refused.
			invalidUsage(() -> rm.setUserLED(new LedInfo()));
		}
		finally
		{
			rm.dispose();
		}
	}

	@Test
	public void systemInfoAndHealthStatus() throws Exception
	{
		ReaderManagement rm = login();
		try
		{
			ReaderInfo info = new ReaderInfo();
			info.setName("gate-3");
			info.setLocation("dock");
			rm.setReaderInfo(info);
			SystemInfo sys = rm.getSystemInfo();
			assertEquals("gate-3", sys.getReaderName());
			assertEquals("dock", sys.getReaderLocation());
			assertSame(POWER_SOURCE_TYPE.FULL, sys.getPowerSourceType());
			assertTrue(sys.getRAMTotal() > 0);
			// Used and available memory must add up exactly to the total.
			assertEquals(sys.getRAMTotal(), sys.getRAMUsed() + sys.getRAMAvailable());
			// Uptime is a day count followed by hh:mm:ss; the value is the failure message.
			assertTrue(sys.getUpTime(), sys.getUpTime().matches("\\d+ days \\d\\d:\\d\\d:\\d\\d"));

			assertSame(HEALTH_STATUS.UP, rm.getHealthStatus(SERVICE_ID.RADIO));
			assertSame(HEALTH_STATUS.UP, rm.getHealthStatus(SERVICE_ID.LLRP_SERVER));
			USBOperationMode usb = new USBOperationMode();
			usb.setMode(USB_OPERATION_MODE.ACTIVE_SYNC);
			rm.setUSBOperationMode(usb);
			// In ACTIVE_SYNC mode the USB network service reports DOWN; switching back to NETWORK
			// brings it UP.
			assertSame(HEALTH_STATUS.DOWN, rm.getHealthStatus(SERVICE_ID.USB_NETWORK));
			usb.setMode(USB_OPERATION_MODE.NETWORK);
			rm.setUSBOperationMode(usb);
			assertSame(HEALTH_STATUS.UP, rm.getHealthStatus(SERVICE_ID.USB_NETWORK));
			invalidUsage(() -> rm.getHealthStatus(null));
		}
		finally
		{
			rm.dispose();
		}
	}

	@Test
	public void statisticsCountTagAccessUntilCleared() throws Exception
	{
		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		ReaderManagement rm = login();
		try
		{
			// Cleared first, so the counts below come only from this test's single read.
			assertTrue(rm.clearReaderStatistics());
			TagAccess access = reader.Actions.TagAccess;
			TagData tag = access.readWait(TAG, access.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 4, 0), null);
			assertEquals("E2801160", tag.getMemoryBankData());
			// Antenna 0 gives the total; the counts of antennas 1 to 4 must add up to the same 1.
			assertEquals(1, rm.getReaderStatistics((short) 0).getReadSuccessCount());
			int perAntenna = 0;
			for (short a = 1; a <= 4; a++)
				perAntenna += rm.getReaderStatistics(a).getReadSuccessCount();
			assertEquals(1, perAntenna);

			rm.clearReaderStatistics();
			ReaderStatistics cleared = rm.getReaderStatistics((short) 0);
			assertEquals(0, cleared.getReadSuccessCount() + cleared.getIdentifiedSuccessCount() + cleared.getIdentifiedFailureCount());
			// Antenna 5 is past the four antennas the reader has.
			invalidUsage(() -> rm.getReaderStatistics((short) 5));
		}
		finally
		{
			rm.dispose();
			reader.disconnect();
		}
	}

	@Test
	public void restartDisconnectsReaderWhichReconnects() throws Exception
	{
		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		BlockingQueue<DISCONNECTION_EVENT_TYPE> disconnections = new LinkedBlockingQueue<DISCONNECTION_EVENT_TYPE>();
		reader.Events.addEventsListener(new RfidEventsListener()
		{
			public void eventReadNotify(RfidReadEvents e)
			{
			}

			public void eventStatusNotify(RfidStatusEvents e)
			{
				Events.StatusEventData data = e.getStatusEventData();
				if (data.getStatusEventType() == STATUS_EVENT_TYPE.DISCONNECTION_EVENT)
					disconnections.add(data.DisconnectionEventData.getDisconnectionEvent());
			}
		});
		// Disconnection events are enabled before the restart; without them the listener gets no
		// disconnection to queue.
		reader.Events.setReaderDisconnectEvent(true);
		ReaderManagement rm = login();
		try
		{
			// restart drops the reader connection, which is reported as reader-initiated, and ends
			// the management session, so both have to be set up again.
			rm.restart();
			assertSame(DISCONNECTION_EVENT_TYPE.READER_INITIATED_DISCONNECTION, disconnections.poll(5, TimeUnit.SECONDS));
			assertFalse(reader.isConnected());
			// the restart ended the management session
			assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN, failure(() -> rm.getAntennaMode()));

			// reconnect uses the stored host and port; logging in again on the same
			// ReaderManagement object makes it usable once more.
			reader.reconnect();
			assertTrue(reader.isConnected());
			TagAccess access = reader.Actions.TagAccess;
			assertEquals(TAG, access.readWait(TAG, access.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 2, 0), null).getTagID());
			rm.login(loginInfo("localhost", "admin", false), READER_TYPE.FX);
			rm.getAntennaMode();
			rm.dispose();
		}
		finally
		{
			reader.disconnect();
		}
	}
}
