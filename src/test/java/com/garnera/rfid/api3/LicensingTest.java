package com.garnera.rfid.api3;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Licences through ReaderManagement.Licensing against the reader stand-in, whose licence server
 * refuses every request and whose reader holds no licence.
 */
public class LicensingTest
{
	@Test
	public void licenceServerRefusesAndReaderHoldsNone() throws Exception
	{
		ReaderManagement rm = ReaderManagementTest.login();
		Licensing licensing = rm.Licensing;
		try
		{
			// The same activation is used for acquire and return; the server refuses both.
			OperationFailureException e = refused(() -> licensing.AcquireOnline("https://licences.example.org", "ACT-42", true));
			// The vendor message is given as the assert message, so a failing run shows it.
			assertTrue(e.getVendorMessage(), e.getVendorMessage().contains("https://licences.example.org"));
			refused(() -> licensing.AcquireOffline("/tmp/reader.lic", false));
			refused(() -> licensing.Return("https://licences.example.org", "ACT-42"));
			// With no licence held the reader gives an empty array, not null.
			assertEquals(0, licensing.AvailableLicenses().length);
		}
		finally
		{
			rm.dispose();
		}
		// the session is gone: the reader answers no licence call
		assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN, ReaderManagementTest.failure(() -> licensing.AvailableLicenses()));
		assertEquals(RFIDResults.RFID_RM_NOT_LOGGED_IN,
				ReaderManagementTest.failure(() -> licensing.AcquireOffline("/tmp/reader.lic", false)));
	}

	private static OperationFailureException refused(ReaderManagementTest.ThrowingCall call) throws Exception
	{
		try
		{
			call.run();
		}
		catch (OperationFailureException e)
		{
			assertSame(RFIDResults.RFID_LICENSE_REFUSED, e.getResults());
			return e;
		}
		fail("expected the licence server to refuse");
		// fail throws, so this return only satisfies the compiler.
		return null;
	}
}
