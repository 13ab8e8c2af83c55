/*
 * Stand-in for the native library "JavaNT" (libJavaNT.so) that examples.nativecode.JavaNT loads:
 * the Windows logon and event-log calls, done with this machine's equivalents. A logon checks the
 * password against the system's user database and returns a token; impersonation switches the
 * process's effective user and group to the token's user; the event source is the system log
 * (openlog/syslog/closelog).
 */
#include <jni.h>
#include <syslog.h>
#include "nativeuser.h"

#define MAX_TOKENS 16
static struct { int used; uid_t uid; gid_t gid; } tokens[MAX_TOKENS];
static int impersonating = 0;	/* token whose user is the effective one, 0 when none */

/* Returns a token (1..MAX_TOKENS) for a user whose password checks, 0 otherwise. The domain and
   logon type have no counterpart here. */
JNIEXPORT jint JNICALL Java_examples_nativecode_JavaNT_logonUser(JNIEnv *env, jobject self,
		jstring user, jstring domain, jstring password, jint type)
{
	struct passwd *pw = nativeCheckUser(env, user, password);
	int t;
	if (pw == NULL)
		return 0;
	for (t = 0; t < MAX_TOKENS; t++)
		if (!tokens[t].used) {
			tokens[t].used = 1;
			tokens[t].uid = pw->pw_uid;
			tokens[t].gid = pw->pw_gid;
			return t + 1;
		}
	return 0;
}

JNIEXPORT void JNICALL Java_examples_nativecode_JavaNT_logoffUser(JNIEnv *env, jobject self, jint token)
{
	if (token < 1 || token > MAX_TOKENS)
		return;
	if (impersonating == token) {
		nativeRevertUser();
		impersonating = 0;
	}
	tokens[token - 1].used = 0;
}

JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaNT_impersonateLoggedOnUser(JNIEnv *env,
		jobject self, jint token)
{
	if (token < 1 || token > MAX_TOKENS || !tokens[token - 1].used)
		return JNI_FALSE;
	if (!nativeBecomeUser(tokens[token - 1].uid, tokens[token - 1].gid))
		return JNI_FALSE;
	impersonating = token;
	return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_examples_nativecode_JavaNT_registerEventSource(JNIEnv *env, jobject self,
		jstring serviceName)
{
	nativeOpenLog(env, serviceName);
	return 1;
}

/* Event types map to syslog priorities; audit events go to the authorisation facility. */
JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaNT_reportEvent(JNIEnv *env, jobject self,
		jint handle, jint type, jint ref, jobject message, jbyteArray data)
{
	int priority;
	if (handle == 0)
		return JNI_FALSE;
	switch (type) {
	case 1:  priority = LOG_ERR; break;
	case 2:  priority = LOG_WARNING; break;
	case 8:  priority = LOG_AUTH | LOG_NOTICE; break;
	case 16: priority = LOG_AUTH | LOG_WARNING; break;
	default: priority = LOG_INFO; break;
	}
	return nativeLogEvent(env, priority, ref, message, data);
}

JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaNT_deregisterEventSource(JNIEnv *env,
		jobject self, jint handle)
{
	if (handle == 0)
		return JNI_FALSE;
	closelog();
	return JNI_TRUE;
}
