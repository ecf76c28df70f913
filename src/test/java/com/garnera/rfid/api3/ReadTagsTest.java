/*
 * Drives TagAccess against a reader on localhost: filtered read and write events, access sequences
 * with and without stop triggers, the tag report buffer, and read events with or without attached
 * tag data. Each test connects a fresh reader in @Before and disconnects it in @After, so reports
 * and sequences never outlive one test. Results are checked through the success and failure counts
 * of getLastAccessResult and through the TagData reports fetched afterwards. filter builds the
 * 16-bit EPC prefix filters that pick out one group of tags.
 */
package com.garnera.rfid.api3;

import static com.garnera.rfid.api3.TagAccessTest.bytes;
import static com.garnera.rfid.api3.ReaderManagementTest.failure;
import static com.garnera.rfid.api3.ReaderManagementTest.invalidUsage;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Access on the tags an access filter matches, access sequences, the tag report buffer and tag
 * read events, against the reader stand-in. Uses the tags C2E0..., C25E... and C2EE....
 */
public class ReadTagsTest
{
	RFIDReader reader;
	TagAccess ta;

	@Before
	public void connect() throws Exception
	{
		reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		ta = reader.Actions.TagAccess;
	}

	@After
	public void disconnect() throws Exception
	{
		reader.disconnect();
	}

	/** Matches the tags whose EPC starts with the 16 bits prefix. */
	static AccessFilter filter(int prefix)
	{
		AccessFilter f = new AccessFilter();
		f.TagPatternA.setMemoryBank(MEMORY_BANK.MEMORY_BANK_EPC);
		// The pattern starts at bit 32 of the EPC bank and covers 16 bits; the tests expect those
		// bits to be the first four hex digits of the tag ID.
		f.TagPatternA.setBitOffset(32);
		// For prefix 0xC2E0 the bytes are 0xC2 (prefix >> 8) and 0xE0, since the byte cast keeps
		// only the low 8 bits.
		f.TagPatternA.setTagPattern(new byte[] { (byte) (prefix >> 8), (byte) prefix });
		f.TagPatternA.setTagPatternBitCount(16);
		return f;
	}

	TagData[] reports() throws Exception
	{
		// getReadTags returns null when no report is waiting, as the end of
		// filteredAccessAndLastResult shows; mapping that to an empty array lets callers count and
		// loop without a null check.
		TagData[] tags = reader.Actions.getReadTags(300);
		return tags == null ? new TagData[0] : tags;
	}

	TagData report(TagData[] tags, String id, ACCESS_OPERATION_CODE op)
	{
		// Returns the first report for this tag ID and operation; if there is none the test fails
		// at once, naming both.
		for (TagData t : tags)
			if (t.getTagID().equals(id) && t.getOpCode() == op) return t;
		fail("no report of " + op + " on " + id);
		return null;
	}

	int[] lastResult() throws Exception
	{
		// getLastAccessResult fills the one-element arrays as out parameters, ok[0] with the
		// successful accesses and failed[0] with the failed ones; they come back as the pair {ok,
		// failed}.
		int[] ok = new int[1], failed = new int[1];
		ta.getLastAccessResult(ok, failed);
		return new int[] { ok[0], failed[0] };
	}

	@Test
	public void filteredAccessAndLastResult() throws Exception
	{
		String a1 = "C2E0000000000000000000A1", a2 = "C2E0000000000000000000A2";
		// A1 has no access password, so the password fails there
		ta.writeEvent(ta.new WriteAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, 2, 0xABCDL, bytes("BEEF")), filter(0xC2E0), null);
		// Two tags match C2E0 and the write carries an access password: A2 succeeds and A1 fails,
		// giving {1, 1} and two reports.
		assertArrayEquals(new int[] { 1, 1 }, lastResult());
		TagData[] tags = reports();
		assertEquals(2, tags.length);
		assertEquals(ACCESS_OPERATION_STATUS.ACCESS_SUCCESS, report(tags, a2, ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE).getOpStatus());
		assertEquals(ACCESS_OPERATION_STATUS.ACCESS_TAG_NON_SPECIFIC_ERROR,
			report(tags, a1, ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE).getOpStatus());

		AntennaInfo antenna2 = new AntennaInfo();
		antenna2.setAntennaID(new short[] { 2 });
		// Both tags are read on antenna 2 only, giving {2, 0}; A2 returns the BEEF just written,
		// while A1 still holds zeros because its write failed.
		ta.readEvent(ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, 2, 0), filter(0xC2E0), antenna2);
		assertArrayEquals(new int[] { 2, 0 }, lastResult());
		tags = reports();
		TagData read = report(tags, a2, ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ);
		assertEquals("BEEF", read.getMemoryBankData());
		assertEquals(2, read.getAntennaID());
		assertEquals("0000", report(tags, a1, ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ).getMemoryBankData());

		// a filter that matches nothing, a missing antenna
		ta.readEvent(ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, 2, 0), filter(0xC2E1), null);
		// A prefix no tag carries gives {0, 0} and puts nothing in the buffer, so getReadTags
		// yields null.
		assertArrayEquals(new int[] { 0, 0 }, lastResult());
		assertNull(reader.Actions.getReadTags(10));
		antenna2.setAntennaID(new short[] { 9 });
		// Antenna 9 is beyond the four antennas the reader reports, so the read is rejected as
		// invalid usage.
		invalidUsage(() -> ta.readEvent(ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 0, 2, 0), filter(0xC2E0), antenna2));
	}

	@Test
	public void accessSequence() throws Exception
	{
		final TagAccess.Sequence seq = ta.OperationSequence;
		TagAccess.Sequence.Operation readTid = seq.new Operation();
		readTid.setAccessOperationCode(ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ);
		readTid.ReadAccessParams.setMemoryBank(MEMORY_BANK.MEMORY_BANK_TID);
		TagAccess.Sequence.Operation write = seq.new Operation();
		write.setAccessOperationCode(ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE);
		write.WriteAccessParams.setMemoryBank(MEMORY_BANK.MEMORY_BANK_USER);
		write.WriteAccessParams.setWriteData(bytes("5E5E"));
		write.WriteAccessParams.setWriteDataLength(2);

		// Running an empty sequence fails with RFID_ACCESS_SEQUENCE_EMPTY rather than doing
		// nothing.
		assertEquals(RFIDResults.RFID_ACCESS_SEQUENCE_EMPTY, failure(() -> seq.performSequence()));
		seq.add(readTid);
		// without a filter: on every tag of the field (reading only)
		seq.performSequence();
		assertEquals("E2801160200000E1",
			report(reports(), "C25E00000000000000000001", ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ).getMemoryBankData());

		seq.add(write);
		assertEquals(2, seq.getLength());
		assertSame(write, seq.getOperation(1));
		// Operations get their indexes when added: nonzero and distinct. getOperation(2) is past
		// the end of the two-entry sequence and is rejected.
		assertTrue(readTid.getOperationIndex() != 0 && write.getOperationIndex() != readTid.getOperationIndex());
		invalidUsage(() -> seq.getOperation(2));
		seq.performSequence(filter(0xC25E), null, null);
		// Two tags match C25E and each gets a read and a write: 2 × 2 = 4 successes and 4 reports.
		assertArrayEquals(new int[] { 4, 0 }, lastResult());
		TagData[] tags = reports();
		assertEquals(4, tags.length);
		report(tags, "C25E00000000000000000002", ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE);

		seq.delete(write);
		assertEquals(1, seq.getLength());
		// a background run: no stop trigger, until stopSequence
		TriggerInfo untilStopped = new TriggerInfo();
		untilStopped.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_NONE);
		seq.performSequence(filter(0xC25E), untilStopped, null);
		// A run with no stop trigger holds the sequence, so it cannot be cleared; the 200 ms pause
		// lets at least one round reach both matching tags before stopSequence.
		assertEquals(RFIDResults.RFID_ACCESS_SEQUENCE_IN_USE, failure(() -> seq.deleteAll()));
		Thread.sleep(200);
		seq.stopSequence();
		assertTrue(lastResult()[0] >= 2);
		reader.Actions.purgeTags();
		// After purging, the pause gives any late report time to appear, so a null fetch shows
		// that stopSequence really ended the run.
		Thread.sleep(150);
		assertNull(reader.Actions.getReadTags(10));

		seq.deleteAll();
		assertEquals(0, seq.getLength());
		// After deleteAll the sequence is empty again and refuses to run, just as at the start.
		assertEquals(RFIDResults.RFID_ACCESS_SEQUENCE_EMPTY, failure(() -> seq.performSequence()));
	}

	@Test
	public void sequenceStopTriggers() throws Exception
	{
		final BlockingQueue<STATUS_EVENT_TYPE> status = new LinkedBlockingQueue<STATUS_EVENT_TYPE>();
		reader.Events.addEventsListener(new RfidEventsListener()
		{
			public void eventReadNotify(RfidReadEvents e)
			{
			}

			public void eventStatusNotify(RfidStatusEvents e)
			{
				status.add(e.getStatusEventData().getStatusEventType());
			}
		});
		// Inventory start and stop events let the test wait for the end of the triggered run
		// instead of sleeping for a guessed time.
		reader.Events.setInventoryStartEvent(true);
		reader.Events.setInventoryStopEvent(true);
		TagAccess.Sequence seq = ta.OperationSequence;
		TagAccess.Sequence.Operation read = seq.new Operation();
		read.setAccessOperationCode(ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ);
		read.ReadAccessParams.setMemoryBank(MEMORY_BANK.MEMORY_BANK_TID);
		seq.add(read);
		TriggerInfo attempts = new TriggerInfo();
		attempts.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_N_ATTEMPTS_WITH_TIMEOUT);
		// The run stops after 3 attempts, and antenna3 limits it to antenna 3.
		attempts.StopTrigger.NumAttempts.setN(3);
		AntennaInfo antenna3 = new AntennaInfo();
		antenna3.setAntennaID(new short[] { 3 });
		seq.performSequence(filter(0xC25E), attempts, antenna3);
		Set<STATUS_EVENT_TYPE> seen = new HashSet<STATUS_EVENT_TYPE>();
		// A set is used because the order of start and stop is not assumed; the 5 s poll fails the
		// test instead of hanging.
		while (seen.size() < 2) // inventory start and stop
		{
			STATUS_EVENT_TYPE type = status.poll(5, TimeUnit.SECONDS);
			assertNotNull(type);
			seen.add(type);
		}
		assertArrayEquals(new int[] { 6, 0 }, lastResult()); // 3 rounds on 2 tags
		TagData[] tags = reports();
		assertEquals(6, tags.length);
		// Every report of this run carries antenna 3, so the first one is checked.
		assertEquals(3, tags[0].getAntennaID());
		seq.deleteAll();
	}

	@Test
	public void tagReadEventsAndReportBuffer() throws Exception
	{
		final BlockingQueue<String> reads = new LinkedBlockingQueue<String>();
		final BlockingQueue<STATUS_EVENT_TYPE> status = new LinkedBlockingQueue<STATUS_EVENT_TYPE>();
		reader.Events.addEventsListener(new RfidEventsListener()
		{
			public void eventReadNotify(RfidReadEvents e)
			{
				Events.ReadEventData data = e.getReadEventData();
				reads.add(data == null ? "no data" : data.tagData.getTagID() + " " + data.tagData.getMemoryBankData());
			}

			public void eventStatusNotify(RfidStatusEvents e)
			{
				status.add(e.getStatusEventData().getStatusEventType());
			}
		});
		final TagAccess.ReadAccessParams tid = ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0);
		// the buffer holds 256 reports: a warning at 90%, then full, then new reports are dropped
		reader.Events.setBufferFullWarningEvent(true);
		reader.Events.setBufferFullEvent(true);
		// Two tags match C2EE, so 129 reads make 258 reports, 2 more than the 256 the buffer
		// holds: the warning comes past 90 percent, the full event at 256, and the last 2 reports
		// are dropped.
		for (int i = 0; i < 129; i++)
			ta.readEvent(tid, filter(0xC2EE), null);
		// both are signalled before the event thread looks: either may come first
		List<STATUS_EVENT_TYPE> full = Arrays.asList(status.poll(5, TimeUnit.SECONDS), status.poll(5, TimeUnit.SECONDS));
		assertTrue(full.toString(), full.contains(STATUS_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT)
			&& full.contains(STATUS_EVENT_TYPE.BUFFER_FULL_EVENT));
		TagDataArray some = reader.Actions.getReadTagsEx(6);
		// Reports alternate between the two tags, 01, 02, 01, 02 and so on, so index 5, the sixth
		// report, is tag 02.
		assertEquals(6, some.getLength());
		assertEquals("C2EE00000000000000000002", some.getTags()[5].getTagID());
		// 256 - 6 = 250 remain even though 300 are asked for, which shows that the 2 overflowing
		// reports were dropped.
		assertEquals(250, reader.Actions.getReadTagsEx(300).getLength());
		// One more read adds 2 reports; purgeTags removes them, so the next fetch finds 0.
		ta.readEvent(tid, filter(0xC2EE), null);
		assertTrue(reader.Actions.purgeTags());
		assertEquals(0, reader.Actions.getReadTagsEx(10).getLength());

		// With tag read events on but no data attached, the listener gets an event whose read data
		// is null, and the 2 reports stay in the buffer.
		reader.Events.setAttachTagDataWithReadEvent(false);
		reader.Events.setTagReadEvent(true);
		ta.readEvent(tid, filter(0xC2EE), null);
		assertEquals("no data", reads.poll(5, TimeUnit.SECONDS));
		assertEquals(2, reader.Actions.getReadTagsEx(10).getLength());

		// With data attached, each report arrives in its own event and is taken out of the buffer.
		reader.Events.setAttachTagDataWithReadEvent(true);
		ta.readEvent(tid, filter(0xC2EE), null);
		assertEquals("C2EE00000000000000000001 E2801160200000F3", reads.poll(5, TimeUnit.SECONDS));
		assertEquals("C2EE00000000000000000002 E2801160200000F4", reads.poll(5, TimeUnit.SECONDS));
		assertNull(reader.Actions.getReadTags(10)); // the events took them
	}
}
