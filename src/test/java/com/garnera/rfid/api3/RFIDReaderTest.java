/*
 * Exercises RFIDReader's connection lifecycle against a reader on localhost port 5084: connect and
 * read capabilities, Dispose and disconnect, reconnect on the same handle, accepting an incoming
 * connection, and reading the library version. Each test opens its own reader and leaves it
 * disconnected. The helpers failure and invalidUsage, imported from ReaderManagementTest, turn an
 * expected exception into an assertion.
 */
package com.garnera.rfid.api3;

import static com.garnera.rfid.api3.ReaderManagementTest.failure;
import static com.garnera.rfid.api3.ReaderManagementTest.invalidUsage;
import static org.junit.Assert.*;

import org.junit.Test;

/** Connections of RFIDReader to the reader stand-in: connect, reconnect, accept, version. Uses no tags. */
public class RFIDReaderTest
{
	@Test
	public void connectReadsCapabilitiesAndDisconnect() throws Exception
	{
		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		assertTrue(reader.isConnected());
		ReaderCapabilities caps = reader.ReaderCapabilities;
		assertEquals(4, caps.getNumAntennaSupported());
		assertEquals(4, caps.getNumGPIPorts());
		assertEquals(8, caps.getMaxNumOperationsInAccessSequence());
		assertTrue(caps.isUTCClockSupported());
		// The reader ID must be six colon-separated pairs of uppercase hex digits; the ID itself
		// is the failure message, so a mismatch shows what the reader returned.
		assertTrue(caps.ReaderID.getID(), caps.ReaderID.getID().matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
		assertTrue(reader.Actions.purgeTags());

		reader.Dispose(); // disconnects
		assertFalse(reader.isConnected());
		assertNull(reader.Actions);
		// After Dispose the object holds no live connection, so a second Dispose is expected to
		// throw; any exception type counts.
		boolean again = false;
		try
		{
			reader.Dispose();
		}
		catch (Exception expected)
		{
			again = true;
		}
		assertTrue("a second Dispose is an error", again);
		reader.connect(); // the same object connects again
		assertTrue(reader.isConnected() && reader.Actions.purgeTags());
		reader.disconnect();
		assertFalse(reader.isConnected());

		// a host that is not this machine: refused, and the reader stays idle
		RFIDReader remote = new RFIDReader("192.0.2.1", 5084, 0);
		// A connect to a host other than this machine must fail with RFID_CONNECTION_FAILED and
		// leave the connection state idle rather than half-open.
		try
		{
			remote.connect();
			fail("expected OperationFailureException");
		}
		catch (OperationFailureException e)
		{
			assertSame(RFIDResults.RFID_CONNECTION_FAILED, e.getResults());
		}
		assertFalse(remote.isConnected());
		assertSame(RfidConnectionState.CONNECTION_IDLE, remote.Events.getRfidConnectionState());
	}

	@Test
	public void reconnect() throws Exception
	{
		invalidUsage(() -> new RFIDReader().reconnect()); // idle
		invalidUsage(() -> new RFIDReader("localhost", 5084, 0).reconnect()); // never connected

		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		// The handle is kept so the test can check that reconnect reuses it instead of opening a
		// new one.
		int handle = reader.m_hReaderHandle;
		reader.reconnect();
		assertTrue(reader.isConnected());
		assertEquals(handle, reader.m_hReaderHandle);
		assertTrue(reader.Actions.purgeTags());
		reader.disconnect();
		invalidUsage(() -> reader.reconnect());
	}

	@Test
	public void acceptConnection() throws Exception
	{
		RFIDReader refused = new RFIDReader();
		// Socket 0 is refused as an invalid socket; socket 7 below is then accepted and gives a
		// working reader.
		assertSame(RFIDResults.RFID_INVALID_SOCKET, failure(() -> refused.AcceptConnection(0)));
		assertFalse(refused.isConnected());

		RFIDReader reader = new RFIDReader();
		reader.AcceptConnection(7);
		try
		{
			assertTrue(reader.isConnected());
			assertNotEquals(0, reader.m_hReaderHandle);
			assertEquals(4, reader.ReaderCapabilities.getNumAntennaSupported());
			assertTrue(reader.Actions.purgeTags()); // fails on a handle the reader does not know
		}
		finally
		{
			reader.disconnect();
		}
	}

	@Test
	public void versionInfo() throws Exception
	{
		RFIDReader reader = new RFIDReader("localhost", 5084, 0);
		invalidUsage(() -> reader.versionInfo()); // disposed until connected
		invalidUsage(() -> new RFIDReader().versionInfo()); // not connected
		reader.connect();
		String version = reader.versionInfo().getVersion();
		// The version string doubles as the failure message, so an empty or odd value is shown.
		assertTrue(version, version != null && !version.isEmpty());
		reader.disconnect();
		invalidUsage(() -> reader.versionInfo());
	}
}
