/*
 * Stand-in for the native library "MQeJavaUnix" (libMQeJavaUnix.so) that
 * examples.nativecode.JavaUnix loads: a logon checks the password against the system's user
 * database and makes that user the process's effective user until logoff; the event source is the
 * system log (openlog/syslog/closelog), and the event type is the syslog severity.
 */
#include <jni.h>
#include <syslog.h>
#include "nativeuser.h"

JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaUnix_logonUser(JNIEnv *env, jobject self,
		jstring user, jstring password)
{
	struct passwd *pw = nativeCheckUser(env, user, password);
	return pw != NULL && nativeBecomeUser(pw->pw_uid, pw->pw_gid) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_examples_nativecode_JavaUnix_logoffUser(JNIEnv *env, jobject self)
{
	nativeRevertUser();
}

JNIEXPORT void JNICALL Java_examples_nativecode_JavaUnix_addEventSource(JNIEnv *env, jobject self,
		jstring serviceName)
{
	nativeOpenLog(env, serviceName);
}

JNIEXPORT void JNICALL Java_examples_nativecode_JavaUnix_registerEventSource(JNIEnv *env,
		jobject self, jstring serviceName)
{
	nativeOpenLog(env, serviceName);
}

JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaUnix_reportEvent(JNIEnv *env, jobject self,
		jint type, jint ref, jobject message, jbyteArray data)
{
	return nativeLogEvent(env, LOG_USER | (type & LOG_PRIMASK), ref, message, data);
}

JNIEXPORT jboolean JNICALL Java_examples_nativecode_JavaUnix_deregisterEventSource(JNIEnv *env,
		jobject self)
{
	closelog();
	return JNI_TRUE;
}
