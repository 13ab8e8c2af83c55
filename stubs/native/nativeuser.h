/* Shared by the JavaNT and MQeJavaUnix stand-ins (see nativeuser.c). */
#include <jni.h>
#include <pwd.h>

struct passwd *nativeCheckUser(JNIEnv *env, jstring user, jstring password);
int nativeBecomeUser(uid_t uid, gid_t gid);
void nativeRevertUser(void);
void nativeOpenLog(JNIEnv *env, jstring name);
jboolean nativeLogEvent(JNIEnv *env, int priority, jint ref, jobject message, jbyteArray data);
