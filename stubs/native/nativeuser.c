/*
 * Part of the stand-ins for the native libraries "JavaNT" and "MQeJavaUnix": the logon and
 * event-log work both do on this machine.
 */
#include <crypt.h>
#include <shadow.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <syslog.h>
#include <unistd.h>
#include "nativeuser.h"

/* The user's entry when the password matches the one the system holds for the user, else NULL. */
struct passwd *nativeCheckUser(JNIEnv *env, jstring user, jstring password)
{
	const char *name, *pass, *hash, *out;
	struct passwd *pw;
	struct spwd *sp;
	int ok = 0;

	if (user == NULL || password == NULL)
		return NULL;
	name = (*env)->GetStringUTFChars(env, user, NULL);
	pass = (*env)->GetStringUTFChars(env, password, NULL);
	pw = getpwnam(name);
	if (pw != NULL) {
		sp = getspnam(name);
		hash = sp != NULL ? sp->sp_pwdp : pw->pw_passwd;
		if (hash[0] == '\0')
			ok = pass[0] == '\0';
		else {
			out = crypt(pass, hash);
			ok = out != NULL && strcmp(out, hash) == 0;
		}
	}
	(*env)->ReleaseStringUTFChars(env, user, name);
	(*env)->ReleaseStringUTFChars(env, password, pass);
	return ok ? pw : NULL;
}

/* Makes uid/gid the process's effective user and group. */
int nativeBecomeUser(uid_t uid, gid_t gid)
{
	nativeRevertUser();
	return setegid(gid) == 0 && seteuid(uid) == 0;
}

void nativeRevertUser(void)
{
	if (seteuid(getuid()) == 0)
		setegid(getgid());
}

/* Opens the system log with the name that precedes each message; openlog keeps the pointer, so
   the name lives until the next one replaces it. */
void nativeOpenLog(JNIEnv *env, jstring name)
{
	static char *ident = NULL;
	char *old = ident;
	const char *s = (*env)->GetStringUTFChars(env, name, NULL);
	ident = strdup(s);
	(*env)->ReleaseStringUTFChars(env, name, s);
	openlog(ident, LOG_PID, LOG_USER);
	free(old);
}

/* Writes "[ref] message" to the system log, followed by the data in hex when there is any. */
jboolean nativeLogEvent(JNIEnv *env, int priority, jint ref, jobject message, jbyteArray data)
{
	const char *text = "";
	jstring str = NULL;
	char *hex = NULL;
	jsize n = 0, i;

	if (message != NULL) {
		jclass c = (*env)->GetObjectClass(env, message);
		jmethodID toString = (*env)->GetMethodID(env, c, "toString", "()Ljava/lang/String;");
		str = (jstring) (*env)->CallObjectMethod(env, message, toString);
		if (str != NULL)
			text = (*env)->GetStringUTFChars(env, str, NULL);
	}
	if (data != NULL) {
		jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
		n = (*env)->GetArrayLength(env, data);
		hex = malloc(2 * n + 1);
		for (i = 0; i < n; i++)
			sprintf(hex + 2 * i, "%02x", (unsigned char) b[i]);
		hex[2 * n] = '\0';
		(*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
	}
	syslog(priority, "[%d] %s%s%s", (int) ref, text, n > 0 ? " data=" : "", n > 0 ? hex : "");
	free(hex);
	if (str != NULL)
		(*env)->ReleaseStringUTFChars(env, str, text);
	return JNI_TRUE;
}
