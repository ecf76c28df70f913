/*
 * Part of the stand-in for the reader's JNI library (see reader.h): the tag field, tag access by
 * tag ID or by access filter, access sequences, and each connection's tag report buffer.
 *
 * The tag field is the file that RFID_TAG_FIELD names (format: stubs/tags.txt), read once at the
 * first connect; what access changes stays in memory while the process runs. A tag's memory:
 *   reserved  words 0-1 kill password, words 2-3 access password
 *   EPC       word 0 StoredCRC (Gen2 CRC-16 of PC+EPC), word 1 PC (length bits = EPC words; UMI set
 *             while user memory is there; XI while XPC_W1 is non-zero), then room for the EPC:
 *             at least 8 words, or the file's EPC length when longer
 *   TID, user as in the file (no user memory for '-')
 * Every antenna sees every tag; the RSSI depends on the tag's place in the field, the antenna and
 * the tag's operating range; an operation on a tag uses the listed antenna with the best RSSI.
 *
 * The tags follow EPC Gen2 (v2), simplified:
 * - A non-zero password that differs from the tag's access password fails (PASSWORD_ERROR). The
 *   tag is in the secured state when its access password is zero or the caller gave it.
 * - Lock (LOCK_PRIVILEGE for each LOCK_DATA_FIELD) takes the secured state. A locked EPC, TID or
 *   user bank is written in the secured state only (else PASSWORD_ERROR); a locked password is
 *   read and written in the secured state only; permalocked: never (MEMORY_LOCKED_ERROR); a
 *   permalocked or permanently unlocked field keeps its state. The TID bank comes permalocked.
 * - Block permalock works on user memory, one block a word, in the secured state; readLock true
 *   permalocks the blocks the mask (first bit = first block) marks; either way it hands back the
 *   permalock bits of the range. Permalocked blocks refuse writes (MEMORY_LOCKED_ERROR).
 * - Kill and recommission take the tag's kill password, which must be non-zero. A killed tag
 *   answers no more. Recommission bits (RECOMMISSION_OPERATION_CODE): 1 lifts the block
 *   permalocks and disables block permalocking, 2 disables user memory, 4 unlocks the EPC, TID
 *   and user banks and clears the access password.
 * - Untraceable (secured state): EPCLength (1..31; 0 keeps it) rewrites the PC's length bits, so
 *   the tag's ID becomes that many EPC words; hideEPC hides the EPC bank beyond them, hideTID hides
 *   the TID beyond its first 2 words (some) or all of it, hideUser all user memory: hidden memory
 *   is beyond the bank (MEMORY_OVERRUN_ERROR) outside the secured state and to access filters.
 *   assertU sets XPC_W1's U bit (0x0010); a reduced operating range costs 20 dB of RSSI.
 * - Authenticate computes a 64-bit response from the message, the CSI and the TID (preceded by a
 *   length word with incRespLen); the tag sends it, or stores it in its response buffer for
 *   ReadBuffer (wordPtr in words, bitCount in bits). Crypto answers a 64-bit TRESP from the key ID,
 *   the IChallenge and the TID, followed, with customData, by blockCount 64-bit blocks of the memory
 *   bank "profile" from block "offset", XORed with a key stream unless protMode is 0.
 * - Offsets and counts are bytes and must be whole words; a zero read count reads to the end of
 *   the bank.
 * Access by tag ID works on that tag (RFID_ACCESS_TAG_NOT_FOUND when no live tag shows that ID).
 * Access by filter (empty tag ID) works on every live tag the filter matches (all without one),
 * succeeds as a call, reports each tag to the buffer, and counts successes and failures for
 * RFID_GetLastAccessResult; events: access start, tag read, access stop.
 * An access sequence runs its operations (at most 8; indexes from 1, 0 deletes all) on every tag
 * the filter matches, with inventory start and stop events. With no stop trigger, or an immediate
 * one, it runs one round within the call; otherwise rounds every 50 ms in the background until the
 * stop trigger fires (duration, attempts = rounds, tag observations, the timeout of the others,
 * none = never) or RFID_StopAccessSequence. The stand-in has no trigger inputs: every start
 * trigger starts at once.
 * The report buffer holds 256 reports a connection; it warns at 90% (buffer full warning) and,
 * once full (buffer full), drops new reports. rfid_GetReadTags removes what it hands out when
 * its purge argument is true.
 */
#define _DEFAULT_SOURCE
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdarg.h>
#include <ctype.h>
#include <time.h>
#include "reader.h"

antenna_stats sim_stats[NUM_ANTENNAS + 1];

#define MAX_TAGS 256
#define EPC_MAX 31          /* EPC words: the PC's length field has 5 bits */
#define EPC_ROOM 8          /* EPC words every EPC bank holds */
#define BANK_MAX 128        /* words of a TID or user bank, and of one read or write */
#define RES_MAX 40          /* words of a crypto response */
#define MASK_MAX 16         /* bytes of a block permalock mask */
#define PAT_MAX 64          /* bytes of a filter pattern */
#define BUF_SIZE 256
#define BUF_WARN (BUF_SIZE * 9 / 10)
#define MAX_OPS 8           /* as RFID_GetReaderCaps reports */
#define ROUND_MS 50
#define XPC_U 0x0010
#define PC_UMI 0x0400
#define PC_XI 0x0200

enum { BANK_RESERVED, BANK_EPC, BANK_TID, BANK_USER };
enum { F_KILL, F_ACCESS, F_EPC, F_TID, F_USER };                         /* LOCK_DATA_FIELD */
enum { UNLOCKED, LOCKED, PERMALOCKED, PERMAUNLOCKED };
enum { OP_READ = 0, OP_WRITE = 1, OP_LOCK = 2, OP_KILL = 3, OP_BLOCK_WRITE = 4, OP_BLOCK_ERASE = 5,
	OP_RECOMMISSION = 6, OP_BLOCK_PERMALOCK = 7, OP_AUTHENTICATE = 0x17, OP_READBUFFER = 0x18,
	OP_UNTRACEABLE = 0x19, OP_CRYPTO = 0x1A, OP_NONE = 0xFF,
	OP_WRITE_TAGID = 0x100, OP_WRITE_KILLPWD, OP_WRITE_ACCESSPWD };          /* reported as writes */
enum { ST_SUCCESS = 0, ST_TAG_ERROR = 1, ST_READER_ERROR = 2, ST_LOCKED = 5, ST_OVERRUN = 6,
	ST_ZERO_KILL = 7, ST_STORED = 9, ST_STORED_LEN = 10, ST_SENT = 11, ST_SENT_LEN = 12 };
enum { STOP_IMMEDIATE, STOP_DURATION, STOP_GPI, STOP_ATTEMPTS, STOP_OBSERVATION, STOP_HANDHELD,
	STOP_TIMELAPSE, STOP_NONE };

static const char *bank_names[] = { "reserved", "EPC", "TID", "user" };
static const char *field_names[] = { "the kill password", "the access password", "the EPC bank",
	"the TID bank", "user memory" };

typedef struct
{
	unsigned short res[4], epc[2 + EPC_MAX], tid[BANK_MAX], user[BANK_MAX];
	int epcRoom, tidWords, userWords;
	unsigned char permalocked[BANK_MAX];     /* user memory blocks (words) */
	int lock[5];
	int killed, userGone, noPermalock;
	int xpc, hideEpc, hideTid, hideUser, reduced;
	unsigned short resp[RES_MAX];            /* the response buffer */
	int respBits;
} tag_t;

typedef struct
{
	int code, bank, offset, count;           /* words */
	unsigned pwd, killPwd;
	unsigned short data[BANK_MAX];
	int words, priv[5], recom, readLock, maskBits;
	unsigned char mask[MASK_MAX], msg[64];
	int sendRsp, incLen, csi, msgBits, wordPtr, bitCount;
	int assertU, hideEpc, epcLen, hideTid, hideUser, range;
	int keyId, custom, profile, cOffset, blocks, protMode;
	unsigned challenge[3];
} op_t;

typedef struct
{
	int rc, status;
	char msg[200];
	unsigned short data[BANK_MAX], res[RES_MAX];
	int words, offset, resWords, hasRes;
} result_t;

typedef struct
{
	unsigned short epc[EPC_MAX], data[BANK_MAX], res[RES_MAX];
	int epcWords, pc, xpc, crc, antenna, rssi, phase, channel, seen;
	long long when, up;                      /* UTC ms, microseconds since the stand-in started */
	int opCode, status, bank, offset, words, resWords, hasRes;
} report_t;

typedef struct { int used, bank, offset, bits, maskBits; unsigned char pat[PAT_MAX], mask[PAT_MAX]; } pattern_t;
typedef struct { int used, match, rssi, range, lo, hi; pattern_t a, b; } filter_t;

typedef struct
{
	report_t buf[BUF_SIZE];
	int head, count, warned, full;
	struct { int id; op_t op; } seq[MAX_OPS];
	int seqInit, seqLen, nextId;
	int ok, failed;                          /* of the last filtered access or sequence */
	int running, stop;                       /* a sequence running in the background */
	unsigned gen;                            /* changes at each connect of the slot */
	filter_t filter;
	int ants[NUM_ANTENNAS], nAnts;
	int stopType, n, timeoutMs, durationMs, rounds, observed;
	long long started;
} slot_state;

static tag_t field[MAX_TAGS];
static int nTags, loaded;
static slot_state slots[MAX_CONNECTIONS];
static struct timespec started;

/* ======================================================================================== */
/* helpers                                                                                   */

static long long now_ms(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_REALTIME, &ts);
	return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

static long long up_us(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return (ts.tv_sec - started.tv_sec) * 1000000LL + (ts.tv_nsec - started.tv_nsec) / 1000;
}

static void sleep_ms(int ms)
{
	struct timespec ts = { ms / 1000, (ms % 1000) * 1000000L };
	nanosleep(&ts, NULL);
}

static unsigned mix(unsigned h, unsigned v)
{
	h = (h ^ v) * 0x01000193u;
	h ^= h >> 15;
	h *= 0x2C1B3C6Du;
	return h ^ (h >> 12);
}

/* Records a failure of handle with a formatted description and returns code. */
static int error(int handle, int code, const char *f, ...)
{
	char msg[300];
	va_list ap;
	va_start(ap, f);
	vsnprintf(msg, sizeof msg, f, ap);
	va_end(ap);
	return set_error(handle, code, msg, "");
}

/* A parameter error (message into msg). */
static int perr(char *msg, const char *f, ...)
{
	va_list ap;
	va_start(ap, f);
	vsnprintf(msg, 200, f, ap);
	va_end(ap);
	return RFID_API_PARAM_ERROR;
}

static int fail(result_t *r, int rc, int status, const char *f, ...)
{
	va_list ap;
	va_start(ap, f);
	vsnprintf(r->msg, sizeof r->msg, f, ap);
	va_end(ap);
	r->status = status;
	return r->rc = rc;
}

static int bit_of_words(const unsigned short *w, int k) { return w[k >> 4] >> (15 - (k & 15)) & 1; }
static int bit_of_bytes(const unsigned char *b, int k) { return b[k >> 3] >> (7 - (k & 7)) & 1; }

/* The object in field name (of package class cls), created when null. */
static jobject child(JNIEnv *env, jobject obj, const char *name, const char *cls)
{
	char sig[128];
	jobject o;
	if (obj == NULL) return NULL;
	snprintf(sig, sizeof sig, "L" PKG "%s;", cls);
	o = get_object(env, obj, name, sig);
	if (o == NULL && !(*env)->ExceptionCheck(env))
	{
		o = new_struct(env, cls);
		set_object(env, obj, name, sig, o);
	}
	return o;
}

/* The code of the constant-set object in field name (of package class cls), or dflt when null. */
static int code_of(JNIEnv *env, jobject obj, const char *name, const char *cls, int dflt)
{
	char sig[128];
	snprintf(sig, sizeof sig, "L" PKG "%s;", cls);
	jobject o = obj ? get_object(env, obj, name, sig) : NULL;
	return o ? constant_value(env, o) : dflt;
}

/* ======================================================================================== */
/* the tag field                                                                             */

static unsigned pwd_of(const unsigned short *w) { return (unsigned)w[0] << 16 | w[1]; }
static int epc_len(const tag_t *t) { return t->epc[1] >> 11; }

/* Gen2 CRC-16: polynomial 0x1021, preset 0xFFFF, sent inverted. */
static unsigned short crc16(const unsigned short *w, int n)
{
	unsigned crc = 0xFFFF;
	int i, b;
	for (i = 0; i < n; i++)
		for (b = 15; b >= 0; b--)
			crc = ((crc << 1) ^ ((((crc >> 15) ^ (w[i] >> b)) & 1) ? 0x1021 : 0)) & 0xFFFF;
	return (unsigned short)~crc;
}

/* Brings the PC's length, UMI and XI bits and the StoredCRC up to date. */
static void seal(tag_t *t)
{
	int pc = t->epc[1] & ~(PC_UMI | PC_XI);
	if ((pc >> 11) > t->epcRoom) pc = (pc & 0x07FF) | t->epcRoom << 11;
	if (t->userWords && !t->userGone) pc |= PC_UMI;
	if (t->xpc) pc |= PC_XI;
	t->epc[1] = (unsigned short)pc;
	t->epc[0] = crc16(t->epc + 1, 1 + epc_len(t));
}

static int parse_hex(const char *s, unsigned short *w, int max)
{
	size_t n = strlen(s);
	return n == 0 || n % 4 ? -1 : hex_to_words(s, w, max);
}

void tag_field_load(void)
{
	char line[2048], f[5][700];
	const char *path = getenv("RFID_TAG_FIELD");
	FILE *in;
	int lineNo = 0, n;
	pthread_mutex_lock(&sim_lock);
	if (!loaded)
	{
		loaded = 1;
		clock_gettime(CLOCK_MONOTONIC, &started);
		if (path == NULL || (in = fopen(path, "r")) == NULL)
			fprintf(stderr, "reader stand-in: no tag field (RFID_TAG_FIELD=%s)\n", path ? path : "");
		else
		{
			while (fgets(line, sizeof line, in))
			{
				tag_t t;
				char *p = line + strspn(line, " \t\r\n");
				lineNo++;
				if (*p == '#' || *p == 0) continue;
				memset(&t, 0, sizeof t);
				if (nTags == MAX_TAGS || sscanf(p, "%699s %699s %699s %699s %699s", f[0], f[1], f[2], f[3], f[4]) != 5
					|| (n = parse_hex(f[0], t.epc + 2, EPC_MAX)) < 1
					|| (t.tidWords = parse_hex(f[1], t.tid, BANK_MAX)) < 1
					|| (strcmp(f[2], "-") && (t.userWords = parse_hex(f[2], t.user, BANK_MAX)) < 1)
					|| parse_hex(f[3], t.res, 2) != 2 || parse_hex(f[4], t.res + 2, 2) != 2)
				{
					fprintf(stderr, "reader stand-in: %s:%d: not a tag, skipped\n", path, lineNo);
					continue;
				}
				t.epcRoom = n > EPC_ROOM ? n : EPC_ROOM;
				t.epc[1] = (unsigned short)(n << 11);
				t.lock[F_TID] = PERMALOCKED;
				seal(&t);
				field[nTags++] = t;
			}
			fclose(in);
		}
	}
	pthread_mutex_unlock(&sim_lock);
}

static int rssi_of(int i, int ant)
{
	return -40 - 6 * ((i + ant) % NUM_ANTENNAS) - (field[i].reduced ? 20 : 0);
}

static int best_antenna(int i, const int *ants, int n)
{
	int k, best = ants[0];
	for (k = 1; k < n; k++)
		if (rssi_of(i, ants[k]) > rssi_of(i, best)) best = ants[k];
	return best;
}

/* 1 secured, 0 open, -1 a wrong password. */
static int tag_state(const tag_t *t, unsigned pwd)
{
	unsigned own = pwd_of(t->res + 2);
	if (pwd) return pwd == own ? 1 : -1;
	return own == 0;
}

/* A bank's memory and the words of it the tag shows in the state sec. */
static unsigned short *bank_of(tag_t *t, int bank, int sec, int *words)
{
	switch (bank)
	{
	case BANK_RESERVED: *words = 4; return t->res;
	case BANK_EPC: *words = 2 + (t->hideEpc && !sec ? epc_len(t) : t->epcRoom); return t->epc;
	case BANK_TID:
		*words = sec || !t->hideTid ? t->tidWords : t->hideTid == 2 ? 0 : t->tidWords < 2 ? t->tidWords : 2;
		return t->tid;
	default: *words = t->userGone || (t->hideUser && !sec) ? 0 : t->userWords; return t->user;
	}
}

/* Whether the lock states allow reading (write 0) or writing words [off, off+n) of bank. */
static int lock_check(tag_t *t, int bank, int off, int n, int write, int sec, result_t *r)
{
	int f, i;
	for (f = F_KILL; f <= F_USER; f++)
	{
		if (bank == BANK_RESERVED ? f > F_ACCESS || off >= 2 * f + 2 || off + n <= 2 * f : f != bank + 1) continue;
		if (!write && f > F_ACCESS) continue; /* the EPC, TID and user banks are always readable */
		if (t->lock[f] == PERMALOCKED)
			return fail(r, RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, ST_LOCKED, "%s is permalocked", field_names[f]);
		if (t->lock[f] == LOCKED && !sec)
			return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "%s is locked: it takes the tag's access password",
				field_names[f]);
	}
	if (write && bank == BANK_USER)
		for (i = off; i < off + n; i++)
			if (t->permalocked[i])
				return fail(r, RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, ST_LOCKED, "user memory word %d is block-permalocked", i);
	return 0;
}

static int beyond(result_t *r, int bank, int off, int n, int size)
{
	return fail(r, RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, ST_OVERRUN,
		"words %d..%d are beyond the %s memory the tag shows (%d words)", off, off + n - 1, bank_names[bank], size);
}

/* Reads n words (0: to the end of the bank) into r->data. */
static int read_words(tag_t *t, int bank, int off, int n, int sec, result_t *r)
{
	int size;
	unsigned short *mem = bank_of(t, bank, sec, &size);
	if (n == 0) n = size - off;
	if (n <= 0 || off + n > size) return beyond(r, bank, off, n > 0 ? n : 1, size);
	if (lock_check(t, bank, off, n, 0, sec, r)) return r->rc;
	memcpy(r->data, mem + off, n * sizeof *mem);
	r->words = n;
	r->offset = off;
	return 0;
}

static int write_words(tag_t *t, int bank, int off, const unsigned short *data, int n, int sec, result_t *r)
{
	int size;
	unsigned short *mem = bank_of(t, bank, sec, &size);
	if (off + n > size) return beyond(r, bank, off, n, size);
	if (lock_check(t, bank, off, n, 1, sec, r)) return r->rc;
	memcpy(mem + off, data, n * sizeof *mem);
	if (bank == BANK_EPC) seal(t);
	return 0;
}

static unsigned tag_key(const tag_t *t, unsigned id)
{
	unsigned h = mix(0x52464944u, id);
	int i;
	for (i = 0; i < t->tidWords; i++)
		h = mix(h, t->tid[i]);
	return h;
}

/* Runs one operation on a tag as the tag would; r holds the outcome (r->rc 0 on success). */
static int apply(tag_t *t, const op_t *op, result_t *r)
{
	static const unsigned short zeros[BANK_MAX];
	static const int lock_to[] = { -1, LOCKED, PERMALOCKED, PERMAUNLOCKED, UNLOCKED };
	int sec = tag_state(t, op->pwd), i, n, size, next[5];
	unsigned kill = pwd_of(t->res), h;
	memset(r, 0, sizeof *r);
	if (op->code != OP_KILL && op->code != OP_RECOMMISSION && sec < 0)
		return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "the access password is wrong");
	switch (op->code)
	{
	case OP_READ:
		return read_words(t, op->bank, op->offset, op->count, sec, r);
	case OP_WRITE:
	case OP_BLOCK_WRITE:
		return write_words(t, op->bank, op->offset, op->data, op->words, sec, r);
	case OP_BLOCK_ERASE:
		return write_words(t, op->bank, op->offset, zeros, op->count, sec, r);
	case OP_WRITE_KILLPWD:
		return write_words(t, BANK_RESERVED, 0, op->data, 2, sec, r);
	case OP_WRITE_ACCESSPWD:
		return write_words(t, BANK_RESERVED, 2, op->data, 2, sec, r);
	case OP_WRITE_TAGID:
		if (op->words > t->epcRoom)
			return fail(r, RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, ST_OVERRUN, "the EPC bank holds at most %d EPC words", t->epcRoom);
		if (lock_check(t, BANK_EPC, 2, op->words, 1, sec, r)) return r->rc;
		memcpy(t->epc + 2, op->data, op->words * sizeof *op->data);
		t->epc[1] = (unsigned short)((t->epc[1] & 0x07FF) | op->words << 11);
		seal(t);
		return 0;
	case OP_LOCK:
		if (!sec) return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "lock takes the tag's access password");
		for (i = 0; i < 5; i++)
		{
			next[i] = op->priv[i] ? lock_to[op->priv[i]] : t->lock[i];
			if (next[i] != t->lock[i] && (t->lock[i] == PERMALOCKED || t->lock[i] == PERMAUNLOCKED))
				return fail(r, RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, ST_LOCKED, "%s is %s for good", field_names[i],
					t->lock[i] == PERMALOCKED ? "permalocked" : "unlocked");
		}
		memcpy(t->lock, next, sizeof next);
		return 0;
	case OP_KILL:
	case OP_RECOMMISSION:
		if (op->killPwd == 0) return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_ZERO_KILL, "no kill password given");
		if (kill == 0)
			return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_ZERO_KILL, "the tag's kill password is zero: it cannot be killed");
		if (op->killPwd != kill) return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "the kill password is wrong");
		if (op->code == OP_KILL) t->killed = 1;
		if (op->recom & 1)
		{
			memset(t->permalocked, 0, sizeof t->permalocked);
			t->noPermalock = 1;
		}
		if (op->recom & 2) t->userGone = 1;
		if (op->recom & 4)
		{
			t->lock[F_EPC] = t->lock[F_TID] = t->lock[F_USER] = UNLOCKED;
			t->res[2] = t->res[3] = 0;
		}
		seal(t);
		return 0;
	case OP_BLOCK_PERMALOCK:
		if (!sec) return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "block permalock takes the tag's access password");
		bank_of(t, BANK_USER, 1, &size);
		n = op->count ? op->count : size - op->offset;
		if (n <= 0 || op->offset + n > size) return beyond(r, BANK_USER, op->offset, n > 0 ? n : 1, size);
		if (op->readLock && t->noPermalock)
			return fail(r, RFID_ACCESS_TAG_MEMORY_LOCKED_ERROR, ST_TAG_ERROR, "recommissioning disabled block permalocking");
		for (i = 0; i < n; i++)
		{
			if (op->readLock && i < op->maskBits && bit_of_bytes(op->mask, i)) t->permalocked[op->offset + i] = 1;
			if (t->permalocked[op->offset + i]) r->data[i >> 4] |= (unsigned short)(0x8000 >> (i & 15));
		}
		r->words = (n + 15) / 16;
		r->offset = op->offset;
		return 0;
	case OP_AUTHENTICATE:
	{
		unsigned short buf[5];
		n = (op->msgBits + 7) / 8;
		h = mix(tag_key(t, op->csi), (unsigned)op->msgBits);
		for (i = 0; i < n; i++)
			h = mix(h, op->msg[i] & (i < n - 1 ? 0xFF : 0xFF & (0xFF << (8 * n - op->msgBits))));
		n = 0;
		if (op->incLen) buf[n++] = 64;
		for (i = 0; i < 4; i++)
			buf[n++] = (unsigned short)mix(h, i + 1);
		if (op->sendRsp)
		{
			memcpy(r->res, buf, n * sizeof *buf);
			r->resWords = n;
			r->hasRes = 1;
			r->status = op->incLen ? ST_SENT_LEN : ST_SENT;
		}
		else
		{
			memcpy(t->resp, buf, n * sizeof *buf);
			t->respBits = 16 * n;
			r->status = op->incLen ? ST_STORED_LEN : ST_STORED;
		}
		return 0;
	}
	case OP_READBUFFER:
	{
		int start = 16 * op->wordPtr;
		if (t->respBits == 0)
			return fail(r, RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, ST_OVERRUN, "the tag's response buffer is empty");
		if (start + op->bitCount > t->respBits)
			return fail(r, RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, ST_OVERRUN, "bits %d..%d are beyond the %d bits of the response buffer",
				start, start + op->bitCount - 1, t->respBits);
		for (i = 0; i < op->bitCount; i++)
			if (bit_of_words(t->resp, start + i)) r->res[i >> 4] |= (unsigned short)(0x8000 >> (i & 15));
		r->resWords = (op->bitCount + 15) / 16;
		r->hasRes = 1;
		return 0;
	}
	case OP_UNTRACEABLE:
		if (!sec) return fail(r, RFID_ACCESS_TAG_PASSWORD_ERROR, ST_TAG_ERROR, "untraceable takes the tag's access password");
		if (op->epcLen > t->epcRoom)
			return fail(r, RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR, ST_OVERRUN, "the EPC bank holds at most %d EPC words", t->epcRoom);
		if (op->epcLen > 0) t->epc[1] = (unsigned short)((t->epc[1] & 0x07FF) | op->epcLen << 11);
		t->hideEpc = op->hideEpc;
		t->hideTid = op->hideTid;
		t->hideUser = op->hideUser;
		t->reduced = op->range == 2 ? 1 : op->range == 1 ? !t->reduced : 0;
		t->xpc = op->assertU ? t->xpc | XPC_U : t->xpc & ~XPC_U;
		seal(t);
		return 0;
	case OP_CRYPTO:
		h = tag_key(t, 0x100 | op->keyId);
		for (i = 0; i < 3; i++)
			h = mix(h, op->challenge[i]);
		n = 0;
		for (i = 0; i < 4; i++)
			r->res[n++] = (unsigned short)mix(h, i + 1);
		if (op->custom)
		{
			if (read_words(t, op->profile, 4 * op->cOffset, 4 * op->blocks, sec, r)) return r->rc;
			for (i = 0; i < r->words; i++)
				r->res[n++] = r->data[i] ^ (op->protMode ? (unsigned short)mix(h, 0x100 + i) : 0);
			r->words = 0;
		}
		r->resWords = n;
		r->hasRes = 1;
		return 0;
	}
	return fail(r, RFID_API_PARAM_ERROR, ST_READER_ERROR, "not an operation of this reader");
}

static void count(int ant, int code, int ok)
{
	antenna_stats *s = &sim_stats[ant];
	switch (code)
	{
	case OP_READ: case OP_AUTHENTICATE: case OP_READBUFFER: case OP_CRYPTO:
		ok ? s->readSuccess++ : s->readFailure++; break;
	case OP_LOCK: case OP_BLOCK_PERMALOCK:
		ok ? s->lockSuccess++ : s->lockFailure++; break;
	case OP_KILL: case OP_RECOMMISSION:
		ok ? s->killSuccess++ : s->killFailure++; break;
	case OP_BLOCK_ERASE:
		ok ? s->eraseSuccess++ : s->eraseFailure++; break;
	default:
		ok ? s->writeSuccess++ : s->writeFailure++;
	}
}

/* ======================================================================================== */
/* access filters                                                                            */

static int pattern_matches(const pattern_t *p, tag_t *t)
{
	int size, k;
	unsigned short *mem;
	if (!p->used) return 0;
	if (p->bits == 0) return 1;
	mem = bank_of(t, p->bank, 0, &size); /* as a Select: hidden memory does not match */
	if (p->offset + p->bits > 16 * size) return 0;
	for (k = 0; k < p->bits; k++)
		if ((k >= p->maskBits || bit_of_bytes(p->mask, k)) && bit_of_words(mem, p->offset + k) != bit_of_bytes(p->pat, k))
			return 0;
	return 1;
}

static int filter_matches(const filter_t *f, int i, int rssi)
{
	int a, b, m;
	if (!f->used) return 1;
	a = pattern_matches(&f->a, &field[i]);
	b = pattern_matches(&f->b, &field[i]);
	switch (f->match) /* FILTER_MATCH_PATTERN */
	{
	case 0: m = a && b; break;
	case 1: m = !a && b; break;
	case 2: m = !a && !b; break;
	case 3: m = a && !b; break;
	default: m = a;
	}
	if (m && f->rssi) /* MATCH_RANGE */
		switch (f->range)
		{
		case 0: m = rssi >= f->lo && rssi <= f->hi; break;
		case 1: m = rssi < f->lo || rssi > f->hi; break;
		case 2: m = rssi > f->lo; break;
		default: m = rssi < f->hi;
		}
	return m;
}

static int parse_pattern(JNIEnv *env, jobject o, pattern_t *p, char *msg)
{
	int len;
	memset(p, 0, sizeof *p);
	if (o == NULL) return 0;
	p->used = 1;
	p->bank = code_of(env, o, "memoryBank", "MEMORY_BANK", BANK_EPC);
	p->offset = get_short(env, o, "bitOffset");
	p->bits = get_short(env, o, "tagPatternBitCount");
	p->maskBits = get_short(env, o, "tagMaskBitCount");
	jbyteArray pat = (jbyteArray)get_object(env, o, "tagPattern", "[B");
	jbyteArray mask = (jbyteArray)get_object(env, o, "tagMask", "[B");
	if (p->bits == 0) return 0;
	len = pat ? (*env)->GetArrayLength(env, pat) : 0;
	if (p->bits < 0 || p->bits > 8 * PAT_MAX || p->offset < 0)
		return perr(msg, "a filter pattern has 0..%d bits from a bit offset of 0 or more", 8 * PAT_MAX);
	if (8 * len < p->bits) return perr(msg, "the filter pattern holds fewer than its %d bits", p->bits);
	if (p->bank < BANK_EPC || p->bank > BANK_USER) return perr(msg, "a filter matches the EPC, TID or user bank");
	(*env)->GetByteArrayRegion(env, pat, 0, (p->bits + 7) / 8, (jbyte *)p->pat);
	len = mask ? (*env)->GetArrayLength(env, mask) : 0;
	if (p->maskBits > 8 * len) p->maskBits = 8 * len;
	if (p->maskBits > p->bits) p->maskBits = p->bits;
	if (p->maskBits > 0) (*env)->GetByteArrayRegion(env, mask, 0, (p->maskBits + 7) / 8, (jbyte *)p->mask);
	else p->maskBits = 0;
	return 0;
}

static int parse_filter(JNIEnv *env, jobject o, filter_t *f, char *msg)
{
	int rc;
	memset(f, 0, sizeof *f);
	if (o == NULL) return 0;
	f->used = 1;
	f->match = code_of(env, o, "matchPattern", "FILTER_MATCH_PATTERN", 4);
	if ((rc = parse_pattern(env, get_object(env, o, "tagPatternA", "L" PKG "TAG_PATTERN;"), &f->a, msg))
		|| (rc = parse_pattern(env, get_object(env, o, "tagPatternB", "L" PKG "TAG_PATTERN;"), &f->b, msg)))
		return rc;
	jobject rf = get_object(env, o, "rssiRangeFilter", "L" PKG "RSSI_RANGE_FILTER;");
	if (rf)
	{
		f->rssi = 1;
		f->range = code_of(env, rf, "matchRange", "MATCH_RANGE", 0);
		f->lo = get_short(env, rf, "peakRSSILowerLimit");
		f->hi = get_short(env, rf, "peakRSSIUpperLimit");
	}
	return 0;
}

/* The antennas of an ANTENNA_INFO (all for null or an empty list). */
static int parse_antennas(JNIEnv *env, jobject info, int *ants, int *n, char *msg)
{
	jshort list[64];
	int len, i, k;
	jshortArray a = info ? (jshortArray)get_object(env, info, "antennaList", "[S") : NULL;
	len = a ? (*env)->GetArrayLength(env, a) : 0;
	if (a && get_int(env, info, "length") < len) len = get_int(env, info, "length");
	*n = 0;
	if (len <= 0)
	{
		for (i = 0; i < NUM_ANTENNAS; i++)
			ants[(*n)++] = i + 1;
		return 0;
	}
	if (len > 64) len = 64;
	(*env)->GetShortArrayRegion(env, a, 0, len, list);
	for (i = 0; i < len; i++)
	{
		if (list[i] < 1 || list[i] > NUM_ANTENNAS)
			return perr(msg, "antenna %d does not exist: the reader has antennas 1..%d", list[i], NUM_ANTENNAS);
		for (k = 0; k < *n && ants[k] != list[i]; k++)
			;
		if (k == *n) ants[(*n)++] = list[i];
	}
	return 0;
}

/* ======================================================================================== */
/* operation parameters                                                                      */

typedef int (*parser)(JNIEnv *env, jobject o, op_t *op, char *msg);

static int get_pwd(JNIEnv *env, jobject o, const char *name, unsigned *out, char *msg)
{
	jlong v = get_long(env, o, name);
	if (v < 0 || v > 0xFFFFFFFFLL) return perr(msg, "the %s %lld is not a 32-bit value", name, (long long)v);
	*out = (unsigned)v;
	return 0;
}

static int get_bank(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	op->bank = code_of(env, o, "memoryBank", "MEMORY_BANK", -1);
	return op->bank < 0 || op->bank > BANK_USER ? perr(msg, "no memory bank given") : 0;
}

/* Byte offset and count as words. */
static int get_range(JNIEnv *env, jobject o, const char *countName, int minCount, op_t *op, char *msg)
{
	int off = get_short(env, o, "byteOffset"), n = countName ? get_short(env, o, countName) : 0;
	if (off < 0 || off % 2 || n < minCount || n % 2)
		return perr(msg, "the byte offset %d and count %d must be whole words%s", off, n, minCount ? ", the count not 0" : "");
	op->offset = off / 2;
	op->count = n / 2;
	return 0;
}

static int get_data(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	jbyte b[2 * BANK_MAX];
	int len = get_short(env, o, "writeDataLength"), i;
	jbyteArray a = (jbyteArray)get_object(env, o, "writeData", "[B");
	if (len <= 0 || len % 2) return perr(msg, "the data length %d is not a whole number of words", len);
	if (a == NULL || (*env)->GetArrayLength(env, a) < len) return perr(msg, "the data holds fewer than %d bytes", len);
	if (len > 2 * BANK_MAX)
	{
		snprintf(msg, 200, "no memory bank holds %d bytes", len);
		return RFID_ACCESS_TAG_MEMORY_OVERRUN_ERROR;
	}
	(*env)->GetByteArrayRegion(env, a, 0, len, b);
	for (i = 0; i < len / 2; i++)
		op->data[i] = (unsigned short)((unsigned char)b[2 * i] << 8 | (unsigned char)b[2 * i + 1]);
	op->words = len / 2;
	return 0;
}

static int need(jobject o, char *msg)
{
	return o ? 0 : perr(msg, "no parameters given");
}

static int p_read(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	(void)((rc = need(o, msg)) || (rc = get_bank(env, o, op, msg)) || (rc = get_range(env, o, "byteCount", 0, op, msg))
		|| (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg)));
	return rc;
}

static int p_write(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	(void)((rc = need(o, msg)) || (rc = get_bank(env, o, op, msg)) || (rc = get_range(env, o, NULL, 0, op, msg))
		|| (rc = get_data(env, o, op, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg)));
	return rc;
}

static int p_erase(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	(void)((rc = need(o, msg)) || (rc = get_bank(env, o, op, msg)) || (rc = get_range(env, o, "byteCount", 2, op, msg))
		|| (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg)));
	return rc;
}

/* The specific field writes: the new EPC, or a password of 4 bytes. */
static int p_field(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	if ((rc = need(o, msg)) || (rc = get_data(env, o, op, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg)))
		return rc;
	if (op->code != OP_WRITE_TAGID && op->words != 2) return perr(msg, "a password is 4 bytes");
	return 0;
}

static int p_lock(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	jshort p[5];
	int rc, i;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg))) return rc;
	jshortArray a = (jshortArray)get_object(env, o, "enumPrivilege", "[S");
	if (a == NULL || (*env)->GetArrayLength(env, a) < 5) return perr(msg, "a lock takes 5 privileges (LOCK_DATA_FIELD)");
	(*env)->GetShortArrayRegion(env, a, 0, 5, p);
	for (i = 0; i < 5; i++)
		if ((op->priv[i] = p[i]) < 0 || p[i] > 4) return perr(msg, "%d is not a LOCK_PRIVILEGE", p[i]);
	return 0;
}

static int p_kill(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	(void)((rc = need(o, msg)) || (rc = get_pwd(env, o, "killPassword", &op->killPwd, msg)));
	return rc;
}

static int p_recommission(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "killPassword", &op->killPwd, msg))) return rc;
	op->recom = code_of(env, o, "opCode", "RECOMMISSION_OPERATION_CODE", 0);
	return op->recom < 1 || op->recom > 7 ? perr(msg, "no RECOMMISSION_OPERATION_CODE given") : 0;
}

static int p_permalock(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc, len;
	if ((rc = need(o, msg)) || (rc = get_bank(env, o, op, msg)) || (rc = get_range(env, o, "byteCount", 0, op, msg))
		|| (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg)))
		return rc;
	if (op->bank != BANK_USER) return perr(msg, "block permalock works on user memory only");
	op->readLock = get_bool(env, o, "readLock");
	op->maskBits = 8 * get_short(env, o, "maskLength");
	jbyteArray m = (jbyteArray)get_object(env, o, "mask", "[B");
	len = m ? (*env)->GetArrayLength(env, m) : 0;
	if (op->maskBits < 0 || op->maskBits > 8 * len) return perr(msg, "the mask holds fewer bytes than its length");
	if (op->maskBits > 8 * MASK_MAX) op->maskBits = 8 * MASK_MAX;
	if (op->maskBits) (*env)->GetByteArrayRegion(env, m, 0, op->maskBits / 8, (jbyte *)op->mask);
	return 0;
}

static int p_authenticate(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc, len;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg))) return rc;
	op->sendRsp = get_bool(env, o, "sendRsp");
	op->incLen = get_bool(env, o, "incRespLen");
	op->csi = (unsigned char)get_byte(env, o, "CSI");
	op->msgBits = get_short(env, o, "length");
	jbyteArray m = (jbyteArray)get_object(env, o, "pMessage", "[B");
	len = m ? (*env)->GetArrayLength(env, m) : 0;
	if (op->msgBits <= 0 || op->msgBits > 8 * len || op->msgBits > 8 * (int)sizeof op->msg)
		return perr(msg, "the message has 1..%d bits and holds its bit length (%d bits in %d bytes)",
			8 * (int)sizeof op->msg, op->msgBits, len);
	(*env)->GetByteArrayRegion(env, m, 0, (op->msgBits + 7) / 8, (jbyte *)op->msg);
	return 0;
}

static int p_readbuffer(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg))) return rc;
	op->wordPtr = get_short(env, o, "wordPtr");
	op->bitCount = get_short(env, o, "bitCount");
	if (op->wordPtr < 0 || op->bitCount <= 0 || op->bitCount > 16 * RES_MAX)
		return perr(msg, "the word pointer is 0 or more and the bit count 1..%d", 16 * RES_MAX);
	return 0;
}

static int p_untraceable(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	int rc;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg))) return rc;
	op->assertU = get_bool(env, o, "assertU");
	op->hideEpc = get_bool(env, o, "hideEPC");
	op->epcLen = get_byte(env, o, "EPCLength");
	op->hideUser = get_bool(env, o, "hideUser");
	op->hideTid = code_of(env, o, "hideTID", "TID_HIDE_STATE", 0);
	op->range = code_of(env, o, "operatingRange", "TAG_OPERATING_RANGE", 0);
	if (op->epcLen < 0 || op->epcLen > EPC_MAX) return perr(msg, "the EPC length is 0..%d words", EPC_MAX);
	if (op->hideTid < 0 || op->hideTid > 2 || op->range < 0 || op->range > 2)
		return perr(msg, "not a TID_HIDE_STATE or TAG_OPERATING_RANGE");
	return 0;
}

static int p_crypto(JNIEnv *env, jobject o, op_t *op, char *msg)
{
	jint c[3] = { 0, 0, 0 };
	int rc, len;
	if ((rc = need(o, msg)) || (rc = get_pwd(env, o, "accessPassword", &op->pwd, msg))) return rc;
	op->keyId = (unsigned char)get_byte(env, o, "keyID");
	op->custom = get_bool(env, o, "customData");
	op->profile = get_byte(env, o, "profile");
	op->cOffset = get_byte(env, o, "offset");
	op->blocks = get_byte(env, o, "blockCount");
	op->protMode = get_byte(env, o, "protMode");
	jintArray a = (jintArray)get_object(env, o, "IChallenge", "[I");
	len = a ? (*env)->GetArrayLength(env, a) : 0;
	if (len > 0) (*env)->GetIntArrayRegion(env, a, 0, len < 3 ? len : 3, c);
	op->challenge[0] = (unsigned)c[0];
	op->challenge[1] = (unsigned)c[1];
	op->challenge[2] = (unsigned)c[2];
	if (op->custom && (op->profile < 0 || op->profile > BANK_USER || op->cOffset < 0 || op->blocks < 1
		|| op->blocks > (RES_MAX - 4) / 4))
		return perr(msg, "custom data: profile is a memory bank (0..3), offset 0 or more blocks, blockCount 1..%d",
			(RES_MAX - 4) / 4);
	return 0;
}

/* ======================================================================================== */
/* the report buffer                                                                         */

static void make_report(report_t *p, int i, int ant, int seen, const op_t *op, const result_t *r)
{
	tag_t *t = &field[i];
	memset(p, 0, sizeof *p);
	p->epcWords = epc_len(t);
	memcpy(p->epc, t->epc + 2, p->epcWords * sizeof *p->epc);
	p->pc = t->epc[1];
	p->xpc = t->xpc;
	p->crc = t->epc[0];
	p->antenna = ant;
	p->rssi = rssi_of(i, ant);
	p->phase = (i * 53 + ant * 29) % 360 - 180;
	p->channel = (i * 7 + ant * 3) % 50;
	p->seen = seen;
	p->when = now_ms();
	p->up = up_us();
	p->opCode = op->code >= OP_WRITE_TAGID ? OP_WRITE : op->code;
	p->status = r->status;
	switch (op->code)
	{
	case OP_READ: case OP_WRITE: case OP_BLOCK_WRITE: case OP_BLOCK_ERASE: case OP_BLOCK_PERMALOCK:
		p->bank = op->bank; break;
	case OP_WRITE_TAGID: p->bank = BANK_EPC; break;
	case OP_KILL: case OP_RECOMMISSION: case OP_WRITE_KILLPWD: case OP_WRITE_ACCESSPWD: p->bank = BANK_RESERVED; break;
	case OP_CRYPTO: p->bank = op->custom ? op->profile : -1; break;
	default: p->bank = -1;
	}
	if (r->rc == RFID_API_SUCCESS)
	{
		p->words = r->words;
		p->offset = r->offset;
		memcpy(p->data, r->data, r->words * sizeof *r->data);
		p->resWords = r->resWords;
		p->hasRes = r->hasRes;
		memcpy(p->res, r->res, r->resWords * sizeof *r->res);
	}
}

/* Adds a report (1) or drops it when the buffer is full (0), with the buffer events. */
static int add_report(int slot, const report_t *p)
{
	slot_state *s = &slots[slot];
	if (s->count == BUF_SIZE) return 0;
	s->buf[(s->head + s->count++) % BUF_SIZE] = *p;
	if (s->count >= BUF_WARN && !s->warned)
	{
		s->warned = 1;
		raise_event(slot, EV_BUFFER_FULL_WARNING, NULL, 0);
	}
	if (s->count == BUF_SIZE && !s->full)
	{
		s->full = 1;
		raise_event(slot, EV_BUFFER_FULL, NULL, 0);
	}
	return 1;
}

static void take_reports(slot_state *s, int n)
{
	s->head = (s->head + n) % BUF_SIZE;
	s->count -= n;
	if (s->count < BUF_WARN) s->warned = 0;
	if (s->count < BUF_SIZE) s->full = 0;
}

/* Fills a TAG_DATA from a report: the seen time in the form(s) the caller allocated. */
static void fill_tag_data(JNIEnv *env, jobject o, const report_t *p)
{
	char hex[4 * BANK_MAX + 8];
	if ((*env)->PushLocalFrame(env, 32) != 0) return;
	words_to_hex(p->epc, p->epcWords, hex);
	set_string(env, o, "tagID", hex);
	set_int(env, o, "tagIDAllocated", 2 * p->epcWords);
	set_int(env, o, "PC", p->pc);
	set_int(env, o, "XPC", p->xpc);
	set_int(env, o, "CRC", p->crc);
	set_short(env, o, "antennaID", (short)p->antenna);
	set_short(env, o, "peakRSSI", (short)p->rssi);
	set_short(env, o, "phaseInfo", (short)p->phase);
	set_short(env, o, "channelIndex", (short)p->channel);
	set_short(env, o, "tagSeenCount", (short)p->seen);
	jobject seen = child(env, o, "seenTime", "SEEN_TIME");
	jobject utc = get_object(env, seen, "utcTime", "L" PKG "UTC_TIME;");
	jobject up = get_object(env, seen, "upTime", "L" PKG "UP_TIME;");
	if (utc == NULL && up == NULL)
	{
		utc = child(env, seen, "utcTime", "UTC_TIME");
		up = child(env, seen, "upTime", "UP_TIME");
	}
	if (utc)
	{
		set_systemtime(env, child(env, utc, "firstSeenTimeStamp", "SYSTEMTIME"), p->when, 0);
		set_systemtime(env, child(env, utc, "lastSeenTimeStamp", "SYSTEMTIME"), p->when, 0);
	}
	set_long(env, up, "firstSeenTimeStamp", p->up);
	set_long(env, up, "lastSeenTimeStamp", p->up);
	set_int(env, o, "enumOPCode", p->opCode);
	set_int(env, o, "enumOPStatus", p->status);
	set_int(env, o, "enumMemoryBank", p->bank);
	words_to_hex(p->data, p->words, hex);
	set_string(env, o, "memoryBankData", hex);
	set_int(env, o, "memoryBankDataByteOffset", 2 * p->offset);
	set_int(env, o, "memoryBankDataAllocated", 2 * p->words);
	set_int(env, o, "enumTagEvent", 0);
	set_bool(env, o, "isContainLocationInfo", 0);
	child(env, o, "tagEventTimeStamp", "SYSTEMTIME");
	child(env, o, "location", "LOCATION_INFO");
	child(env, o, "gpsLocation", "GPS_LOCATION");
	jobject aor = p->hasRes ? child(env, o, "AccessOperationResult", "ACCESS_OPERATION_RESULT")
		: get_object(env, o, "AccessOperationResult", "L" PKG "ACCESS_OPERATION_RESULT;");
	if (aor)
	{
		words_to_hex(p->res, p->resWords, hex);
		set_string(env, child(env, aor, "value", "ACCESS_OPERATION_RESULT_VALUE"), "authenticateReadBufferResult",
			p->hasRes ? hex : NULL);
	}
	(*env)->PopLocalFrame(env, NULL);
}

/* ======================================================================================== */
/* access                                                                                    */

/* Runs ops on every live tag the filter matches, each reported to the slot's buffer, with a tag
 * read event; counts into the slot's last result. Returns the tags singulated. */
static int run_on_field(int slot, const filter_t *f, const int *ants, int nAnts, const op_t *const *ops, int nOps)
{
	slot_state *s = &slots[slot];
	result_t r;
	report_t p;
	int i, j, ant, singulated = 0, reported = 0;
	for (i = 0; i < nTags; i++)
	{
		if (field[i].killed) continue;
		ant = best_antenna(i, ants, nAnts);
		if (!filter_matches(f, i, rssi_of(i, ant))) continue;
		singulated++;
		sim_stats[ant].identificationSuccess++;
		for (j = 0; j < nOps && !field[i].killed; j++)
		{
			apply(&field[i], ops[j], &r);
			count(ant, ops[j]->code, r.rc == RFID_API_SUCCESS);
			if (r.rc == RFID_API_SUCCESS) s->ok++;
			else s->failed++;
			make_report(&p, i, ant, nAnts, ops[j], &r);
			reported += add_report(slot, &p);
		}
	}
	if (reported) raise_event(slot, EV_TAG_READ, NULL, 0);
	return singulated;
}

static int invalid_handle(int handle)
{
	return error(handle, RFID_API_INVALID_HANDLE, "Handle %d is not a connection to the reader", handle);
}

/* One access call: on the tag with the ID tagId (idLen bytes) or, without an ID, on the tags the
 * filter matches. */
static int access_call(JNIEnv *env, int handle, const char *what, jstring tagId, int idLen, parser parse, int code,
	jobject params, jobject filterObj, jobject antInfo, jobject returnedTag, jintArray opStatus)
{
	char id[4 * EPC_MAX + 8], hex[4 * EPC_MAX + 8], msg[200] = "";
	op_t op;
	filter_t f;
	result_t r;
	report_t p;
	int ants[NUM_ANTENNAS], nAnts, slot, rc, i, ant, n = 0, bad = 0;
	const op_t *ops[1] = { &op };
	memset(&op, 0, sizeof op);
	op.code = code;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(handle)) < 0)
	{
		rc = invalid_handle(handle);
		goto out;
	}
	if ((rc = parse(env, params, &op, msg)) != 0 || (rc = parse_antennas(env, antInfo, ants, &nAnts, msg)) != 0
		|| (*env)->ExceptionCheck(env))
	{
		rc = error(handle, rc ? rc : RFID_API_PARAM_ERROR, "%s: %s", what, msg);
		goto out;
	}
	if (tagId != NULL && idLen > 0)
	{
		const char *chars = (*env)->GetStringUTFChars(env, tagId, NULL);
		if (chars == NULL)
		{
			rc = RFID_API_UNKNOWN_ERROR;
			goto out;
		}
		for (; n < 2 * idLen && chars[n]; n++)
		{
			if (!isxdigit((unsigned char)chars[n])) bad = 1;
			if (n < (int)sizeof id - 1) id[n] = (char)toupper((unsigned char)chars[n]);
		}
		id[n < (int)sizeof id ? n : (int)sizeof id - 1] = 0;
		(*env)->ReleaseStringUTFChars(env, tagId, chars);
		if (bad)
		{
			rc = error(handle, RFID_API_PARAM_ERROR, "%s: the tag ID %s is not hexadecimal", what, id);
			goto out;
		}
		for (i = 0; i < nTags; i++)
		{
			words_to_hex(field[i].epc + 2, epc_len(&field[i]), hex);
			if (!field[i].killed && n < (int)sizeof id && !strcmp(hex, id)) break;
		}
		if (i == nTags)
		{
			sim_stats[ants[0]].identificationFailure++;
			set_out_int(env, opStatus, ST_READER_ERROR);
			rc = error(handle, RFID_ACCESS_TAG_NOT_FOUND, "%s: no tag with the ID %s in the field", what, id);
			goto out;
		}
		ant = best_antenna(i, ants, nAnts);
		sim_stats[ant].identificationSuccess++;
		apply(&field[i], &op, &r);
		count(ant, code, r.rc == RFID_API_SUCCESS);
		set_out_int(env, opStatus, r.status);
		if (r.rc)
		{
			rc = error(handle, r.rc, "%s: tag %s: %s", what, id, r.msg);
			goto out;
		}
		make_report(&p, i, ant, nAnts, &op, &r);
		pthread_mutex_unlock(&sim_lock);
		if (returnedTag) fill_tag_data(env, returnedTag, &p);
		return (*env)->ExceptionCheck(env) ? RFID_API_UNKNOWN_ERROR : RFID_API_SUCCESS;
	}
	if (code >= OP_WRITE_TAGID)
	{
		rc = error(handle, RFID_API_PARAM_ERROR, "%s: a tag ID is required", what);
		goto out;
	}
	if ((rc = parse_filter(env, filterObj, &f, msg)) != 0)
	{
		rc = error(handle, rc, "%s: %s", what, msg);
		goto out;
	}
	raise_event(slot, EV_ACCESS_START, NULL, 0);
	slots[slot].ok = slots[slot].failed = 0;
	run_on_field(slot, &f, ants, nAnts, ops, 1);
	raise_event(slot, EV_ACCESS_STOP, NULL, 0);
	set_out_int(env, opStatus, ST_SUCCESS);
	rc = RFID_API_SUCCESS;
out:
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

#define ACCESS(Name, what, parse, code) \
	JNIEXPORT jint JNICALL JNI_NAME(Name)(JNIEnv *env, jclass cls, jint h, jstring id, jint len, jobject params, \
		jobject filter, jobject ants, jintArray status) \
	{ \
		(void)cls; \
		return access_call(env, h, what, id, len, parse, code, params, filter, ants, NULL, status); \
	}
#define ACCESS_TAG(Name, what, parse, code) \
	JNIEXPORT jint JNICALL JNI_NAME(Name)(JNIEnv *env, jclass cls, jint h, jstring id, jint len, jobject params, \
		jobject filter, jobject ants, jobject tag, jintArray status, jint timeout, jboolean resetEvent) \
	{ \
		(void)cls; (void)timeout; (void)resetEvent; \
		return access_call(env, h, what, id, len, parse, code, params, filter, ants, tag, status); \
	}
#define ACCESS_FIELD(Name, what, code) \
	JNIEXPORT jint JNICALL JNI_NAME(Name)(JNIEnv *env, jclass cls, jint h, jstring id, jint len, jobject params, \
		jobject ants, jintArray status) \
	{ \
		(void)cls; \
		return access_call(env, h, what, id, len, p_field, code, params, NULL, ants, NULL, status); \
	}

ACCESS(RFID_1Write, "Write", p_write, OP_WRITE)
ACCESS(RFID_1BlockWrite, "BlockWrite", p_write, OP_BLOCK_WRITE)
ACCESS(RFID_1BlockErase, "BlockErase", p_erase, OP_BLOCK_ERASE)
ACCESS(RFID_1Lock, "Lock", p_lock, OP_LOCK)
ACCESS(RFID_1Kill, "Kill", p_kill, OP_KILL)
ACCESS(RFID_1Recommission, "Recommission", p_recommission, OP_RECOMMISSION)
ACCESS_TAG(RFID_1Read, "Read", p_read, OP_READ)
ACCESS_TAG(RFID_1BlockPermalock, "BlockPermalock", p_permalock, OP_BLOCK_PERMALOCK)
ACCESS_TAG(RFID_1Athenticate, "Authenticate", p_authenticate, OP_AUTHENTICATE)
ACCESS_TAG(RFID_1ReadBuffer, "ReadBuffer", p_readbuffer, OP_READBUFFER)
ACCESS_TAG(RFID_1Untraceable, "Untraceable", p_untraceable, OP_UNTRACEABLE)
ACCESS_TAG(RFID_1Crypto, "Crypto", p_crypto, OP_CRYPTO)
ACCESS_FIELD(RFID_1WriteTagID, "WriteTagID", OP_WRITE_TAGID)
ACCESS_FIELD(RFID_1WriteKillPassword, "WriteKillPassword", OP_WRITE_KILLPWD)
ACCESS_FIELD(RFID_1WriteAccessPassword, "WriteAccessPassword", OP_WRITE_ACCESSPWD)

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetLastAccessResult)(JNIEnv *env, jclass cls, jint h, jintArray successes,
	jintArray failures)
{
	int slot, rc = RFID_API_SUCCESS;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else
	{
		set_out_int(env, successes, slots[slot].ok);
		set_out_int(env, failures, slots[slot].failed);
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

/* ======================================================================================== */
/* access sequences                                                                          */

/* The connected slot of h with an initialized sequence that is not running, or -1 (rc set). */
static int sequence_slot(int h, const char *what, int *rc)
{
	int slot = conn_slot(h);
	*rc = RFID_API_SUCCESS;
	if (slot < 0) *rc = invalid_handle(h);
	else if (!slots[slot].seqInit)
		*rc = error(h, RFID_ACCESS_SEQUENCE_NOT_INITIALIZED, "%s: the access sequence is not initialized", what);
	else if (slots[slot].running)
		*rc = error(h, RFID_ACCESS_SEQUENCE_IN_USE, "%s: the access sequence is running", what);
	return *rc ? -1 : slot;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1InitializeAccessSequence)(JNIEnv *env, jclass cls, jint h)
{
	int slot, rc = RFID_API_SUCCESS;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else if (slots[slot].seqInit) rc = error(h, RFID_ACCESS_SEQUENCE_IN_USE, "InitializeAccessSequence: already initialized");
	else
	{
		slots[slot].seqInit = 1;
		slots[slot].seqLen = 0;
		slots[slot].nextId = 1;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1AddOperationToAccessSequence)(JNIEnv *env, jclass cls, jint h, jobject params,
	jintArray opId)
{
	static const struct { int code; parser parse; const char *field, *cls; } kinds[] = {
		{ OP_READ, p_read, "readAccessParamsStruct", "READ_ACCESS_PARAMS" },
		{ OP_WRITE, p_write, "writeAccessParamsStruct", "WRITE_ACCESS_PARAMS" },
		{ OP_BLOCK_WRITE, p_write, "writeAccessParamsStruct", "WRITE_ACCESS_PARAMS" },
		{ OP_LOCK, p_lock, "lockAccessParamsStruct", "LOCK_ACCESS_PARAMS" },
		{ OP_KILL, p_kill, "killAccessParamsStruct", "KILL_ACCESS_PARAMS" },
		{ OP_BLOCK_ERASE, p_erase, "blockEraseAccessParamsStruct", "BLOCK_ERASE_ACCESS_PARAMS" },
		{ OP_BLOCK_PERMALOCK, p_permalock, "blockPermalockAccessParamsStruct", "BLOCK_PERMALOCK_ACCESS_PARAMS" },
		{ OP_RECOMMISSION, p_recommission, "recommissionAccessParamsStruct", "RECOMMISSION_ACCESS_PARAMS" },
	};
	char msg[200] = "", sig[128];
	int slot, rc, k, code;
	slot_state *s;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = sequence_slot(h, "AddOperationToAccessSequence", &rc)) < 0) goto out;
	s = &slots[slot];
	code = params ? code_of(env, params, "opCode", "ACCESS_OPERATION_CODE", -1) : -1;
	for (k = 0; k < (int)(sizeof kinds / sizeof kinds[0]) && kinds[k].code != code; k++)
		;
	if (s->seqLen == MAX_OPS) snprintf(msg, sizeof msg, "the sequence holds at most %d operations", MAX_OPS);
	else if (k == (int)(sizeof kinds / sizeof kinds[0])) snprintf(msg, sizeof msg, "operation %d cannot be in an access sequence", code);
	else
	{
		op_t *op = &s->seq[s->seqLen].op;
		memset(op, 0, sizeof *op);
		op->code = code;
		snprintf(sig, sizeof sig, "L" PKG "%s;", kinds[k].cls);
		if ((rc = kinds[k].parse(env, get_object(env, params, kinds[k].field, sig), op, msg)) == 0
			&& !(*env)->ExceptionCheck(env))
		{
			s->seq[s->seqLen++].id = s->nextId;
			set_out_int(env, opId, s->nextId++);
			goto out;
		}
	}
	rc = error(h, rc ? rc : RFID_API_PARAM_ERROR, "AddOperationToAccessSequence: %s", msg);
out:
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1DeleteOperationFromAccessSequence)(JNIEnv *env, jclass cls, jint h, jint opId)
{
	int slot, rc, k;
	slot_state *s;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = sequence_slot(h, "DeleteOperationFromAccessSequence", &rc)) >= 0)
	{
		s = &slots[slot];
		if (opId == 0) s->seqLen = 0;
		else
		{
			for (k = 0; k < s->seqLen && s->seq[k].id != opId; k++)
				;
			if (k == s->seqLen)
				rc = error(h, RFID_API_PARAM_ERROR, "DeleteOperationFromAccessSequence: no operation with the index %d", opId);
			else
			{
				memmove(&s->seq[k], &s->seq[k + 1], (s->seqLen - k - 1) * sizeof s->seq[0]);
				s->seqLen--;
			}
		}
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

/* Whether the stop trigger of the running sequence has fired. */
static int stop_fired(const slot_state *s)
{
	long long t = now_ms() - s->started;
	switch (s->stopType)
	{
	case STOP_DURATION: return t >= s->durationMs;
	case STOP_ATTEMPTS: return s->rounds >= s->n || (s->timeoutMs > 0 && t >= s->timeoutMs);
	case STOP_OBSERVATION: return s->observed >= s->n || (s->timeoutMs > 0 && t >= s->timeoutMs);
	case STOP_NONE: return 0;
	default: return s->timeoutMs > 0 && t >= s->timeoutMs;
	}
}

static void sequence_round(int slot)
{
	slot_state *s = &slots[slot];
	const op_t *ops[MAX_OPS];
	int k;
	for (k = 0; k < s->seqLen; k++)
		ops[k] = &s->seq[k].op;
	s->observed += run_on_field(slot, &s->filter, s->ants, s->nAnts, ops, s->seqLen);
	s->rounds++;
}

typedef struct { int slot; unsigned gen; } run_arg;

static void *runner(void *arg)
{
	run_arg a = *(run_arg *)arg;
	slot_state *s = &slots[a.slot];
	int k, quit;
	free(arg);
	for (;;)
	{
		pthread_mutex_lock(&sim_lock);
		if (s->gen != a.gen || !s->running) quit = 1; /* the slot was reset */
		else if ((quit = s->stop || conn_slot(a.slot + 1) < 0 || stop_fired(s)) != 0)
		{
			s->running = 0;
			raise_event(a.slot, EV_INVENTORY_STOP, NULL, 0);
		}
		else sequence_round(a.slot);
		pthread_mutex_unlock(&sim_lock);
		if (quit) return NULL;
		for (k = 0, quit = 0; k < ROUND_MS / 10 && !quit; k++)
		{
			sleep_ms(10);
			pthread_mutex_lock(&sim_lock);
			quit = s->stop || s->gen != a.gen || stop_fired(s);
			pthread_mutex_unlock(&sim_lock);
		}
	}
}

static int parse_stop_trigger(JNIEnv *env, jobject trig, slot_state *s, char *msg)
{
	jobject stop = trig ? get_object(env, trig, "stopTrigger", "L" PKG "STOP_TRIGGER;") : NULL, v, o;
	s->stopType = code_of(env, stop, "type", "STOP_TRIGGER_TYPE", STOP_IMMEDIATE);
	s->n = s->timeoutMs = s->durationMs = 0;
	v = stop ? get_object(env, stop, "value", "L" PKG "STOP_TRIGGER_VALUE;") : NULL;
	switch (s->stopType)
	{
	case STOP_DURATION:
		if ((s->durationMs = get_int(env, v, "duration")) <= 0) return perr(msg, "the stop duration must be positive");
		break;
	case STOP_ATTEMPTS:
	case STOP_OBSERVATION:
		o = get_object(env, v, s->stopType == STOP_ATTEMPTS ? "numAttempts" : "tagObservation", "L" PKG "TRIGGER_WITH_TIMEOUT;");
		s->n = get_int(env, o, "n");
		s->timeoutMs = get_int(env, o, "timeoutMilliseconds");
		if (s->n <= 0 || s->timeoutMs < 0) return perr(msg, "the stop trigger's count must be positive");
		break;
	case STOP_GPI:
		s->timeoutMs = get_int(env, get_object(env, v, "gpi", "L" PKG "GPI_TRIGGER;"), "timeoutMilliseconds");
		break;
	case STOP_HANDHELD:
		s->timeoutMs = get_int(env, get_object(env, v, "handheld", "L" PKG "HANDHELD_TRIGGER;"), "timeoutMilliseconds");
		break;
	case STOP_TIMELAPSE:
		s->timeoutMs = 1000 * get_int(env, get_object(env, v, "timelapse", "L" PKG "TIMELAPSE_STOP_TRIGGER;"), "totalDuration");
		break;
	}
	return s->timeoutMs < 0 ? perr(msg, "a timeout cannot be negative") : 0;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1PerformAccessSequence)(JNIEnv *env, jclass cls, jint h, jobject filterObj,
	jobject antInfo, jobject trig, jintArray status)
{
	char msg[200] = "";
	int slot, rc;
	slot_state *s;
	pthread_t thread;
	run_arg *arg;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = sequence_slot(h, "PerformAccessSequence", &rc)) < 0) goto out;
	s = &slots[slot];
	if (s->seqLen == 0)
	{
		rc = error(h, RFID_ACCESS_SEQUENCE_EMPTY, "PerformAccessSequence: the access sequence has no operations");
		goto out;
	}
	if ((rc = parse_filter(env, filterObj, &s->filter, msg)) || (rc = parse_antennas(env, antInfo, s->ants, &s->nAnts, msg))
		|| (rc = parse_stop_trigger(env, trig, s, msg)) || (*env)->ExceptionCheck(env))
	{
		rc = error(h, rc ? rc : RFID_API_PARAM_ERROR, "PerformAccessSequence: %s", msg);
		goto out;
	}
	s->ok = s->failed = s->rounds = s->observed = s->stop = 0;
	s->started = now_ms();
	set_out_int(env, status, ST_SUCCESS);
	raise_event(slot, EV_INVENTORY_START, NULL, 0);
	if (s->stopType == STOP_IMMEDIATE)
	{
		sequence_round(slot);
		raise_event(slot, EV_INVENTORY_STOP, NULL, 0);
		goto out;
	}
	s->running = 1;
	if ((arg = malloc(sizeof *arg)) != NULL)
	{
		arg->slot = slot;
		arg->gen = s->gen;
		if (pthread_create(&thread, NULL, runner, arg) == 0)
		{
			pthread_detach(thread);
			goto out;
		}
		free(arg);
	}
	s->running = 0;
	raise_event(slot, EV_INVENTORY_STOP, NULL, 0);
	rc = error(h, RFID_API_UNKNOWN_ERROR, "PerformAccessSequence: the reader could not start the sequence");
out:
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

/* Asks a running sequence to stop and waits (up to 5 s) until it has. */
static void stop_sequence(int slot)
{
	slot_state *s = &slots[slot];
	unsigned gen = s->gen;
	int waited, done = !s->running;
	s->stop = 1;
	pthread_mutex_unlock(&sim_lock);
	for (waited = 0; !done && waited < 5000; waited += 5)
	{
		sleep_ms(5);
		pthread_mutex_lock(&sim_lock);
		done = !s->running || s->gen != gen;
		pthread_mutex_unlock(&sim_lock);
	}
	pthread_mutex_lock(&sim_lock);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1StopAccessSequence)(JNIEnv *env, jclass cls, jint h)
{
	int slot, rc = RFID_API_SUCCESS;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else stop_sequence(slot);
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1DeinitializeAccessSequence)(JNIEnv *env, jclass cls, jint h)
{
	int slot, rc = RFID_API_SUCCESS;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else if (!slots[slot].seqInit)
		rc = error(h, RFID_ACCESS_SEQUENCE_NOT_INITIALIZED, "DeinitializeAccessSequence: the access sequence is not initialized");
	else
	{
		stop_sequence(slot);
		slots[slot].seqInit = slots[slot].seqLen = 0;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

/* ======================================================================================== */
/* reading the report buffer                                                                 */

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetReadTag)(JNIEnv *env, jclass cls, jint h, jobject tag, jint timeout,
	jboolean resetEvent)
{
	report_t p;
	int slot, rc = RFID_API_SUCCESS;
	(void)cls; (void)timeout; (void)resetEvent;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else if (tag == NULL) rc = error(h, RFID_API_PARAM_ERROR, "GetReadTag: no structure to fill");
	else if (slots[slot].count == 0) rc = RFID_NO_READ_TAGS; /* ends the caller's read loop */
	else
	{
		p = slots[slot].buf[slots[slot].head];
		take_reports(&slots[slot], 1);
	}
	pthread_mutex_unlock(&sim_lock);
	if (rc) return rc;
	fill_tag_data(env, tag, &p);
	return (*env)->ExceptionCheck(env) ? RFID_API_UNKNOWN_ERROR : RFID_API_SUCCESS;
}

JNIEXPORT jint JNICALL JNI_NAME(rfid_1GetReadTags)(JNIEnv *env, jclass cls, jint h, jint maxTags, jobjectArray tags,
	jintArray available, jboolean purge)
{
	report_t *p = NULL;
	int slot, rc = RFID_API_SUCCESS, n = 0, i;
	slot_state *s;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else if (tags == NULL || maxTags <= 0)
		rc = error(h, RFID_API_PARAM_ERROR, "GetReadTags: no room for tags (%d)", maxTags);
	else
	{
		s = &slots[slot];
		n = s->count < maxTags ? s->count : maxTags;
		if (n > (*env)->GetArrayLength(env, tags)) n = (*env)->GetArrayLength(env, tags);
		if (n > 0 && (p = malloc(n * sizeof *p)) == NULL) rc = RFID_API_UNKNOWN_ERROR;
		for (i = 0; p && i < n; i++)
			p[i] = s->buf[(s->head + i) % BUF_SIZE];
		if (p && purge) take_reports(s, n);
	}
	pthread_mutex_unlock(&sim_lock);
	if (rc) return rc;
	for (i = 0; i < n && !(*env)->ExceptionCheck(env); i++)
	{
		jobject t = (*env)->GetObjectArrayElement(env, tags, i);
		if (t == NULL)
		{
			t = new_struct(env, "TAG_DATA");
			(*env)->SetObjectArrayElement(env, tags, i, t);
		}
		fill_tag_data(env, t, &p[i]);
		(*env)->DeleteLocalRef(env, t);
	}
	free(p);
	set_out_int(env, available, n);
	if ((*env)->ExceptionCheck(env)) return RFID_API_UNKNOWN_ERROR;
	return n ? RFID_API_SUCCESS : RFID_NO_READ_TAGS;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1PurgeTags)(JNIEnv *env, jclass cls, jint h, jintArray purged)
{
	int slot, rc = RFID_API_SUCCESS;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(h)) < 0) rc = invalid_handle(h);
	else
	{
		set_out_int(env, purged, slots[slot].count);
		take_reports(&slots[slot], slots[slot].count);
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

void tags_reset_slot(int slot)
{
	unsigned gen;
	pthread_mutex_lock(&sim_lock);
	gen = slots[slot].gen + 1; /* a sequence still running for the slot's last connection ends */
	memset(&slots[slot], 0, sizeof slots[slot]);
	slots[slot].gen = gen;
	pthread_mutex_unlock(&sim_lock);
}
