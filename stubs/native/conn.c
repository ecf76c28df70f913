/*
 * Part of the stand-in for the reader's JNI library (see reader.h): connections to the simulated
 * reader on this machine, the last error of each handle, the reader's capabilities, tag data
 * handles, Win32-style event objects on pthreads, and event notification with its queued data.
 *
 * No network I/O is done: a host name is this machine or it is not. Handles 1..MAX_CONNECTIONS
 * name connection slots; a slot is free, connected, or dropped (by drop_connections, until
 * RFID_Reconnect brings it back or RFID_DisConnect frees it).
 *
 * Event data that raise_event queues (int data[]) per type, as RFID_GetEventData hands it out:
 *   EV_GPI {port, state}          EV_ANTENNA {antennaID, ANTENNA_EVENT_TYPE}
 *   EV_HANDHELD_TRIGGER {type}    EV_READER_EXCEPTION {type}   EV_DISCONNECTION {type}
 *   EV_NXP_EAS_ALARM {antennaID, alarm code high 32 bits, low 32 bits}
 *   EV_TEMPERATURE_ALARM {TEMPERATURE_SOURCE, ALARM_LEVEL, temperature}
 * The other types carry no data: only their registered event handle is signalled. Only the
 * types a connection registered for are queued or signalled.
 */
#define _DEFAULT_SOURCE
#include <stdio.h>
#include <string.h>
#include <strings.h>
#include <time.h>
#include <unistd.h>
#include <errno.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>
#include <ifaddrs.h>
#include "reader.h"

#define STANDIN_VERSION "1.0.0 (stand-in for rfidapi32jni, API 5.5)"
#define MODEL_NAME "Simulated reader SR-4 (stand-in)"
#define FIRMWARE_VERSION "1.0.0"
#define MAX_OPS_IN_SEQUENCE 8
#define WAIT_TIMEOUT 258
#define WAIT_FAILED (-1)

/* Recursive, so that the helpers below may be called with or without it held. */
pthread_mutex_t sim_lock = PTHREAD_MUTEX_INITIALIZER;

/* ---- connections ---- */
enum { SLOT_FREE, SLOT_CONNECTED, SLOT_DROPPED };
#define QUEUE_MAX 16

typedef struct
{
	int state;
	int traceLevel;
	int notify[EV_COUNT];                /* event handle to signal per type, 0: not registered */
	int queue[EV_COUNT][QUEUE_MAX][4];   /* queued data per type, a ring */
	int qhead[EV_COUNT], qcount[EV_COUNT];
} connection;

static connection conns[MAX_CONNECTIONS];
static int last_slot = MAX_CONNECTIONS - 1; /* handles are handed out round-robin */

/* ---- last errors, by handle value (connection, login, or 0 for a failed connect) ---- */
#define MAX_ERRORS 64
typedef struct
{
	int used, handle, code;
	unsigned age;
	char desc[256], vendor[256];
	struct timespec when;
} error_rec;
static error_rec errors[MAX_ERRORS];
static unsigned error_age;

/* ---- trace levels of handles other than connections (login handles) ---- */
#define MAX_OTHER_TRACE 16
static struct { int handle, level; } other_trace[MAX_OTHER_TRACE];

/* ---- tag data handles ---- */
#define MAX_TAG_HANDLES 256
static struct { int handle, slot; } tag_handles[MAX_TAG_HANDLES];
static int next_tag_handle = 1;

/* ---- Win32-style event objects; one mutex and condition variable for all ---- */
#define MAX_EVENTS 1024
typedef struct { int handle, manual, signaled; } event_obj;
static event_obj events[MAX_EVENTS];
static int event_gen, event_next;
static pthread_mutex_t ev_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t ev_cond;

__attribute__((constructor)) static void conn_init(void)
{
	pthread_mutexattr_t ma;
	pthread_condattr_t ca;
	pthread_mutexattr_init(&ma);
	pthread_mutexattr_settype(&ma, PTHREAD_MUTEX_RECURSIVE);
	pthread_mutex_init(&sim_lock, &ma);
	pthread_mutexattr_destroy(&ma);
	pthread_condattr_init(&ca);
	pthread_condattr_setclock(&ca, CLOCK_MONOTONIC);
	pthread_cond_init(&ev_cond, &ca);
	pthread_condattr_destroy(&ca);
}

/* ======================================================================================== */
/* shared helpers of reader.h                                                                */

int conn_slot(int handle)
{
	if (handle < 1 || handle > MAX_CONNECTIONS || conns[handle - 1].state != SLOT_CONNECTED) return -1;
	return handle - 1;
}

/* Slot of a connected or dropped handle: the client side still holds its events and data. */
static int known_slot(int handle)
{
	if (handle < 1 || handle > MAX_CONNECTIONS || conns[handle - 1].state == SLOT_FREE) return -1;
	return handle - 1;
}

static error_rec *find_error(int handle)
{
	int i;
	for (i = 0; i < MAX_ERRORS; i++)
		if (errors[i].used && errors[i].handle == handle) return &errors[i];
	return NULL;
}

int set_error(int handle, int code, const char *statusDesc, const char *vendorMessage)
{
	int i;
	pthread_mutex_lock(&sim_lock);
	error_rec *e = find_error(handle);
	if (e == NULL) /* a free record, else the oldest one */
	{
		e = &errors[0];
		for (i = 0; i < MAX_ERRORS && e->used; i++)
			if (!errors[i].used || errors[i].age < e->age) e = &errors[i];
	}
	e->used = 1;
	e->handle = handle;
	e->code = code;
	e->age = ++error_age;
	snprintf(e->desc, sizeof e->desc, "%s", statusDesc ? statusDesc : "");
	snprintf(e->vendor, sizeof e->vendor, "%s", vendorMessage ? vendorMessage : "");
	clock_gettime(CLOCK_REALTIME, &e->when);
	pthread_mutex_unlock(&sim_lock);
	return code;
}

static void clear_error(int handle)
{
	error_rec *e = find_error(handle);
	if (e) e->used = 0;
}

static int invalid_handle(int handle)
{
	char desc[96];
	snprintf(desc, sizeof desc, "Handle %d is not a connection to the reader", handle);
	return set_error(handle, RFID_API_INVALID_HANDLE, desc, "");
}

static void ev_set(int handle);

/* Types whose events carry data that RFID_GetEventData hands out. */
static int has_data(int type)
{
	return type == EV_GPI || type == EV_ANTENNA || type == EV_HANDHELD_TRIGGER || type == EV_READER_EXCEPTION
		|| type == EV_DISCONNECTION || type == EV_NXP_EAS_ALARM || type == EV_TEMPERATURE_ALARM;
}

void raise_event(int slot, int type, const int *data, int n)
{
	int h = 0;
	pthread_mutex_lock(&sim_lock);
	if (slot >= 0 && slot < MAX_CONNECTIONS && conns[slot].state != SLOT_FREE && type >= 0 && type < EV_COUNT
		&& (h = conns[slot].notify[type]) != 0 && has_data(type))
	{
		/* Only a registered type is reported; a full queue loses its oldest item. */
		connection *c = &conns[slot];
		int i, at;
		if (c->qcount[type] == QUEUE_MAX)
		{
			c->qhead[type] = (c->qhead[type] + 1) % QUEUE_MAX;
			c->qcount[type]--;
		}
		at = (c->qhead[type] + c->qcount[type]++) % QUEUE_MAX;
		for (i = 0; i < 4; i++)
			c->queue[type][at][i] = data && i < n ? data[i] : 0;
	}
	pthread_mutex_unlock(&sim_lock);
	if (h) ev_set(h);
}

void drop_connections(int disconnectionType)
{
	int slot;
	pthread_mutex_lock(&sim_lock);
	for (slot = 0; slot < MAX_CONNECTIONS; slot++)
		if (conns[slot].state == SLOT_CONNECTED)
		{
			conns[slot].state = SLOT_DROPPED;
			raise_event(slot, EV_DISCONNECTION, &disconnectionType, 1);
		}
	pthread_mutex_unlock(&sim_lock);
}

/* Whether addr (AF_INET or AF_INET6 bytes) is one of this machine's interface addresses. */
static int own_address(int family, const void *addr)
{
	struct ifaddrs *list, *i;
	int found = 0;
	if (getifaddrs(&list) != 0) return 0;
	for (i = list; i && !found; i = i->ifa_next)
	{
		if (i->ifa_addr == NULL || i->ifa_addr->sa_family != family) continue;
		if (family == AF_INET)
			found = !memcmp(&((struct sockaddr_in *)i->ifa_addr)->sin_addr, addr, sizeof(struct in_addr));
		else
			found = !memcmp(&((struct sockaddr_in6 *)i->ifa_addr)->sin6_addr, addr, sizeof(struct in6_addr));
	}
	freeifaddrs(list);
	return found;
}

int is_local_host(const char *host)
{
	char h[256], self[256];
	struct in_addr a4;
	struct in6_addr a6;
	size_t len;
	if (host == NULL) return 0;
	while (*host == ' ' || *host == '[') host++;
	snprintf(h, sizeof h, "%s", host);
	for (len = strlen(h); len > 0 && (h[len - 1] == ' ' || h[len - 1] == ']' || h[len - 1] == '.'); len--)
		h[len - 1] = 0;
	if (len == 0) return 0;
	if (inet_pton(AF_INET, h, &a4) == 1)
		return (ntohl(a4.s_addr) >> 24) == 127 || own_address(AF_INET, &a4);
	if (inet_pton(AF_INET6, h, &a6) == 1)
	{
		if (IN6_IS_ADDR_LOOPBACK(&a6)) return 1;
		if (IN6_IS_ADDR_V4MAPPED(&a6)) return a6.s6_addr[12] == 127 || own_address(AF_INET, &a6.s6_addr[12]);
		return own_address(AF_INET6, &a6);
	}
	if (!strcasecmp(h, "localhost") || !strcasecmp(h, "localhost.localdomain")
		|| (len > 10 && !strcasecmp(h + len - 10, ".localhost")))
		return 1;
	/* This machine's own name, in full or without its domain. */
	if (gethostname(self, sizeof self) != 0) return 0;
	self[sizeof self - 1] = 0;
	if (!strcasecmp(h, self)) return 1;
	{
		size_t hs = strcspn(h, "."), ss = strcspn(self, ".");
		return (h[hs] == 0 || self[ss] == 0) && hs == ss && !strncasecmp(h, self, hs);
	}
}

/* ======================================================================================== */
/* connections                                                                               */

/* Frees a slot: its registrations, queued events and tag data handles go. */
static void free_slot(int slot)
{
	int i;
	memset(&conns[slot], 0, sizeof conns[slot]);
	for (i = 0; i < MAX_TAG_HANDLES; i++)
		if (tag_handles[i].handle && tag_handles[i].slot == slot) tag_handles[i].handle = 0;
}

/* Takes a free slot, round-robin so that a freed handle is not handed out again at once; when
 * none is free, a dropped one that was never reconnected. */
static int open_slot(void)
{
	static const int wanted[2] = {SLOT_FREE, SLOT_DROPPED};
	int i, slot, pass;
	for (pass = 0; pass < 2; pass++)
		for (i = 1; i <= MAX_CONNECTIONS; i++)
		{
			slot = (last_slot + i) % MAX_CONNECTIONS;
			if (conns[slot].state != wanted[pass]) continue;
			free_slot(slot);
			conns[slot].state = SLOT_CONNECTED;
			last_slot = slot;
			clear_error(slot + 1);
			tag_field_load();
			tags_reset_slot(slot);
			return slot;
		}
	return -1;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1Connect)(JNIEnv *env, jclass cls, jintArray readerHandle, jstring ipAddress,
	jint portNumber, jint apiVersion, jobject connectionInfo)
{
	char host[256], desc[400];
	int rc, slot;
	(void)cls; (void)apiVersion;
	if (readerHandle == NULL || ipAddress == NULL || portNumber < 0 || portNumber > 65535)
		return set_error(0, RFID_API_PARAM_ERROR, "Connect: the out handle array and the host name are required "
			"and the port must be 0..65535", "");
	const char *chars = (*env)->GetStringUTFChars(env, ipAddress, NULL);
	if (chars == NULL) return RFID_API_UNKNOWN_ERROR;
	snprintf(host, sizeof host, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, ipAddress, chars);

	pthread_mutex_lock(&sim_lock);
	jobject sec = get_object(env, connectionInfo, "secConnInfo", "L" PKG "SEC_CONNECTION_INFO;");
	if (!is_local_host(host))
	{
		snprintf(desc, sizeof desc, "Connection to %s:%d failed: no reader there", host, portNumber);
		rc = set_error(0, RFID_CONNECTION_FAILED, desc, "The simulated reader runs on this machine only");
	}
	else if (sec && get_bool(env, sec, "secureMode") && get_bool(env, sec, "validatePeerCert")
		&& get_object(env, sec, "rootCertBuff", "[B") == NULL)
		rc = set_error(0, RFID_CONNECTION_FAILED, "Secure connection failed: the peer certificate cannot be "
			"validated without a root certificate", "");
	else if ((slot = open_slot()) < 0)
		rc = set_error(0, RFID_CONNECTION_FAILED, "Connection failed: the reader accepts no more connections", "");
	else
	{
		set_out_int(env, readerHandle, slot + 1);
		rc = RFID_API_SUCCESS;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1AcceptConnection)(JNIEnv *env, jclass cls, jintArray connectionInfo,
	jlong acceptEventParams, jobject serverInfo, jintArray checkLLRPConnection)
{
	int rc, slot;
	(void)cls; (void)serverInfo; (void)checkLLRPConnection;
	if (connectionInfo == NULL) return set_error(0, RFID_API_PARAM_ERROR, "Accept: the out handle array is required", "");
	if (acceptEventParams == 0)
		return set_error(0, RFID_INVALID_SOCKET, "Accept: no connection from the reader on this transport", "");
	pthread_mutex_lock(&sim_lock);
	if ((slot = open_slot()) < 0)
		rc = set_error(0, RFID_CONNECTION_FAILED, "Accept failed: the reader accepts no more connections", "");
	else
	{
		set_out_int(env, connectionInfo, slot + 1);
		rc = RFID_API_SUCCESS;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1Reconnect)(JNIEnv *env, jclass cls, jint handle)
{
	int rc = RFID_API_SUCCESS, slot;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = known_slot(handle)) < 0) rc = invalid_handle(handle);
	else conns[slot].state = SLOT_CONNECTED;
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1DisConnect)(JNIEnv *env, jclass cls, jint handle)
{
	int rc = RFID_API_SUCCESS, slot;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = known_slot(handle)) < 0) rc = invalid_handle(handle);
	else free_slot(slot);
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetLastErrorInfo)(JNIEnv *env, jclass cls, jint handle, jobject errorInfo)
{
	int rc = RFID_API_SUCCESS;
	(void)cls;
	if (errorInfo == NULL) return RFID_API_PARAM_ERROR; /* reading the last error does not change it */
	pthread_mutex_lock(&sim_lock);
	error_rec *e = find_error(handle);
	if (e == NULL) rc = RFID_API_UNKNOWN_ERROR; /* no failure recorded for this handle */
	else
	{
		jobject ts = get_object(env, errorInfo, "errorTimeStamp", "L" PKG "SYSTEMTIME;");
		if (ts == NULL && !(*env)->ExceptionCheck(env))
		{
			ts = new_struct(env, "SYSTEMTIME");
			set_object(env, errorInfo, "errorTimeStamp", "L" PKG "SYSTEMTIME;", ts);
		}
		set_systemtime(env, ts, e->when.tv_sec * 1000LL + e->when.tv_nsec / 1000000, 1);
		set_int(env, errorInfo, "enumRfidStatusCode", e->code);
		set_string(env, errorInfo, "statusDesc", e->desc);
		set_string(env, errorInfo, "vendorMessage", e->vendor);
		if ((*env)->ExceptionCheck(env)) rc = RFID_API_UNKNOWN_ERROR;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetTraceLevel)(JNIEnv *env, jclass cls, jint handle, jint traceLevel)
{
	int rc = RFID_API_SUCCESS, slot = -1, i, free_i = -1;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if (handle < LOGIN_HANDLE_BASE && (slot = conn_slot(handle)) < 0) rc = invalid_handle(handle);
	else if (handle >= LOGIN_HANDLE_BASE && !login_session(handle))
		rc = set_error(handle, RFID_RM_NOT_LOGGED_IN, "Not logged in", "no reader management session on this handle");
	else if (traceLevel < 0 || traceLevel > 0x1F)
		rc = set_error(handle, RFID_API_PARAM_ERROR, "SetTraceLevel: the level is a combination of the "
			"TRACE_LEVEL flags (0x00..0x1F)", "");
	else if (handle < LOGIN_HANDLE_BASE) conns[slot].traceLevel = traceLevel;
	else
	{
		/* A login session's level is kept here by its handle. */
		for (i = 0; i < MAX_OTHER_TRACE && other_trace[i].handle != handle; i++)
			if (free_i < 0 && (other_trace[i].handle == 0 || !login_session(other_trace[i].handle))) free_i = i;
		if (i == MAX_OTHER_TRACE) i = free_i >= 0 ? free_i : 0;
		other_trace[i].handle = handle;
		other_trace[i].level = traceLevel;
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1AllocateTag)(JNIEnv *env, jclass cls, jint handle)
{
	int tag = 0, slot, i;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = conn_slot(handle)) < 0) invalid_handle(handle);
	else
	{
		for (i = 0; i < MAX_TAG_HANDLES && tag_handles[i].handle; i++)
			;
		if (i == MAX_TAG_HANDLES)
			set_error(handle, RFID_API_UNKNOWN_ERROR, "AllocateTag: no more tag data handles", "");
		else
		{
			tag = next_tag_handle++;
			if (next_tag_handle <= 0) next_tag_handle = 1;
			tag_handles[i].handle = tag;
			tag_handles[i].slot = slot;
		}
	}
	pthread_mutex_unlock(&sim_lock);
	return tag;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1DeallocateTag)(JNIEnv *env, jclass cls, jint handle, jint tag)
{
	int rc = RFID_API_PARAM_ERROR, slot, i;
	(void)env; (void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = known_slot(handle)) < 0) rc = invalid_handle(handle);
	else
	{
		for (i = 0; i < MAX_TAG_HANDLES; i++)
			if (tag != 0 && tag_handles[i].handle == tag && tag_handles[i].slot == slot)
			{
				tag_handles[i].handle = 0;
				rc = RFID_API_SUCCESS;
			}
		if (rc != RFID_API_SUCCESS)
			set_error(handle, rc, "DeallocateTag: not a tag data handle of this connection", "");
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetDllVersionInfo)(JNIEnv *env, jclass cls, jobject versionInfo)
{
	(void)cls;
	if (versionInfo == NULL) return set_error(0, RFID_API_PARAM_ERROR, "GetDllVersionInfo: no structure to fill", "");
	set_string(env, versionInfo, "dllVersion", STANDIN_VERSION);
	return (*env)->ExceptionCheck(env) ? RFID_API_UNKNOWN_ERROR : RFID_API_SUCCESS;
}

/* ======================================================================================== */
/* capabilities                                                                              */

/* The object in field name of class cls, created when null. */
static jobject sub(JNIEnv *env, jobject obj, const char *name, const char *cls)
{
	char sig[128];
	snprintf(sig, sizeof sig, "L" PKG "%s;", cls);
	jobject o = get_object(env, obj, name, sig);
	if (o == NULL && obj != NULL && !(*env)->ExceptionCheck(env))
	{
		o = new_struct(env, cls);
		set_object(env, obj, name, sig, o);
	}
	return o;
}

/* Element i of the object array in field name (of class cls), the array made at least n long and
 * the element created when null. */
static jobject element(JNIEnv *env, jobject obj, const char *name, const char *cls, int n, int i)
{
	char sig[128], path[128];
	jobject e;
	snprintf(sig, sizeof sig, "[L" PKG "%s;", cls);
	jobjectArray a = (jobjectArray)get_object(env, obj, name, sig);
	if ((*env)->ExceptionCheck(env) || obj == NULL) return NULL;
	if (a == NULL || (*env)->GetArrayLength(env, a) < n)
	{
		snprintf(path, sizeof path, PKG "%s", cls);
		jclass c = (*env)->FindClass(env, path);
		if (c == NULL) return NULL;
		jobjectArray b = (*env)->NewObjectArray(env, n, c, NULL);
		(*env)->DeleteLocalRef(env, c);
		if (b == NULL) return NULL;
		int j, old = a ? (*env)->GetArrayLength(env, a) : 0;
		for (j = 0; j < old; j++)
			(*env)->SetObjectArrayElement(env, b, j, (*env)->GetObjectArrayElement(env, a, j));
		set_object(env, obj, name, sig, b);
		a = b;
	}
	e = (*env)->GetObjectArrayElement(env, a, i);
	if (e == NULL)
	{
		e = new_struct(env, cls);
		(*env)->SetObjectArrayElement(env, a, i, e);
	}
	(*env)->DeleteLocalRef(env, a);
	return e;
}

/* Writes n values into the int[] field name, replacing the array when it is null or too short. */
static void put_ints(JNIEnv *env, jobject obj, const char *name, const jint *v, int n)
{
	jintArray a = (jintArray)get_object(env, obj, name, "[I");
	if ((*env)->ExceptionCheck(env) || obj == NULL) return;
	if (a == NULL || (*env)->GetArrayLength(env, a) < n)
	{
		a = (*env)->NewIntArray(env, n);
		set_object(env, obj, name, "[I", a);
	}
	(*env)->SetIntArrayRegion(env, a, 0, n, v);
}

static void put_shorts(JNIEnv *env, jobject obj, const char *name, const jshort *v, int n)
{
	jshortArray a = (jshortArray)get_object(env, obj, name, "[S");
	if ((*env)->ExceptionCheck(env) || obj == NULL) return;
	if (a == NULL || (*env)->GetArrayLength(env, a) < n)
	{
		a = (*env)->NewShortArray(env, n);
		set_object(env, obj, name, "[S", a);
	}
	(*env)->SetShortArrayRegion(env, a, 0, n, v);
}

/* The simulated reader's RF mode table (EPC Gen2): mode, modulation (MODULATION), divide ratio
 * (DIVIDE_RATIO), PIE, min/max/step Tari (ns), backscatter data rate (bps). */
static const int rf_modes[][8] = {
	{0, 0, 1, 1500, 6250, 6250, 0, 640000},
	{1, 1, 1, 2000, 12500, 25000, 6250, 320000},
	{2, 2, 1, 2000, 25000, 25000, 0, 250000},
	{3, 3, 1, 2000, 25000, 25000, 0, 160000},
};

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetReaderCaps)(JNIEnv *env, jclass cls, jint handle, jobject caps)
{
	jint ints[256];
	jshort shorts[256];
	char mac[32], self[256];
	unsigned hash = 5381;
	int rc = RFID_API_SUCCESS, i, n;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if (conn_slot(handle) < 0) rc = invalid_handle(handle);
	else if (caps == NULL) rc = set_error(handle, RFID_API_PARAM_ERROR, "GetReaderCaps: no structure to fill", "");
	pthread_mutex_unlock(&sim_lock);
	if (rc != RFID_API_SUCCESS) return rc;

	sub(env, caps, "structInfo", "STRUCT_INFO");
	set_string(env, caps, "firmWareVersion", FIRMWARE_VERSION);
	set_string(env, caps, "modelName", MODEL_NAME);
	set_short(env, caps, "numAntennas", NUM_ANTENNAS);
	set_short(env, caps, "numGPIs", NUM_GPIS);
	set_short(env, caps, "numGPOs", NUM_GPOS);

	/* Reader ID: a locally administered MAC address derived from this machine's name. */
	if (gethostname(self, sizeof self) != 0) self[0] = 0;
	self[sizeof self - 1] = 0;
	for (i = 0; self[i]; i++)
		hash = hash * 33 + (unsigned char)self[i];
	snprintf(mac, sizeof mac, "02:53:52:%02X:%02X:%02X", hash >> 16 & 0xFF, hash >> 8 & 0xFF, hash & 0xFF);
	jobject id = sub(env, caps, "readerID", "READER_ID");
	set_int(env, id, "enumType", 0); /* READER_ID_TYPE.MAC_ADDRESS */
	set_string(env, id, "value", mac);

	/* What the stand-in implements. */
	set_bool(env, caps, "utcClockSupported", 1);
	set_bool(env, caps, "blockEraseSupported", 1);
	set_bool(env, caps, "blockWriteSupported", 1);
	set_bool(env, caps, "stateAwareSingulationSupported", 1);
	set_bool(env, caps, "recommissionSupported", 1);
	set_bool(env, caps, "blockPermalockSupported", 1);
	set_bool(env, caps, "G2V2CommandSupported", 1);
	set_bool(env, caps, "writeUMISupported", 0);
	set_bool(env, caps, "radioPowerControlSupported", 0);
	set_bool(env, caps, "tagEventReportingSupported", 0);
	set_bool(env, caps, "rssiFilterSupported", 0);
	set_bool(env, caps, "NXPCommandsSupported", 0);
	set_bool(env, caps, "tagLocationingSupported", 0);
	set_bool(env, caps, "periodicTagReportsSupported", 0);
	set_bool(env, caps, "zoneSuppported", 0);
	set_bool(env, caps, "antennaRFConfigSupported", 0);
	set_bool(env, caps, "tagMovingStationarySupported", 0);
	set_bool(env, caps, "tagListFilterSupported", 0);
	set_bool(env, caps, "zebraTriggerSupported", 0);
	set_bool(env, caps, "GPSReportingSupported", 0);
	set_short(env, caps, "maxNumOperationsInAccessSequence", MAX_OPS_IN_SEQUENCE);
	set_short(env, caps, "maxNumPreFilters", 0);
	set_short(env, caps, "countryCode", 840);               /* USA */
	set_int(env, caps, "enumCommunicationStandard", 1);    /* COMMUNICATION_STANDARD.US_FCC_PART_15 */

	/* Receive sensitivity, dBm: -80 .. -30 in steps of 2 */
	jobject rs = sub(env, caps, "receiveSensitivtyTable", "RECEIVE_SENSITIVITY_TABLE");
	for (n = 0; -80 + 2 * n <= -30; n++)
		ints[n] = -80 + 2 * n;
	put_ints(env, rs, "receiveSensitivityValueList", ints, n);
	set_int(env, rs, "numValues", n);
	sub(env, caps, "perAntennaReceiveSensitivtyRange", "PER_ANTENNA_RECEIVE_SENSITIVITY_RANGE");

	/* Transmit power, hundredths of dBm: 10.00 .. 30.00 in steps of 0.10 */
	jobject tp = sub(env, caps, "transmitPowerLevelTable", "TRANSMIT_POWER_LEVEL_TABLE");
	for (n = 0; 1000 + 10 * n <= 3000; n++)
		shorts[n] = (jshort)(1000 + 10 * n);
	put_shorts(env, tp, "powerValueList", shorts, n);
	set_int(env, tp, "numValues", n);

	/* One EPC Gen2 RF mode table */
	jobject modes = sub(env, caps, "rfModes", "RF_MODES");
	n = (int)(sizeof rf_modes / sizeof rf_modes[0]);
	jobject table = element(env, modes, "uhfTables", "UHF_RF_MODE_TABLE", 1, 0);
	set_int(env, table, "protocolID", 1); /* EPCglobal Class 1 Gen 2 */
	for (i = 0; i < n && !(*env)->ExceptionCheck(env); i++)
	{
		jobject e = element(env, table, "tablesEntries", "RF_MODE_TABLE_ENTRY", n, i);
		set_int(env, e, "modeIdentifer", rf_modes[i][0]);
		set_int(env, e, "enumModulation", rf_modes[i][1]);
		set_int(env, e, "enumDivideRatio", rf_modes[i][2]);
		set_int(env, e, "enumForwardLinkModulationType", 0); /* PR_ASK */
		set_int(env, e, "pieValue", rf_modes[i][3]);
		set_int(env, e, "minTariValue", rf_modes[i][4]);
		set_int(env, e, "maxTariValue", rf_modes[i][5]);
		set_int(env, e, "stepTariValue", rf_modes[i][6]);
		set_int(env, e, "bdrValue", rf_modes[i][7]);
		set_bool(env, e, "epcHAGTCConformance", 0);
		set_int(env, e, "enumSpectralMaskIndicator", 1);
		if (e) (*env)->DeleteLocalRef(env, e);
	}
	set_int(env, table, "numEntries", n);
	set_int(env, modes, "numTables", 1);

	/* Frequency hopping over the FCC band: 50 channels of 500 kHz from 902.75 MHz (kHz) */
	set_bool(env, caps, "hoppingEnabled", 1);
	jobject hop = sub(env, caps, "freqHopInfo", "FREQ_HOP_INFO");
	jobject hopTable = element(env, hop, "freqTables", "FREQ_HOP_TABLE", 1, 0);
	for (n = 0; n < 50; n++)
		ints[n] = 902750 + 500 * n;
	set_short(env, hopTable, "hopTableID", 1);
	put_ints(env, hopTable, "freqList", ints, n);
	set_int(env, hopTable, "numFreq", n);
	set_int(env, hop, "numTables", 1);
	set_int(env, sub(env, caps, "fixedFreqInfo", "FIXED_FREQ_INFO"), "numFreq", 0);
	set_int(env, sub(env, caps, "dutyCycleTable", "DUTY_CYCLE_TABLE"), "numValues", 0); /* FCC: none */

	return (*env)->ExceptionCheck(env) ? RFID_API_UNKNOWN_ERROR : RFID_API_SUCCESS;
}

/* ======================================================================================== */
/* Win32-style event objects                                                                 */

static event_obj *ev_find(int handle)
{
	event_obj *e;
	if (handle <= 0) return NULL;
	e = &events[handle % MAX_EVENTS];
	return e->handle == handle ? e : NULL;
}

static void ev_set(int handle)
{
	pthread_mutex_lock(&ev_lock);
	event_obj *e = ev_find(handle);
	if (e)
	{
		e->signaled = 1;
		pthread_cond_broadcast(&ev_cond);
	}
	pthread_mutex_unlock(&ev_lock);
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1CreateEvent)(JNIEnv *env, jclass cls, jint security, jint manualReset,
	jint initialState, jint name)
{
	int i, handle = 0;
	(void)env; (void)cls; (void)security; (void)name;
	pthread_mutex_lock(&ev_lock);
	for (i = 0; i < MAX_EVENTS; i++)
	{
		int slot = (event_next + i) % MAX_EVENTS;
		if (events[slot].handle) continue;
		/* handle % MAX_EVENTS is its slot; a handle value comes back only when event_gen wraps */
		if (++event_gen >= 0x7FFFFFFF / MAX_EVENTS) event_gen = 1;
		handle = event_gen * MAX_EVENTS + slot;
		events[slot].handle = handle;
		events[slot].manual = manualReset != 0;
		events[slot].signaled = initialState != 0;
		event_next = slot + 1;
		break;
	}
	pthread_mutex_unlock(&ev_lock);
	return handle;
}

/* Sets (1), resets (0) or closes (-1) an event; returns 1 (TRUE) or 0 for an unknown handle. */
static int ev_change(int handle, int how)
{
	pthread_mutex_lock(&ev_lock);
	event_obj *e = ev_find(handle);
	if (e)
	{
		if (how < 0) e->handle = 0;
		else e->signaled = how;
		pthread_cond_broadcast(&ev_cond); /* waiters look again */
	}
	pthread_mutex_unlock(&ev_lock);
	return e != NULL;
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1SetEvent)(JNIEnv *env, jclass cls, jint h)
{
	(void)env; (void)cls;
	return ev_change(h, 1);
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1ResetEvent)(JNIEnv *env, jclass cls, jint h)
{
	(void)env; (void)cls;
	return ev_change(h, 0);
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1CloseHandle)(JNIEnv *env, jclass cls, jint h)
{
	(void)env; (void)cls;
	return ev_change(h, -1);
}

/* Waits for one (waitAll false: returns its index) or all (returns 0) of the events, ms < 0 for
 * ever; an auto-reset event is reset by the wait it ends. A handle closed before or during the
 * wait is never signalled; with no open handle at all the wait fails (WAIT_FAILED). */
static int wait_events(int n, const jint *h, int all, int ms)
{
	struct timespec deadline;
	int i, result;
	if (n <= 0) return WAIT_FAILED;
	clock_gettime(CLOCK_MONOTONIC, &deadline);
	if (ms > 0)
	{
		deadline.tv_sec += ms / 1000;
		deadline.tv_nsec += (long)(ms % 1000) * 1000000L;
		if (deadline.tv_nsec >= 1000000000L)
		{
			deadline.tv_sec++;
			deadline.tv_nsec -= 1000000000L;
		}
	}
	pthread_mutex_lock(&ev_lock);
	for (;;)
	{
		int open = 0, first = -1, every = 1;
		for (i = 0; i < n; i++)
		{
			event_obj *e = ev_find(h[i]);
			if (e == NULL) continue;
			open++;
			if (!e->signaled) every = 0;
			else if (first < 0) first = i;
		}
		if (open == 0) { result = WAIT_FAILED; break; }
		if (!all && first >= 0)
		{
			event_obj *e = ev_find(h[first]);
			if (!e->manual) e->signaled = 0;
			result = first;
			break;
		}
		if (all && every)
		{
			for (i = 0; i < n; i++)
			{
				event_obj *e = ev_find(h[i]);
				if (e && !e->manual) e->signaled = 0;
			}
			result = 0;
			break;
		}
		if (ms == 0) { result = WAIT_TIMEOUT; break; }
		if (ms < 0) pthread_cond_wait(&ev_cond, &ev_lock);
		else if (pthread_cond_timedwait(&ev_cond, &ev_lock, &deadline) == ETIMEDOUT) ms = 0; /* one last look */
	}
	pthread_mutex_unlock(&ev_lock);
	return result;
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1WaitForSingleObject)(JNIEnv *env, jclass cls, jint h, jint ms)
{
	(void)env; (void)cls;
	return wait_events(1, &h, 0, ms);
}

JNIEXPORT jint JNICALL JNI_NAME(rfidUtils_1WaitForMultipleObjects)(JNIEnv *env, jclass cls, jint count,
	jintArray handles, jboolean waitAll, jint ms)
{
	jint h[64];
	(void)cls;
	if (handles == NULL || count <= 0 || count > 64 || count > (*env)->GetArrayLength(env, handles)) return WAIT_FAILED;
	(*env)->GetIntArrayRegion(env, handles, 0, count, h);
	return wait_events(count, h, waitAll, ms);
}

/* ======================================================================================== */
/* event notification                                                                        */

/* The slot of a known handle with the code of a valid event type in *type, or -1 with the
 * failure (recorded) in *rc. */
static int event_call(JNIEnv *env, int handle, jobject eventType, int *type, int *rc)
{
	int slot = known_slot(handle);
	*rc = RFID_API_SUCCESS;
	*type = eventType ? constant_value(env, eventType) : -1;
	if (slot < 0) *rc = invalid_handle(handle);
	else if (*type < 0 || *type >= EV_COUNT || *type == 13)
		*rc = set_error(handle, RFID_API_PARAM_ERROR, "Not an event type of the reader", "");
	return *rc == RFID_API_SUCCESS ? slot : -1;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1RegisterEventNotification)(JNIEnv *env, jclass cls, jint handle,
	jobject eventType, jint notifyHandle)
{
	int rc = RFID_API_SUCCESS, slot, type, valid;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = event_call(env, handle, eventType, &type, &rc)) >= 0)
	{
		pthread_mutex_lock(&ev_lock);
		valid = ev_find(notifyHandle) != NULL;
		pthread_mutex_unlock(&ev_lock);
		if (!valid)
			rc = set_error(handle, RFID_API_PARAM_ERROR, "RegisterEventNotification: not an event handle", "");
		else
		{
			conns[slot].notify[type] = notifyHandle;
			conns[slot].qhead[type] = conns[slot].qcount[type] = 0;
		}
	}
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1DeregisterEventNotification)(JNIEnv *env, jclass cls, jint handle,
	jobject eventType)
{
	int rc = RFID_API_SUCCESS, slot, type;
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = event_call(env, handle, eventType, &type, &rc)) >= 0)
		conns[slot].notify[type] = conns[slot].qhead[type] = conns[slot].qcount[type] = 0;
	pthread_mutex_unlock(&sim_lock);
	return rc;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetEventData)(JNIEnv *env, jclass cls, jint handle, jobject eventType,
	jobject data)
{
	int rc = RFID_API_SUCCESS, slot, type, d[4];
	char text[64];
	(void)cls;
	pthread_mutex_lock(&sim_lock);
	if ((slot = event_call(env, handle, eventType, &type, &rc)) < 0)
		slot = -1; /* rc tells */
	else if (data == NULL || !has_data(type))
		rc = set_error(handle, RFID_API_PARAM_ERROR, "GetEventData: this event type carries no data", "");
	else if (conns[slot].qcount[type] == 0)
		rc = RFID_API_UNKNOWN_ERROR; /* nothing queued: ends the caller's read loop, not a failure to record */
	else
	{
		connection *c = &conns[slot];
		memcpy(d, c->queue[type][c->qhead[type]], sizeof d);
		c->qhead[type] = (c->qhead[type] + 1) % QUEUE_MAX;
		c->qcount[type]--;
	}
	pthread_mutex_unlock(&sim_lock);
	if (rc != RFID_API_SUCCESS) return rc;

	switch (type)
	{
	case EV_GPI:
		set_int(env, data, "port", d[0]);
		set_bool(env, data, "eventInfo", d[1]);
		break;
	case EV_ANTENNA:
		set_int(env, data, "antennaID", d[0]);
		set_int(env, data, "enumAntennaEvent", d[1]);
		break;
	case EV_HANDHELD_TRIGGER:
		set_int(env, data, "enumEventInfo", d[0]);
		break;
	case EV_READER_EXCEPTION:
		snprintf(text, sizeof text, "Reader exception %d", d[0]);
		set_int(env, data, "enumExceptionType", d[0]);
		set_string(env, data, "exceptionInfo", text);
		break;
	case EV_DISCONNECTION:
		set_int(env, data, "enumEventInfo", d[0]);
		break;
	case EV_NXP_EAS_ALARM:
		snprintf(text, sizeof text, "%08X%08X", (unsigned)d[1], (unsigned)d[2]);
		set_short(env, data, "antennaID", (short)d[0]);
		set_string(env, data, "alarmCode", text);
		break;
	case EV_TEMPERATURE_ALARM:
		set_int(env, data, "enumSourceName", d[0]);
		set_int(env, data, "enumAlarmLevel", d[1]);
		set_short(env, data, "currentTemperature", (short)d[2]);
		break;
	}
	return (*env)->ExceptionCheck(env) ? RFID_API_UNKNOWN_ERROR : RFID_API_SUCCESS;
}
