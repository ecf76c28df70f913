/*
 * Part of the stand-in for the reader's JNI library (see reader.h): reader management, that is
 * login sessions, the reader's settings (each get answers what the matching set stored, or the
 * reader's starting value), system information, health of its services, statistics, restart;
 * and licences, which the licence server stand-in always refuses: the reader holds none.
 */
#define _XOPEN_SOURCE 700
#include <limits.h>
#include <stdio.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <sys/resource.h>
#include <sys/statvfs.h>
#include "reader.h"

#define MAX_SESSIONS 16
#define TEXT 128
#define SERVICES 4 /* SERVICE_ID: RADIO, LLRP_SERVER, READER_MANAGEMENT, USB_NETWORK */
#define USB_NETWORK_MODE 1 /* USB_OPERATION_MODE.NETWORK */
#define READER_INITIATED_DISCONNECTION 0 /* DISCONNECTION_EVENT_TYPE */
#define POWER_FULL 0 /* POWER_SOURCE_TYPE.FULL */
/* The simulated reader's radio module */
#define RADIO_FIRMWARE_VERSION "1.0.0"
#define FPGA_VERSION "1.0"

static struct
{
	int ready;
	int sessions[MAX_SESSIONS]; /* login handles of the open sessions, 0: free */
	int next_handle;
	long long start_ms, boot_ms;      /* when the stand-in started, when the reader last restarted */
	long long clock_offset_ms;        /* the reader's local time less the machine's UTC clock */
	int antenna_mode, debounce_ms, idle_timeout, usb_mode, usb_llrp_override;
	int led_color, led_duration, led_blink;
	char name[TEXT], description[TEXT], location[TEXT], contact[TEXT];
	float cable_length[NUM_ANTENNAS + 1], cable_loss[NUM_ANTENNAS + 1];
} rm;

static long long now_ms(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_REALTIME, &ts);
	return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

/* Days since 1970-01-01 of a proleptic Gregorian date. */
static long long days_from_civil(long long y, int m, int d)
{
	y -= m <= 2;
	long long era = (y >= 0 ? y : y - 399) / 400;
	int yoe = (int)(y - era * 400), doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
	return era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468;
}

/* The reader's starting state, once: its clock is the machine's local time, its name the
 * machine's host name; the radio never turns off when idle. Called with sim_lock held. */
static void init_state(void)
{
	if (rm.ready) return;
	time_t t = time(NULL);
	struct tm lt;
	localtime_r(&t, &lt);
	long long local = days_from_civil(lt.tm_year + 1900, lt.tm_mon + 1, lt.tm_mday) * 86400 +
		lt.tm_hour * 3600 + lt.tm_min * 60 + lt.tm_sec;
	rm.clock_offset_ms = (local - (long long)t) * 1000;
	rm.start_ms = rm.boot_ms = now_ms();
	rm.next_handle = LOGIN_HANDLE_BASE;
	rm.antenna_mode = 1; /* ANTENNA_MODE_MONOSTATIC */
	if (gethostname(rm.name, TEXT) != 0) rm.name[0] = 0;
	rm.name[TEXT - 1] = 0;
	rm.ready = 1;
}

int login_session(int handle)
{
	int i, open = 0;
	pthread_mutex_lock(&sim_lock);
	for (i = 0; i < MAX_SESSIONS; i++)
		open |= handle != 0 && rm.sessions[i] == handle;
	pthread_mutex_unlock(&sim_lock);
	return open;
}

/* Takes sim_lock for a call on a login handle. A handle without an open session fails (the lock
 * released, the failure recorded) with RFID_RM_NOT_LOGGED_IN, or RFID_API_INVALID_HANDLE when it
 * was never a login handle. */
static int enter(int handle)
{
	pthread_mutex_lock(&sim_lock);
	init_state();
	if (login_session(handle)) return RFID_API_SUCCESS;
	pthread_mutex_unlock(&sim_lock);
	if (handle < LOGIN_HANDLE_BASE)
		return set_error(handle, RFID_API_INVALID_HANDLE, "Invalid handle", "not a reader management login handle");
	return set_error(handle, RFID_RM_NOT_LOGGED_IN, "Not logged in", "no reader management session on this handle");
}

/* Releases sim_lock and ends the call with code, recording a failure for the handle. */
static int leave(int handle, int code, const char *desc, const char *message)
{
	pthread_mutex_unlock(&sim_lock);
	return code == RFID_API_SUCCESS ? code : set_error(handle, code, desc, message);
}

#define PARAM_FAIL(h, message) leave(h, RFID_API_PARAM_ERROR, "Invalid parameter", message)

/* ---- sessions ---- */

JNIEXPORT jint JNICALL JNI_NAME(RFID_1Login)(JNIEnv *env, jclass cls, jintArray hLoginHandle,
	jobject loginInfo, jobject readerType, jboolean status, jintArray loginStatus)
{
	char host[256], user[TEXT];
	int i, slot = -1;
	set_out_int(env, hLoginHandle, 0);
	if (loginInfo == NULL) return set_error(0, RFID_API_PARAM_ERROR, "Login: no login information", "");
	get_string(env, loginInfo, "hostName", host, sizeof host);
	if (!is_local_host(host)) return set_error(0, RFID_CONNECTION_FAILED, "Login: no reader at this host", host);
	if (get_string(env, loginInfo, "userName", user, sizeof user) <= 0)
		return set_error(0, RFID_RM_INVALID_USERNAME_PASSWORD, "Login: user name missing", "");
	int force = get_bool(env, loginInfo, "forceLogin");
	pthread_mutex_lock(&sim_lock);
	init_state();
	for (i = 0; i < MAX_SESSIONS; i++)
	{
		if (force) rm.sessions[i] = 0; /* a forced login ends every other session */
		if (slot < 0 && rm.sessions[i] == 0) slot = i;
	}
	if (slot >= 0) rm.sessions[slot] = rm.next_handle++;
	int handle = slot >= 0 ? rm.sessions[slot] : 0;
	pthread_mutex_unlock(&sim_lock);
	if (slot < 0) /* every session in use: forceLogin ends them */
		return set_error(0, RFID_CONNECTION_FAILED, "Login: every management session is in use", "");
	set_out_int(env, hLoginHandle, handle);
	return RFID_API_SUCCESS;
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1Logout)(JNIEnv *env, jclass cls, jint handle)
{
	int i, rc = enter(handle);
	if (rc) return rc;
	for (i = 0; i < MAX_SESSIONS; i++)
		if (rm.sessions[i] == handle) rm.sessions[i] = 0;
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* The reader restarts: every management session ends, and every reader connection drops with a
 * reader-initiated disconnection (the handles stay known to RFID_Reconnect). */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1Restart)(JNIEnv *env, jclass cls, jint handle)
{
	int rc = enter(handle);
	if (rc) return rc;
	memset(rm.sessions, 0, sizeof rm.sessions);
	rm.boot_ms = now_ms();
	pthread_mutex_unlock(&sim_lock);
	drop_connections(READER_INITIATED_DISCONNECTION);
	return RFID_API_SUCCESS;
}

/* ---- settings ---- */

JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetAntennaMode)(JNIEnv *env, jclass cls, jint handle, jobject mode)
{
	int value = constant_value(env, mode), rc = enter(handle);
	if (rc) return rc;
	if (mode == NULL) return PARAM_FAIL(handle, "antenna mode missing");
	rm.antenna_mode = value;
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetAntennaMode)(JNIEnv *env, jclass cls, jint handle, jintArray out)
{
	int rc = enter(handle);
	if (rc) return rc;
	set_out_int(env, out, rm.antenna_mode);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetUserLED)(JNIEnv *env, jclass cls, jint handle, jobject led)
{
	jobject color = get_object(env, led, "ledColor", "L" PKG "LED_COLOR;");
	int value = constant_value(env, color), rc = enter(handle);
	if (rc) return rc;
	if (color == NULL) return PARAM_FAIL(handle, "LED colour missing");
	int duration = get_int(env, led, "duration");
	if (duration < 0) return PARAM_FAIL(handle, "LED duration must not be negative");
	rm.led_color = value;
	rm.led_duration = duration;
	rm.led_blink = get_bool(env, led, "blink");
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* The Java side passes the debounce time (in element 0 of the array on get) and a reserved buffer,
 * with no GPI port: the time is the reader's, the same for all its GPI ports. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetGPIDebounceTime)(JNIEnv *env, jclass cls, jint handle,
	jintArray debounceTime, jintArray reserved)
{
	int rc = enter(handle);
	if (rc) return rc;
	set_out_int(env, debounceTime, rm.debounce_ms);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetGPIDebounceTime)(JNIEnv *env, jclass cls, jint handle,
	jint debounceTime, jintArray reserved)
{
	int rc = enter(handle);
	if (rc) return rc;
	if (debounceTime < 0) return PARAM_FAIL(handle, "debounce time must not be negative");
	rm.debounce_ms = debounceTime;
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

static const char *const TIME_FIELDS[] = { "Year", "Month", "Day", "Hour", "Minute", "Second", "Milliseconds" };

/* The reader's clock runs on from the time set: it keeps the offset from the machine's clock. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetLocalTime)(JNIEnv *env, jclass cls, jint handle, jobject st)
{
	static const int mdays[] = { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	int v[7], i, rc = enter(handle);
	if (rc) return rc;
	if (st == NULL) return PARAM_FAIL(handle, "time missing");
	for (i = 0; i < 7; i++) v[i] = get_short(env, st, TIME_FIELDS[i]);
	int leap = (v[0] % 4 == 0 && v[0] % 100 != 0) || v[0] % 400 == 0;
	if (v[0] < 1970 || v[1] < 1 || v[1] > 12 || v[2] < 1 || v[2] > mdays[v[1] - 1] ||
		(v[1] == 2 && v[2] == 29 && !leap) || v[3] > 23 || v[4] > 59 || v[5] > 59 || v[6] > 999 ||
		v[3] < 0 || v[4] < 0 || v[5] < 0 || v[6] < 0)
		return PARAM_FAIL(handle, "not a valid date and time");
	long long ms = ((days_from_civil(v[0], v[1], v[2]) * 24 + v[3]) * 60 + v[4]) * 60000LL + v[5] * 1000LL + v[6];
	rm.clock_offset_ms = ms - now_ms();
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetLocalTime)(JNIEnv *env, jclass cls, jint handle, jobject st)
{
	int rc = enter(handle);
	if (rc) return rc;
	if (st == NULL) return PARAM_FAIL(handle, "time missing");
	set_systemtime(env, st, now_ms() + rm.clock_offset_ms, 0);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetUSBOperationMode)(JNIEnv *env, jclass cls, jint handle, jobject info)
{
	jobject mode = get_object(env, info, "mode", "L" PKG "USB_OPERATION_MODE;");
	int value = constant_value(env, mode), rc = enter(handle);
	if (rc) return rc;
	if (mode == NULL) return PARAM_FAIL(handle, "USB operation mode missing");
	rm.usb_mode = value;
	rm.usb_llrp_override = get_bool(env, info, "allowLLRPConnectionOverride");
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetUSBOperationMode)(JNIEnv *env, jclass cls, jint handle, jobject info)
{
	int rc = enter(handle);
	if (rc) return rc;
	if (info == NULL) return PARAM_FAIL(handle, "USB operation info missing");
	set_int(env, info, "enumMode", rm.usb_mode);
	set_bool(env, info, "allowLLRPConnectionOverride", rm.usb_llrp_override);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

static const char *const INFO_FIELDS[] = { "name", "description", "location", "contact" };
static char *const INFO_TEXTS[] = { rm.name, rm.description, rm.location, rm.contact };

/* Every text is set (a null one becomes empty); one too long for the reader changes none. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetReaderInfo)(JNIEnv *env, jclass cls, jint handle, jobject info)
{
	char text[4][TEXT + 1];
	int i, rc = enter(handle);
	if (rc) return rc;
	if (info == NULL) return PARAM_FAIL(handle, "reader info missing");
	for (i = 0; i < 4; i++)
		if (get_string(env, info, INFO_FIELDS[i], text[i], sizeof text[i]) >= TEXT)
			return PARAM_FAIL(handle, "reader info text longer than 127 bytes");
	for (i = 0; i < 4; i++) strcpy(INFO_TEXTS[i], text[i]);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetReaderInfo)(JNIEnv *env, jclass cls, jint handle, jobject info)
{
	int i, rc = enter(handle);
	if (rc) return rc;
	if (info == NULL) return PARAM_FAIL(handle, "reader info missing");
	for (i = 0; i < 4; i++) set_string(env, info, INFO_FIELDS[i], INFO_TEXTS[i]);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1TurnOffRadioWhenIdle)(JNIEnv *env, jclass cls, jint handle, jint timeout)
{
	int rc = enter(handle);
	if (rc) return rc;
	if (timeout < 0) return PARAM_FAIL(handle, "idle timeout must not be negative");
	rm.idle_timeout = timeout; /* 0: the radio stays on */
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetRadioIdleTimeout)(JNIEnv *env, jclass cls, jint handle, jintArray out)
{
	int rc = enter(handle);
	if (rc) return rc;
	set_out_int(env, out, rm.idle_timeout);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* ---- cable loss compensation, per antenna (util.c has no float fields) ---- */

static jfieldID float_field(JNIEnv *env, jobject obj, const char *name)
{
	jclass c = (*env)->GetObjectClass(env, obj);
	jfieldID id = (*env)->GetFieldID(env, c, name, "F");
	(*env)->DeleteLocalRef(env, c);
	return id;
}

/* All entries or none: each names an antenna of the reader and a length and loss not negative. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1SetCableLossCompensation)(JNIEnv *env, jclass cls, jint handle,
	jshort count, jobjectArray entries)
{
	int i, rc = enter(handle), n = entries ? (*env)->GetArrayLength(env, entries) : -1;
	if (rc) return rc;
	if (count < 0 || count > n) return PARAM_FAIL(handle, "cable loss entries missing");
	float length[NUM_ANTENNAS + 1], loss[NUM_ANTENNAS + 1];
	memcpy(length, rm.cable_length, sizeof length);
	memcpy(loss, rm.cable_loss, sizeof loss);
	for (i = 0; i < count; i++)
	{
		jobject e = (*env)->GetObjectArrayElement(env, entries, i);
		if (e == NULL) return PARAM_FAIL(handle, "cable loss entry missing");
		int antenna = get_short(env, e, "antennaID");
		float len = (*env)->GetFloatField(env, e, float_field(env, e, "cableLengthInFt"));
		float per100 = (*env)->GetFloatField(env, e, float_field(env, e, "cableLossPer100Ft"));
		(*env)->DeleteLocalRef(env, e);
		if (antenna < 1 || antenna > NUM_ANTENNAS) return PARAM_FAIL(handle, "no such antenna");
		if (!(len >= 0) || !(per100 >= 0)) return PARAM_FAIL(handle, "cable length and loss must not be negative");
		length[antenna] = len;
		loss[antenna] = per100;
	}
	memcpy(rm.cable_length, length, sizeof length);
	memcpy(rm.cable_loss, loss, sizeof loss);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetCableLossCompensation)(JNIEnv *env, jclass cls, jint handle, jobject e)
{
	int rc = enter(handle);
	if (rc) return rc;
	int antenna = e ? get_short(env, e, "antennaID") : 0;
	if (antenna < 1 || antenna > NUM_ANTENNAS) return PARAM_FAIL(handle, "no such antenna");
	(*env)->SetFloatField(env, e, float_field(env, e, "cableLengthInFt"), rm.cable_length[antenna]);
	(*env)->SetFloatField(env, e, float_field(env, e, "cableLossPer100Ft"), rm.cable_loss[antenna]);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* ---- what the reader reports of itself ---- */

static int kilobytes(unsigned long long bytes)
{
	return bytes / 1024 > INT_MAX ? INT_MAX : (int)(bytes / 1024);
}

/* The stand-in's reader runs on this machine: its memory and storage are the machine's, its CPU
 * use the process's own since it started; up time counts from its last restart. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetSystemInfo)(JNIEnv *env, jclass cls, jint handle, jobject info)
{
	char up[64];
	int rc = enter(handle);
	if (rc) return rc;
	if (info == NULL) return PARAM_FAIL(handle, "system info missing");
	long long now = now_ms(), s = (now - rm.boot_ms) / 1000, wall = now - rm.start_ms;
	snprintf(up, sizeof up, "%lld days %02d:%02d:%02d", s / 86400, (int)(s / 3600 % 24), (int)(s / 60 % 60), (int)(s % 60));
	long page = sysconf(_SC_PAGESIZE), cpus = sysconf(_SC_NPROCESSORS_ONLN);
	long total = sysconf(_SC_PHYS_PAGES), avail = sysconf(_SC_AVPHYS_PAGES);
	struct statvfs fs;
	struct rusage ru;
	getrusage(RUSAGE_SELF, &ru);
	long long user = ru.ru_utime.tv_sec * 1000LL + ru.ru_utime.tv_usec / 1000;
	long long sys = ru.ru_stime.tv_sec * 1000LL + ru.ru_stime.tv_usec / 1000;
	long long scale = (wall > 0 ? wall : 1) * (cpus > 0 ? cpus : 1);
	set_string(env, info, "radioFirmwareVersion", RADIO_FIRMWARE_VERSION);
	set_string(env, info, "fPGAVersion", FPGA_VERSION);
	set_string(env, info, "upTime", up);
	set_string(env, info, "readerName", rm.name);
	set_string(env, info, "readerLocation", rm.location);
	set_int(env, info, "ramTotal", kilobytes((unsigned long long)total * page));
	set_int(env, info, "ramAvailable", kilobytes((unsigned long long)avail * page));
	set_int(env, info, "ramUsed", kilobytes((unsigned long long)(total - avail) * page));
	set_int(env, info, "flashAvailable", statvfs("/", &fs) == 0 ? kilobytes((unsigned long long)fs.f_bavail * fs.f_frsize) : 0);
	set_int(env, info, "cpuUsageForUserProcesses", (int)(user * 100 / scale));
	set_int(env, info, "cpuUsageForSystemProcesses", (int)(sys * 100 / scale));
	set_short(env, info, "powersourcetypeEnum", POWER_FULL);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* HEALTH_STATUS: 0 down, 1 up. The radio, the LLRP server and the management service (which the
 * caller is logged in to) run; the network over USB runs while the USB mode is NETWORK. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetHealthStatus)(JNIEnv *env, jclass cls, jint handle, jobject service,
	jshortArray health, jintArray details)
{
	int id = constant_value(env, service), rc = enter(handle);
	if (rc) return rc;
	if (service == NULL || id < 0 || id >= SERVICES) return PARAM_FAIL(handle, "no such service");
	if (health == NULL || (*env)->GetArrayLength(env, health) < 1) return PARAM_FAIL(handle, "health status array missing");
	jshort up = id == 3 ? rm.usb_mode == USB_NETWORK_MODE : 1;
	(*env)->SetShortArrayRegion(env, health, 0, 1, &up);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* The Java side passes the antenna ID in the second argument: 1..NUM_ANTENNAS, or 0 for the sum
 * over all antennas. */
JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetReaderStats)(JNIEnv *env, jclass cls, jint handle, jshort antenna, jobject out)
{
	int i, rc = enter(handle);
	if (rc) return rc;
	if (out == NULL || antenna < 0 || antenna > NUM_ANTENNAS) return PARAM_FAIL(handle, "no such antenna");
	antenna_stats s;
	memset(&s, 0, sizeof s);
	for (i = antenna ? antenna : 1; i <= (antenna ? antenna : NUM_ANTENNAS); i++)
	{
		const antenna_stats *a = &sim_stats[i];
		s.identificationSuccess += a->identificationSuccess; s.identificationFailure += a->identificationFailure;
		s.readSuccess += a->readSuccess; s.readFailure += a->readFailure;
		s.writeSuccess += a->writeSuccess; s.writeFailure += a->writeFailure;
		s.lockSuccess += a->lockSuccess; s.lockFailure += a->lockFailure;
		s.killSuccess += a->killSuccess; s.killFailure += a->killFailure;
		s.eraseSuccess += a->eraseSuccess; s.eraseFailure += a->eraseFailure;
	}
	set_int(env, out, "identifiedSuccessCount", s.identificationSuccess);
	set_int(env, out, "identifiedFailureCount", s.identificationFailure);
	set_int(env, out, "readSuccessCount", s.readSuccess);
	set_int(env, out, "readFailureCount", s.readFailure);
	set_int(env, out, "writeSuccessCount", s.writeSuccess);
	set_int(env, out, "writeFailureCount", s.writeFailure);
	set_int(env, out, "lockSuccessCount", s.lockSuccess);
	set_int(env, out, "lockFailureCount", s.lockFailure);
	set_int(env, out, "killSuccessCount", s.killSuccess);
	set_int(env, out, "killFailureCount", s.killFailure);
	set_int(env, out, "blockEraseSuccessCount", s.eraseSuccess);
	set_int(env, out, "blockEraseFailureCount", s.eraseFailure);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1ClearReaderStats)(JNIEnv *env, jclass cls, jint handle)
{
	int rc = enter(handle);
	if (rc) return rc;
	memset(sim_stats, 0, sizeof sim_stats);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}

/* ---- licences: no licence server answers the stand-in, and the reader holds none ---- */

static int refuse(JNIEnv *env, int handle, const char *what, jstring source)
{
	char message[300];
	const char *s = source ? (*env)->GetStringUTFChars(env, source, NULL) : NULL;
	snprintf(message, sizeof message, what, s ? s : "");
	if (s) (*env)->ReleaseStringUTFChars(env, source, s);
	int rc = enter(handle);
	if (rc) return rc;
	return leave(handle, RFID_LICENSE_REFUSED, "License refused", message);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1AcquireLicenseOnLine)(JNIEnv *env, jclass cls, jint handle,
	jstring server, jstring activationID, jboolean async)
{
	return refuse(env, handle, "licence server '%s' refused the activation", server);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1AcquireLicenseOffLine)(JNIEnv *env, jclass cls, jint handle,
	jstring file, jboolean async)
{
	return refuse(env, handle, "licence file '%s' refused: not a licence for this reader", file);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1ReturnLicense)(JNIEnv *env, jclass cls, jint handle,
	jstring server, jstring activationID)
{
	return refuse(env, handle, "licence server '%s' refused the return: the reader holds no licence", server);
}

JNIEXPORT jint JNICALL JNI_NAME(RFID_1GetAvailableLicenses)(JNIEnv *env, jclass cls, jint handle, jobject list)
{
	int rc = enter(handle);
	if (rc) return rc;
	if (list == NULL) return PARAM_FAIL(handle, "licence list missing");
	set_int(env, list, "numberOfLicenses", 0);
	return leave(handle, RFID_API_SUCCESS, NULL, NULL);
}
