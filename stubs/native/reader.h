/*
 * Stand-in for the reader's own JNI library, rfidapi32jni, which cannot be had here, nor can a
 * reader. It simulates one fixed RFID reader on this machine, with a tag field read from the file
 * that the environment variable RFID_TAG_FIELD names, for the native methods of API3Natives that
 * the library's jobs reach. This header holds what its parts share:
 *   conn.c   connections, last errors, capabilities, Win32-style events, event notification
 *   tags.c   the tag field, tag access, access sequences, the tag report buffer
 *   manage.c reader management and licences
 *   util.c   JNI field helpers
 */
#ifndef READER_H
#define READER_H

#include <jni.h>
#include <pthread.h>

#define JNI_NAME(name) Java_com_garnera_rfid_api3_API3Natives_##name

/* Result codes: the values of RFIDResults.java */
#include "results.h"

/* Event types: the codes of RFID_EVENT_TYPE.getValue() */
enum
{
	EV_GPI = 0, EV_TAG_READ = 1, EV_BUFFER_FULL_WARNING = 2, EV_ANTENNA = 3,
	EV_INVENTORY_START = 4, EV_INVENTORY_STOP = 5, EV_ACCESS_START = 6, EV_ACCESS_STOP = 7,
	EV_DISCONNECTION = 8, EV_BUFFER_FULL = 9, EV_NXP_EAS_ALARM = 10, EV_READER_EXCEPTION = 11,
	EV_HANDHELD_TRIGGER = 12, EV_TEMPERATURE_ALARM = 14, EV_COUNT = 15
};

/* The simulated reader's model */
#define NUM_ANTENNAS 4
#define NUM_GPIS 4
#define NUM_GPOS 4
#define MAX_CONNECTIONS 32
/* Connection handles are 1..MAX_CONNECTIONS; login handles start at LOGIN_HANDLE_BASE. */
#define LOGIN_HANDLE_BASE 1000

/* One lock serializes every call into the stand-in (the event waits release it while blocked). */
extern pthread_mutex_t sim_lock;

/* ---- conn.c ---- */
/* Slot 0..MAX_CONNECTIONS-1 of a connected handle, or -1 (and the caller fails with
 * RFID_API_INVALID_HANDLE). Called with sim_lock held. */
int conn_slot(int handle);
/* Records the last failure of a handle (connection or login) for RFID_GetLastErrorInfo and
 * returns code. */
int set_error(int handle, int code, const char *statusDesc, const char *vendorMessage);
/* Queues one event of type for the connection in slot (data may be NULL for the types that
 * carry none; at most 4 ints, laid out per type as the top of conn.c says) and signals the event
 * handle registered for it, if any. sim_lock is recursive: these may be called with it held. */
void raise_event(int slot, int type, const int *data, int n);
/* Drops every connection with a disconnection event of the given DISCONNECTION_EVENT_TYPE code;
 * the handles stay known so that RFID_Reconnect can bring them back. */
void drop_connections(int disconnectionType);
/* Whether a host name is this machine (localhost, 127.x, ::1, this host's own name). */
int is_local_host(const char *host);

/* ---- tags.c ---- */
/* Loads the tag field from RFID_TAG_FIELD once (at the first connect). */
void tag_field_load(void);
/* Clears the per-connection state (report buffer, access sequence) of a slot at connect. */
void tags_reset_slot(int slot);

/* ---- statistics, kept by tags.c, read and cleared by manage.c ---- */
typedef struct
{
	int identificationSuccess, identificationFailure;
	int readSuccess, readFailure;
	int writeSuccess, writeFailure;
	int lockSuccess, lockFailure;
	int killSuccess, killFailure;
	int eraseSuccess, eraseFailure;
} antenna_stats;
extern antenna_stats sim_stats[NUM_ANTENNAS + 1]; /* index 1..NUM_ANTENNAS */

/* ---- util.c: JNI field access by name; a missing field is a Java exception ---- */
int get_int(JNIEnv *env, jobject obj, const char *name);
void set_int(JNIEnv *env, jobject obj, const char *name, int value);
short get_short(JNIEnv *env, jobject obj, const char *name);
void set_short(JNIEnv *env, jobject obj, const char *name, short value);
jlong get_long(JNIEnv *env, jobject obj, const char *name);
void set_long(JNIEnv *env, jobject obj, const char *name, jlong value);
jbyte get_byte(JNIEnv *env, jobject obj, const char *name);
void set_byte(JNIEnv *env, jobject obj, const char *name, jbyte value);
int get_bool(JNIEnv *env, jobject obj, const char *name);
void set_bool(JNIEnv *env, jobject obj, const char *name, int value);
/* Copies a String field into buf (empty when null); returns its length or -1 when null. */
int get_string(JNIEnv *env, jobject obj, const char *name, char *buf, int size);
void set_string(JNIEnv *env, jobject obj, const char *name, const char *value);
/* Object fields: sig is the JNI signature, e.g. "Lcom/garnera/rfid/api3/STRUCT_INFO;" or "[S". */
jobject get_object(JNIEnv *env, jobject obj, const char *name, const char *sig);
void set_object(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value);
/* Creates an object of a package class with its no-argument constructor ("TAG_DATA"). */
jobject new_struct(JNIEnv *env, const char *className);
/* The int getValue() of a constant-set object (0 when null). */
int constant_value(JNIEnv *env, jobject constant);
/* The constant object of a package constant-set class by code, through its static lookup method
 * (e.g. lookup_constant(env, "MEMORY_BANK", "GetMemoryBankValue", 3)). */
jobject lookup_constant(JNIEnv *env, const char *className, const char *method, int code);
/* Writes value into element 0 of an int[] (ignored when the array is null). */
void set_out_int(JNIEnv *env, jintArray array, int value);
/* Fills a SYSTEMTIME from milliseconds since 1970 (not before), as UTC or as local time. */
void set_systemtime(JNIEnv *env, jobject st, long long ms, int local);
/* Hex text <-> 16-bit words; hex_to_words returns the word count or -1 on a bad digit. */
int hex_to_words(const char *hex, unsigned short *words, int max);
void words_to_hex(const unsigned short *words, int count, char *hex);

#define PKG "com/garnera/rfid/api3/"

/* ---- manage.c ---- */
/* Whether a login handle has an open reader management session (sim_lock may be held or not). */
int login_session(int handle);

#endif
