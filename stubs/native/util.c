/*
 * Part of the stand-in for the reader's JNI library (see reader.h): JNI field access by name.
 */
#define _DEFAULT_SOURCE
#include <stdio.h>
#include <string.h>
#include <time.h>
#include "reader.h"

static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	jfieldID id = (*env)->GetFieldID(env, cls, name, sig);
	(*env)->DeleteLocalRef(env, cls);
	return id;
}

#define ACCESSORS(jtype, Name, sig) \
	static jtype get_##Name(JNIEnv *env, jobject obj, const char *name) \
	{ \
		jfieldID id; \
		if (obj == NULL || (id = field(env, obj, name, sig)) == NULL) return 0; \
		return (*env)->Get##Name##Field(env, obj, id); \
	} \
	static void set_##Name(JNIEnv *env, jobject obj, const char *name, jtype value) \
	{ \
		jfieldID id; \
		if (obj == NULL || (id = field(env, obj, name, sig)) == NULL) return; \
		(*env)->Set##Name##Field(env, obj, id, value); \
	}

ACCESSORS(jint, Int, "I")
ACCESSORS(jshort, Short, "S")
ACCESSORS(jlong, Long, "J")
ACCESSORS(jbyte, Byte, "B")
ACCESSORS(jboolean, Boolean, "Z")

int get_int(JNIEnv *env, jobject obj, const char *name) { return get_Int(env, obj, name); }
void set_int(JNIEnv *env, jobject obj, const char *name, int value) { set_Int(env, obj, name, value); }
short get_short(JNIEnv *env, jobject obj, const char *name) { return get_Short(env, obj, name); }
void set_short(JNIEnv *env, jobject obj, const char *name, short value) { set_Short(env, obj, name, value); }
jlong get_long(JNIEnv *env, jobject obj, const char *name) { return get_Long(env, obj, name); }
void set_long(JNIEnv *env, jobject obj, const char *name, jlong value) { set_Long(env, obj, name, value); }
jbyte get_byte(JNIEnv *env, jobject obj, const char *name) { return get_Byte(env, obj, name); }
void set_byte(JNIEnv *env, jobject obj, const char *name, jbyte value) { set_Byte(env, obj, name, value); }
int get_bool(JNIEnv *env, jobject obj, const char *name) { return get_Boolean(env, obj, name); }
void set_bool(JNIEnv *env, jobject obj, const char *name, int value) { set_Boolean(env, obj, name, value ? JNI_TRUE : JNI_FALSE); }

jobject get_object(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
	jfieldID id;
	if (obj == NULL || (id = field(env, obj, name, sig)) == NULL) return NULL;
	return (*env)->GetObjectField(env, obj, id);
}

void set_object(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value)
{
	jfieldID id;
	if (obj == NULL || (id = field(env, obj, name, sig)) == NULL) return;
	(*env)->SetObjectField(env, obj, id, value);
}

int get_string(JNIEnv *env, jobject obj, const char *name, char *buf, int size)
{
	jstring s = (jstring)get_object(env, obj, name, "Ljava/lang/String;");
	buf[0] = 0;
	if (s == NULL) return -1;
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	(*env)->DeleteLocalRef(env, s);
	return (int)strlen(buf);
}

void set_string(JNIEnv *env, jobject obj, const char *name, const char *value)
{
	jstring s = value ? (*env)->NewStringUTF(env, value) : NULL;
	set_object(env, obj, name, "Ljava/lang/String;", s);
	if (s) (*env)->DeleteLocalRef(env, s);
}

jobject new_struct(JNIEnv *env, const char *className)
{
	char path[128];
	snprintf(path, sizeof path, PKG "%s", className);
	jclass cls = (*env)->FindClass(env, path);
	if (cls == NULL) return NULL;
	jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
	jobject obj = ctor ? (*env)->NewObject(env, cls, ctor) : NULL;
	(*env)->DeleteLocalRef(env, cls);
	return obj;
}

int constant_value(JNIEnv *env, jobject constant)
{
	if (constant == NULL) return 0;
	jclass cls = (*env)->GetObjectClass(env, constant);
	jmethodID m = (*env)->GetMethodID(env, cls, "getValue", "()I");
	(*env)->DeleteLocalRef(env, cls);
	return m ? (*env)->CallIntMethod(env, constant, m) : 0;
}

jobject lookup_constant(JNIEnv *env, const char *className, const char *method, int code)
{
	char path[128], sig[160];
	snprintf(path, sizeof path, PKG "%s", className);
	snprintf(sig, sizeof sig, "(I)L" PKG "%s;", className);
	jclass cls = (*env)->FindClass(env, path);
	if (cls == NULL) return NULL;
	jmethodID m = (*env)->GetStaticMethodID(env, cls, method, sig);
	jobject value = m ? (*env)->CallStaticObjectMethod(env, cls, m, code) : NULL;
	(*env)->DeleteLocalRef(env, cls);
	return value;
}

void set_out_int(JNIEnv *env, jintArray array, int value)
{
	jint v = value;
	if (array != NULL && (*env)->GetArrayLength(env, array) > 0)
		(*env)->SetIntArrayRegion(env, array, 0, 1, &v);
}

int hex_to_words(const char *hex, unsigned short *words, int max)
{
	int n = 0, digits = 0;
	unsigned value = 0;
	for (; *hex; hex++)
	{
		char c = *hex;
		int d = c >= '0' && c <= '9' ? c - '0' : c >= 'a' && c <= 'f' ? c - 'a' + 10 :
			c >= 'A' && c <= 'F' ? c - 'A' + 10 : -1;
		if (d < 0) return -1;
		value = value << 4 | d;
		if (++digits == 4)
		{
			if (n == max) return -1;
			words[n++] = (unsigned short)value;
			value = 0;
			digits = 0;
		}
	}
	return digits ? -1 : n;
}

void words_to_hex(const unsigned short *words, int count, char *hex)
{
	int i;
	for (i = 0; i < count; i++)
		sprintf(hex + 4 * i, "%04X", words[i]);
	hex[4 * count] = 0;
}

void set_systemtime(JNIEnv *env, jobject st, long long ms, int local)
{
	struct tm tm;
	time_t secs = (time_t)(ms / 1000);
	if (local) localtime_r(&secs, &tm);
	else gmtime_r(&secs, &tm);
	set_short(env, st, "Year", (short)(tm.tm_year + 1900));
	set_short(env, st, "Month", (short)(tm.tm_mon + 1));
	set_short(env, st, "DayOfWeek", (short)tm.tm_wday);
	set_short(env, st, "Day", (short)tm.tm_mday);
	set_short(env, st, "Hour", (short)tm.tm_hour);
	set_short(env, st, "Minute", (short)tm.tm_min);
	set_short(env, st, "Second", (short)tm.tm_sec);
	set_short(env, st, "Milliseconds", (short)(ms % 1000));
}
