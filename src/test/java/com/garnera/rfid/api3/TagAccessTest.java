/*
 * Runs single-tag access operations through TagAccess's blocking ...Wait calls against a reader at
 * localhost port 5084, checking both returned data and the RFIDResults code of each expected
 * failure. Every test connects a fresh RFIDReader, takes ta from it, and disconnects afterwards.
 * Each test works on a different tag from the set the class comment lists, because many operations
 * change tag state. Helpers turn hex into bytes, compute the Gen2 CRC the EPC bank should carry,
 * and shorten read and user-bank write calls. Failures are checked with failure and invalidUsage
 * from ReaderManagementTest.
 */
package com.garnera.rfid.api3;

import static com.garnera.rfid.api3.ReaderManagementTest.failure;
import static com.garnera.rfid.api3.ReaderManagementTest.invalidUsage;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Access on one tag by its ID (the ...Wait methods of TagAccess) against the reader stand-in.
 * Uses the tags C2000000000000000000000n (n = 1..8), C200...0A07 (20 words) and C29900000000000000000009.
 */
public class TagAccessTest
{
	/**
	 * 22 hex characters, so adding a two-digit suffix such as "01" gives a 24-hex-character ID,
	 * which is 12 bytes or 6 words.
	 */
	static final String T = "C200000000000000000000";

	/**
	 * Both fields are replaced before each test, so no test sees another's connection.
	 */
	RFIDReader reader;
	TagAccess ta;

	@Before
	public void connect() throws Exception
	{
		reader = new RFIDReader("localhost", 5084, 0);
		reader.connect();
		// Taken after connect, from this reader's Actions, so it is tied to the current
		// connection.
		ta = reader.Actions.TagAccess;
	}

	@After
	public void disconnect() throws Exception
	{
		// JUnit runs this after failing tests too, so each test's connection is closed.
		reader.disconnect();
	}

	/**
	 * Two hex characters make one byte, e.g. "0A07" gives {0x0A, 0x07}, and "FF" parses to 255 and
	 * casts to -1. Integer division drops a trailing odd character, and a non-hex pair throws
	 * NumberFormatException.
	 */
	static byte[] bytes(String hex)
	{
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** Gen2 CRC-16 (polynomial 0x1021, preset 0xFFFF, inverted) over hex words. */
	static int crc16(String hex)
	{
		int crc = 0xFFFF;
		// Bits are taken most significant first. Each step shifts the register left and XORs in
		// 0x1021 when the bit leaving bit 15 differs from the data bit, and the mask keeps 16
		// bits.
		for (byte b : bytes(hex))
			for (int i = 7; i >= 0; i--)
				crc = ((crc << 1) ^ ((((crc >> 15) ^ (b >> i)) & 1) != 0 ? 0x1021 : 0)) & 0xFFFF;
		// With empty input the register stays 0xFFFF, so the result is 0.
		return ~crc & 0xFFFF;
	}

	/**
	 * Returns only the bank data as hex. The tests show offset and count counted in bytes, and
	 * count 0 reading to the end of the bank.
	 */
	String read(String id, MEMORY_BANK bank, int offset, int count, long password) throws Exception
	{
		return ta.readWait(id, ta.new ReadAccessParams(bank, offset, count, password), null).getMemoryBankData();
	}

	/**
	 * Always writes the user bank. The byte count comes from the hex length, so "11223344" writes
	 * 4 bytes.
	 */
	void write(String id, int offset, String data, long password) throws Exception
	{
		ta.writeWait(id, ta.new WriteAccessParams(MEMORY_BANK.MEMORY_BANK_USER, offset, data.length() / 2, password,
			bytes(data)), null);
	}

	@Test
	public void readAndTagIdChecks() throws Exception
	{
		// Reused by the invalid calls below, so only the ID or the params argument differs in
		// each.
		final TagAccess.ReadAccessParams user = ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 2, 4, 0);
		TagData d = ta.readWait(T + "01", user, null);
		// Offset 2 with count 4 returns bytes 2 to 5 of user memory.
		assertEquals("03040506", d.getMemoryBankData());
		assertEquals(T + "01", d.getTagID());
		assertEquals(ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ, d.getOpCode());
		assertEquals(ACCESS_OPERATION_STATUS.ACCESS_SUCCESS, d.getOpStatus());

		// the whole EPC bank: CRC over PC + EPC, PC with 6 words and UMI, EPC, room to 8 words
		d = ta.readWait(T + "01", ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_EPC, 0, 0, 0), null);
		// The top five bits 00110 give 6 words, and 0x0400 is the UMI bit.
		assertEquals(0x3400, d.getPC());
		assertEquals(crc16("3400" + T + "01"), d.getCRC());
		// Expected layout: 4 hex characters of CRC, the PC, the 24-character EPC ending in "01",
		// then 8 zero characters for the 2 spare words. That makes 40 characters, or 10 words.
		assertEquals(String.format("%04X3400%s0100000000", d.getCRC(), T), d.getMemoryBankData());

		invalidUsage(() -> ta.readWait(null, user, null));
		invalidUsage(() -> ta.readWait("", user, null));
		// 23 hex characters do not make whole bytes.
		invalidUsage(() -> ta.readWait(T + "0", user, null));
		invalidUsage(() -> ta.readWait(T + "01", null, null));
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, failure(() -> ta.readWait(T + "FF", user, null)));
		// Offset 6 plus count 4 reaches byte 10, but the full read in writeBlockWriteAndBlockErase
		// shows user memory holds 8 bytes.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, failure(() -> read(T + "01", MEMORY_BANK.MEMORY_BANK_USER, 6, 4, 0)));
		// a non-zero password that is not the tag's
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> read(T + "01", MEMORY_BANK.MEMORY_BANK_USER, 0, 2, 5)));
	}

	@Test
	public void writeBlockWriteAndBlockErase() throws Exception
	{
		// Write fills bytes 0 to 3 and block write fills bytes 4 to 7.
		write(T + "02", 0, "11223344", 0);
		ta.blockWriteWait(T + "02", ta.new WriteAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 4, 4, 0, bytes("55667788")), null);
		assertEquals("1122334455667788", read(T + "02", MEMORY_BANK.MEMORY_BANK_USER, 0, 0, 0));
		ta.blockEraseWait(T + "02", ta.new BlockEraseAccessParams(MEMORY_BANK.MEMORY_BANK_USER, 2, 4, 0), null);
		// Erasing 4 bytes from offset 2 zeroes bytes 2 to 5, giving "1122" + "00000000" + "7788".
		assertEquals("1122000000007788", read(T + "02", MEMORY_BANK.MEMORY_BANK_USER, 0, 0, 0));

		// 6 + 4 = 10 bytes, past the 8-byte bank.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, failure(() -> write(T + "02", 6, "AAAABBBB", 0)));
		// the TID comes permalocked
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> ta.writeWait(T + "02",
			ta.new WriteAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 2, 0, bytes("0000")), null)));
		invalidUsage(() -> write(T + "02", 1, "1234", 0)); // not a whole word
	}

	@Test
	public void lockThenRefusedWrite() throws Exception
	{
		final String id = T + "03";
		final TagAccess.LockAccessParams lock = ta.new LockAccessParams();
		lock.setLockPrivilege(LOCK_DATA_FIELD.LOCK_USER_MEMORY, LOCK_PRIVILEGE.LOCK_PRIVILEGE_READ_WRITE);
		lock.setLockPrivilege(LOCK_DATA_FIELD.LOCK_ACCESS_PASSWORD, LOCK_PRIVILEGE.LOCK_PRIVILEGE_READ_WRITE);
		// Without an access password the lock is refused. The same params object then gets the
		// tag's password and succeeds.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.lockWait(id, lock, null)));
		lock.setAccessPassword(0x11223344L);
		ta.lockWait(id, lock, null);

		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> write(id, 0, "0001", 0)));
		// A password off by one is refused like a missing one.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> write(id, 0, "0001", 0x11223345L)));
		write(id, 0, "0001", 0x11223344L);
		// Only bytes 0 and 1 were written, so bytes 2 and 3 keep their earlier BBBB.
		assertEquals("0001BBBB", read(id, MEMORY_BANK.MEMORY_BANK_USER, 0, 4, 0)); // reading stays open
		// Reserved bytes 4 to 7 hold the access password, which the lock made read-protected.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> read(id, MEMORY_BANK.MEMORY_BANK_RESERVED, 4, 4, 0)));
		assertEquals("11223344", read(id, MEMORY_BANK.MEMORY_BANK_RESERVED, 4, 4, 0x11223344L));

		// The params object still carries the password and the access-password field, so only the
		// user-memory privilege changes.
		lock.setLockPrivilege(LOCK_DATA_FIELD.LOCK_USER_MEMORY, LOCK_PRIVILEGE.LOCK_PRIVILEGE_PERMA_LOCK);
		ta.lockWait(id, lock, null);
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> write(id, 0, "0002", 0x11223344L)));
		lock.setLockPrivilege(LOCK_DATA_FIELD.LOCK_USER_MEMORY, LOCK_PRIVILEGE.LOCK_PRIVILEGE_UNLOCK);
		// A permalocked bank cannot be unlocked, even with the right password.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> ta.lockWait(id, lock, null)));
	}

	@Test
	public void blockPermalock() throws Exception
	{
		final String id = T + "04";
		// blocks (words) 1..2 of user memory; the mask marks the first of them
		TagData d = ta.blockPermalockWait(id, ta.new BlockPermalockAccessParams(MEMORY_BANK.MEMORY_BANK_USER, true, 2, 4, 0,
			1, new byte[] { (byte) 0x80 }), null);
		// The returned mask is relative to the requested start word, so word 1 shows as the top
		// bit.
		assertEquals("8000", d.getMemoryBankData());
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> write(id, 2, "FFFF", 0)));
		// Offset 4 is word 2, outside the one block the mask marked, so the write succeeds.
		write(id, 4, "FFFF", 0);
		// readLock false only reads the permalock bits, here of all four words
		d = ta.blockPermalockWait(id, ta.new BlockPermalockAccessParams(MEMORY_BANK.MEMORY_BANK_USER, false, 0, 8, 0, 0, null), null);
		// Counted from word 0, word 1 is the second bit, giving 0x4000.
		assertEquals("4000", d.getMemoryBankData());
		// Block permalock is refused on the EPC bank.
		invalidUsage(() -> ta.blockPermalockWait(id, ta.new BlockPermalockAccessParams(MEMORY_BANK.MEMORY_BANK_EPC, true, 0, 2,
			0, 1, new byte[] { (byte) 0x80 }), null));
	}

	@Test
	public void kill() throws Exception
	{
		final String id = T + "05";
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.killWait(id, ta.new KillAccessParams(0), null)));
		// Both zero and a wrong non-zero kill password are refused.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.killWait(id, ta.new KillAccessParams(1), null)));
		// Proves the tag still answers before the kill.
		read(id, MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0);
		ta.killWait(id, ta.new KillAccessParams(0x0BADCAFEL), null);
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, failure(() -> read(id, MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0)));
		// A killed tag no longer answers any command, so even a second kill reports not found.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, failure(() -> ta.killWait(id, ta.new KillAccessParams(0x0BADCAFEL), null)));
	}

	@Test
	public void recommission() throws Exception
	{
		final String id = T + "06";
		final long pwd = 0x55667788L;
		ta.blockPermalockWait(id, ta.new BlockPermalockAccessParams(MEMORY_BANK.MEMORY_BANK_USER, true, 0, 2, pwd, 1,
			new byte[] { (byte) 0x80 }), null);
		TagAccess.LockAccessParams lock = ta.new LockAccessParams();
		lock.setAccessPassword(pwd);
		lock.setLockPrivilege(LOCK_DATA_FIELD.LOCK_USER_MEMORY, LOCK_PRIVILEGE.LOCK_PRIVILEGE_PERMA_LOCK);
		ta.lockWait(id, lock, null);
		// Word 1 was not block-permalocked, but the whole user bank is now permalocked, so the
		// write is refused even with the password.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> write(id, 2, "0001", pwd)));

		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.recommisionWait(id, ta.new RecommisionAccessParams(
			0x0C0FFEE1L, RECOMMISSION_OPERATION_CODE.RECOMMISSION_DISABLE_PERMALOCK_PASSWORD), null)));
		// lifts the block permalocks and the bank locks, clears the access password
		ta.recommisionWait(id, ta.new RecommisionAccessParams(0x0C0FFEE0L,
			RECOMMISSION_OPERATION_CODE.RECOMMISSION_DISABLE_PERMALOCK_PASSWORD), null);
		// No password is needed here, because recommissioning cleared the access password.
		write(id, 0, "00010002", 0);
		assertEquals("0001000200000000", read(id, MEMORY_BANK.MEMORY_BANK_USER, 0, 0, 0));
		// After this recommission, new block permalocks are refused.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, failure(() -> ta.blockPermalockWait(id,
			ta.new BlockPermalockAccessParams(MEMORY_BANK.MEMORY_BANK_USER, true, 0, 2, 0, 1, new byte[] { (byte) 0x80 }), null)));
	}

	@Test
	public void writeTagIdAndPasswords() throws Exception
	{
		// next has 32 hex characters, which is 16 bytes or 8 words, matching the 16 passed below.
		final String id = T + "07", next = "C2000000000000000000007A00000001";
		ta.writeTagIDWait(id, ta.new WriteSpecificFieldAccessParams(bytes(next), 16, 0), null);
		// The tag now answers only to its new ID.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, failure(() -> read(id, MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0)));
		// Offset 2 bytes is word 1, the PC word after the CRC.
		TagData d = ta.readWait(next, ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_EPC, 2, 2, 0), null);
		assertEquals(next, d.getTagID());
		// The top five bits 01000 give 8 words, matching the new ID's length.
		assertEquals(0x4000, d.getPC());
		assertEquals(crc16("4000" + next), d.getCRC());
		assertEquals("4000", d.getMemoryBankData());

		ta.writeKillPasswordWait(next, ta.new WriteSpecificFieldAccessParams(bytes("CAFEBABE"), 4, 0), null);
		ta.writeAccessPasswordWait(next, ta.new WriteSpecificFieldAccessParams(bytes("01020304"), 4, 0), null);
		// The reserved bank holds the kill password in bytes 0 to 3 and the access password in
		// bytes 4 to 7. Reading it now needs the new access password.
		assertEquals("CAFEBABE01020304", read(next, MEMORY_BANK.MEMORY_BANK_RESERVED, 0, 0, 0x01020304L));
		// the tag now has an access password
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.writeKillPasswordWait(next,
			ta.new WriteSpecificFieldAccessParams(bytes("00000001"), 4, 0x0BADL), null)));
		// A 2-byte value is refused for a 4-byte password field.
		invalidUsage(() -> ta.writeKillPasswordWait(next, ta.new WriteSpecificFieldAccessParams(bytes("0102"), 2, 0), null));
		invalidUsage(() -> ta.writeTagIDWait(null, ta.new WriteSpecificFieldAccessParams(bytes("0102"), 2, 0), null));
		// a tag with a 20-word ID takes another and is found again by it
		final String longId = T + T + T + "00000000000A08";
		ta.writeTagIDWait(T + T + T + "00000000000A07", ta.new WriteSpecificFieldAccessParams(bytes(longId), 40, 0), null);
		assertEquals(longId, ta.readWait(longId, ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0), null).getTagID());
	}

	@Test
	public void cryptoSuite() throws Exception
	{
		final String id = T + "08";
		// Authenticate sends a response computed from the message and the tag
		TagData d = ta.AuthenticateWait(id, ta.new AuthenticateAccessParams(true, false, (byte) 1, (short) 24,
			bytes("010203"), 0), null);
		// 16 hex characters make a 64-bit response.
		String sent = d.AccessOperationResult.AuthenticateReadBufferResult;
		assertEquals(ACCESS_OPERATION_STATUS.ACCESS_TAG_SUCCESS_SEND_RESPONSE_WITHOUT_LENGTH, d.getOpStatus());
		assertEquals(16, sent.length());
		// Changing one message byte changes the response.
		assertNotEquals(sent, ta.AuthenticateWait(id, ta.new AuthenticateAccessParams(true, false, (byte) 1, (short) 24,
			bytes("010204"), 0), null).AccessOperationResult.AuthenticateReadBufferResult);
		// or stores it for ReadBuffer
		ta.AuthenticateWait(id, ta.new AuthenticateAccessParams(false, false, (byte) 1, (short) 24, bytes("010203"), 0), null);
		// Count 64 returns all 64 stored bits.
		assertEquals(sent, ta.ReadBufferWait(id, ta.new ReadBufferAccessParams((short) 0, (short) 64, 0), null)
			.AccessOperationResult.AuthenticateReadBufferResult);
		// Offset 1 picks the second 16-bit word, characters 4 to 7, and count 16 gives 4 hex
		// characters, so the offset counts words and the count counts bits.
		assertEquals(sent.substring(4, 8), ta.ReadBufferWait(id, ta.new ReadBufferAccessParams((short) 1, (short) 16, 0), null)
			.AccessOperationResult.AuthenticateReadBufferResult);
		// 80 bits exceed the 64 stored.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, failure(() -> ta.ReadBufferWait(id,
			ta.new ReadBufferAccessParams((short) 0, (short) 80, 0), null)));
		// the whole 32-bit access password reaches the tag
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.ReadBufferWait(id,
			ta.new ReadBufferAccessParams((short) 0, (short) 16, 0x10000L), null)));

		// Crypto: TRESP, then the custom data (user memory block 0), plain or protected
		String plain = ta.CryptoWait(id, ta.new CryptoAccessParams((byte) 1, new int[] { 1, 2, 3 }, true, (byte) 3, (byte) 0,
			(byte) 1, (byte) 0, 0), null).AccessOperationResult.AuthenticateReadBufferResult;
		// 32 hex characters: 16 of TRESP followed by the 16 of user block 0.
		assertTrue(plain, plain.endsWith("1234567890ABCDEF") && plain.length() == 32);
		String prot = ta.CryptoWait(id, ta.new CryptoAccessParams((byte) 1, new int[] { 1, 2, 3 }, true, (byte) 3, (byte) 0,
			(byte) 1, (byte) 1, 0), null).AccessOperationResult.AuthenticateReadBufferResult;
		// Protected mode keeps the same TRESP but changes the data part.
		assertEquals(plain.substring(0, 16), prot.substring(0, 16));
		assertNotEquals(plain, prot);
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, failure(() -> ta.CryptoWait(id, ta.new CryptoAccessParams(
			(byte) 1, new int[] { 1, 2, 3 }, true, (byte) 3, (byte) 1, (byte) 1, (byte) 0, 0), null)));
		invalidUsage(() -> ta.CryptoWait(id, ta.new CryptoAccessParams((byte) 1, new int[4], false, (byte) 0, (byte) 0,
			(byte) 0, (byte) 0, 0), null));

		// Untraceable: the ID shrinks to 2 words, the TID hides from callers without the password
		final String u = "C29900000000000000000009", shortId = "C2990000";
		final TagAccess.UntraceableAccessParams hide = ta.new UntraceableAccessParams(true, true, (byte) 2,
			TID_HIDE_STATE.TID_HIDE_ALL, false, TAG_OPERATING_RANGE.RANGE_NORMAL, 0);
		// Without the tag's access password the request is refused. The same params object
		// succeeds once the password is set.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_PASSWORD_ERROR, failure(() -> ta.UntraceableWait(u, hide, null)));
		hide.setAccessPassword(0x99887766L);
		ta.UntraceableWait(u, hide, null);
		// The tag no longer answers to its full ID.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, failure(() -> read(u, MEMORY_BANK.MEMORY_BANK_USER, 0, 0, 0)));
		// Without the password the hidden TID gives an overrun, not a password error.
		assertEquals(RFIDResults.RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, failure(() -> read(shortId, MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0)));
		d = ta.readWait(shortId, ta.new ReadAccessParams(MEMORY_BANK.MEMORY_BANK_TID, 0, 0, 0x99887766L), null);
		assertEquals("E2801160200000C9", d.getMemoryBankData());
		assertEquals(0x1000 | 0x0400 | 0x0200, d.getPC()); // 2 words, UMI, XI
		assertEquals(0x0010, d.getXPC_W1()); // U
	}
}
