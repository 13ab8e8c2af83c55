/*
 * Stand-in for the native (C) host of the bindings layer com.ibm.mqe.bindings: a C program that
 * runs the JVM through JNI, gives CallbackHandler its native makeCallback_, starts a queue manager
 * from an .ini file, registers a C callback for message arrival (MQeMessageListenerStub, callback
 * "messageArrived") and one for trace (MQeBindingsTraceHandler, callback "TraceMsg"), puts the
 * messages it is given, takes each back in the arrival callback, and shuts down through the layer's
 * protocol (sets CallbackHandler.shutdownInProgress under lockObject and waits for
 * activeCallbackCount to reach 0).
 *
 * Start: CLASSPATH=<class path> mqebindingshost [-define <queue store>] [-trace <filter>] <ini file> <queue> <text>...
 * -define first defines the queue manager of the .ini file and its default local queue, with their
 * messages in the queue store ("adapter class:directory"); -trace sets the MQeTrace filter.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

/* A C callback as a Callback object holds it: fnPtr is this function, dataPtr its data. */
typedef jobject (*HostCallback)(JNIEnv *env, void *data, jobjectArray inserts);

struct arrivals {
	pthread_mutex_t lock;
	pthread_cond_t cond;
	int count;
	jobject queueManager;	/* global reference */
};

static void check(JNIEnv *env, const char *what)
{
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env);
		fprintf(stderr, "mqebindingshost: %s failed\n", what);
		exit(1);
	}
}

static jclass findClass(JNIEnv *env, const char *name)
{
	jclass c = (*env)->FindClass(env, name);
	check(env, name);
	return c;
}

static jobject newObject(JNIEnv *env, const char *cls, const char *sig, ...)
{
	jclass c = findClass(env, cls);
	jmethodID m = (*env)->GetMethodID(env, c, "<init>", sig);
	jobject o;
	va_list ap;
	check(env, cls);
	va_start(ap, sig);
	o = (*env)->NewObjectV(env, c, m, ap);
	va_end(ap);
	check(env, cls);
	return o;
}

/* Calls an instance method returning an object (or void: the result is then NULL). */
static jobject call(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
	jobject r = NULL;
	va_list ap;
	check(env, name);
	va_start(ap, sig);
	if (strchr(sig, ')')[1] == 'V')
		(*env)->CallVoidMethodV(env, obj, m, ap);
	else
		r = (*env)->CallObjectMethodV(env, obj, m, ap);
	va_end(ap);
	check(env, name);
	return r;
}

static jobject callStatic(JNIEnv *env, const char *cls, const char *name, const char *sig, ...)
{
	jclass c = findClass(env, cls);
	jmethodID m = (*env)->GetStaticMethodID(env, c, name, sig);
	jobject r = NULL;
	va_list ap;
	check(env, name);
	va_start(ap, sig);
	if (strchr(sig, ')')[1] == 'V')
		(*env)->CallStaticVoidMethodV(env, c, m, ap);
	else
		r = (*env)->CallStaticObjectMethodV(env, c, m, ap);
	va_end(ap);
	check(env, name);
	return r;
}

static void printString(JNIEnv *env, const char *label, jobject str)
{
	const char *s = (*env)->GetStringUTFChars(env, (jstring) str, NULL);
	printf("%s%s\n", label, s);
	(*env)->ReleaseStringUTFChars(env, (jstring) str, s);
}

/* CallbackHandler.makeCallback_: calls the C function a Callback holds with its data pointer.
   Nothing is called for a callback that was never registered. */
static jobject JNICALL makeCallback(JNIEnv *env, jobject handler, jobject callback, jobjectArray inserts)
{
	jclass c;
	HostCallback fn;
	if (callback == NULL)
		return NULL;
	c = (*env)->GetObjectClass(env, callback);
	fn = (HostCallback) (intptr_t) (*env)->GetLongField(env, callback,
			(*env)->GetFieldID(env, c, "fnPtr", "J"));
	return fn(env, (void *) (intptr_t) (*env)->GetLongField(env, callback,
			(*env)->GetFieldID(env, c, "dataPtr", "J")), inserts);
}

/* "TraceMsg": inserts are the severity (Integer) and the trace line; the layer expects a Boolean. */
static jobject traceMsg(JNIEnv *env, void *data, jobjectArray inserts)
{
	jclass b = (*env)->FindClass(env, "java/lang/Boolean");
	(*(int *) data)++;
	printString(env, "trace callback: ", (*env)->GetObjectArrayElement(env, inserts, 1));
	return (*env)->GetStaticObjectField(env, b, (*env)->GetStaticFieldID(env, b, "TRUE", "Ljava/lang/Boolean;"));
}

/* "messageArrived": the insert is the MQeMessageEvent; the message is got from its queue by the
   unique id the event carries. */
static jobject messageArrived(JNIEnv *env, void *data, jobjectArray inserts)
{
	struct arrivals *a = data;
	jobject event = (*env)->GetObjectArrayElement(env, inserts, 0);
	jobject queue = call(env, event, "getQueueName", "()Ljava/lang/String;");
	jobject uid = call(env, event, "getMsgFields", "()Lcom/ibm/mqe/MQeFields;");
	jobject msg = call(env, a->queueManager, "getMessage",
			"(Ljava/lang/String;Ljava/lang/String;Lcom/ibm/mqe/MQeFields;Lcom/ibm/mqe/MQeAttribute;J)Lcom/ibm/mqe/MQeMsgObject;",
			NULL, queue, uid, NULL, (jlong) 0);
	printString(env, "arrival callback: queue ", queue);
	if (msg != NULL) {
		jclass h = findClass(env, "com/ibm/mqe/bindings/MQeBindingsFieldsHelpers");
		jfloat value = (*env)->CallStaticFloatMethod(env, h,
				(*env)->GetStaticMethodID(env, h, "getFloat", "(Lcom/ibm/mqe/MQeFields;Ljava/lang/String;)F"),
				msg, (*env)->NewStringUTF(env, "value"));
		check(env, "getFloat");
		printf("  value=%g ", value);
		printString(env, "text=", call(env, msg, "getAscii", "(Ljava/lang/String;)Ljava/lang/String;",
				(*env)->NewStringUTF(env, "text")));
	}
	pthread_mutex_lock(&a->lock);
	a->count++;
	pthread_cond_signal(&a->cond);
	pthread_mutex_unlock(&a->lock);
	return NULL;
}

/* Registers a C callback on the CallbackHandler of a layer object. */
static void addCallback(JNIEnv *env, jobject layerObject, HostCallback fn, void *data, const char *sig)
{
	jobject handler = call(env, layerObject, "getCallbackHandler", "()Lcom/ibm/mqe/bindings/CallbackHandler;");
	call(env, handler, "setNewCallback", "(JJLjava/lang/String;)V", (jlong) (intptr_t) fn,
			(jlong) (intptr_t) data, (*env)->NewStringUTF(env, sig));
}

/* The layer's shutdown: no new callbacks start once the flag is set; wait for the active ones. */
static void shutdownCallbacks(JNIEnv *env)
{
	jclass h = findClass(env, "com/ibm/mqe/bindings/CallbackHandler");
	jobject lock = (*env)->GetStaticObjectField(env, h,
			(*env)->GetStaticFieldID(env, h, "lockObject", "Ljava/lang/Object;"));
	jfieldID active = (*env)->GetStaticFieldID(env, h, "activeCallbackCount", "I");
	(*env)->MonitorEnter(env, lock);
	(*env)->SetStaticBooleanField(env, h,
			(*env)->GetStaticFieldID(env, h, "shutdownInProgress", "Z"), JNI_TRUE);
	while ((*env)->GetStaticIntField(env, h, active) > 0)
		call(env, lock, "wait", "()V");
	(*env)->MonitorExit(env, lock);
	printf("callbacks shut down\n");
}

int main(int argc, char **argv)
{
	static struct arrivals arrivals = { PTHREAD_MUTEX_INITIALIZER, PTHREAD_COND_INITIALIZER, 0, NULL };
	static int traceCount = 0;
	const char *classpath = getenv("CLASSPATH"), *store = NULL, *ini, *usage =
		"usage: CLASSPATH=<class path> %s [-define <queue store>] [-trace <filter>] <ini file> <queue> <text>...\n";
	long long filter = -8388609LL;	/* MQeTrace's own default */
	int first = 1, i, n;
	char *option;
	JavaVM *jvm;
	JNIEnv *env;
	JavaVMOption options[1];
	JavaVMInitArgs vmArgs;
	JNINativeMethod native = { "makeCallback_",
			"(Lcom/ibm/mqe/bindings/Callback;[Ljava/lang/Object;)Ljava/lang/Object;", (void *) makeCallback };
	jobject client, qm, stub, tracer, queue, configure;
	struct timespec until;

	for (; first + 1 < argc && argv[first][0] == '-'; first += 2)
		if (strcmp(argv[first], "-define") == 0)
			store = argv[first + 1];
		else if (strcmp(argv[first], "-trace") == 0)
			filter = strtoll(argv[first + 1], NULL, 0);
		else
			break;
	if (argc < first + 3 || argv[first][0] == '-' || classpath == NULL) {
		fprintf(stderr, usage, argv[0]);
		return 2;
	}
	ini = argv[first];
	setvbuf(stdout, NULL, _IOLBF, 0);

	/* start the JVM and give the layer its native method */
	option = malloc(strlen(classpath) + 20);
	sprintf(option, "-Djava.class.path=%s", classpath);
	options[0].optionString = option;
	vmArgs.version = JNI_VERSION_1_8;
	vmArgs.nOptions = 1;
	vmArgs.options = options;
	vmArgs.ignoreUnrecognized = JNI_FALSE;
	if (JNI_CreateJavaVM(&jvm, (void **) &env, &vmArgs) != JNI_OK) {
		fprintf(stderr, "mqebindingshost: cannot start the JVM\n");
		return 1;
	}
	if ((*env)->RegisterNatives(env, findClass(env, "com/ibm/mqe/bindings/CallbackHandler"), &native, 1) != 0)
		check(env, "RegisterNatives");

	/* trace through the layer's handler to the C trace callback */
	tracer = newObject(env, "com/ibm/mqe/bindings/MQeBindingsTraceHandler", "()V");
	addCallback(env, tracer, traceMsg, &traceCount, "TraceMsg(ILjava/lang/String;)Z");
	callStatic(env, "com/ibm/mqe/MQeTrace", "setHandler", "(Lcom/ibm/mqe/MQeTraceHandler;)V", tracer);
	callStatic(env, "com/ibm/mqe/MQeTrace", "setFilter", "(J)V", (jlong) filter);

	/* the queue manager of the .ini file, defined first when asked */
	if (store != NULL) {
		configure = newObject(env, "com/ibm/mqe/MQeQueueManagerConfigure", "(Lcom/ibm/mqe/MQeFields;Ljava/lang/String;)V",
				callStatic(env, "examples/queuemanager/MQeQueueManagerUtils", "loadConfigFile",
						"(Ljava/lang/String;)Lcom/ibm/mqe/MQeFields;", (*env)->NewStringUTF(env, ini)),
				(*env)->NewStringUTF(env, store));
		call(env, configure, "defineQueueManager", "()V");
		call(env, configure, "defineDefaultSystemQueue", "()V");
		call(env, configure, "close", "()V");
	}
	client = newObject(env, "examples/queuemanager/MQeClient", "(Ljava/lang/String;Z)V",
			(*env)->NewStringUTF(env, ini), JNI_TRUE);
	qm = (*env)->GetStaticObjectField(env, findClass(env, "examples/queuemanager/MQeClient"),
			(*env)->GetStaticFieldID(env, findClass(env, "examples/queuemanager/MQeClient"),
					"queueManager", "Lcom/ibm/mqe/MQeQueueManager;"));
	arrivals.queueManager = (*env)->NewGlobalRef(env, qm);
	printString(env, "queue manager ", call(env, qm, "getName", "()Ljava/lang/String;"));

	/* the C arrival callback on the queue */
	queue = (*env)->NewStringUTF(env, argv[first + 1]);
	stub = newObject(env, "com/ibm/mqe/bindings/MQeMessageListenerStub", "()V");
	addCallback(env, stub, messageArrived, &arrivals, "messageArrived(Lcom/ibm/mqe/MQeMessageEvent;)V");
	call(env, qm, "addMessageListener",
			"(Lcom/ibm/mqe/MQeMessageListenerInterface;Ljava/lang/String;Lcom/ibm/mqe/MQeFields;)V",
			stub, queue, NULL);

	/* put the messages: a text and a float (the helpers' int bits) */
	for (i = first + 2, n = 0; i < argc; i++, n++) {
		jobject msg = newObject(env, "com/ibm/mqe/MQeMsgObject", "()V");
		call(env, msg, "putAscii", "(Ljava/lang/String;Ljava/lang/String;)V",
				(*env)->NewStringUTF(env, "text"), (*env)->NewStringUTF(env, argv[i]));
		callStatic(env, "com/ibm/mqe/bindings/MQeBindingsFieldsHelpers", "putFloat",
				"(Lcom/ibm/mqe/MQeFields;Ljava/lang/String;F)V", msg,
				(*env)->NewStringUTF(env, "value"), (jfloat) (n + 1) / 4);
		call(env, qm, "putMessage",
				"(Ljava/lang/String;Ljava/lang/String;Lcom/ibm/mqe/MQeMsgObject;Lcom/ibm/mqe/MQeAttribute;J)V",
				NULL, queue, msg, NULL, (jlong) 0);
		printf("put \"%s\"\n", argv[i]);
	}

	/* wait (at most 10 s) for an arrival callback per message */
	clock_gettime(CLOCK_REALTIME, &until);
	until.tv_sec += 10;
	pthread_mutex_lock(&arrivals.lock);
	while (arrivals.count < n && pthread_cond_timedwait(&arrivals.cond, &arrivals.lock, &until) == 0)
		;
	i = arrivals.count;
	pthread_mutex_unlock(&arrivals.lock);
	printf("%d of %d messages arrived, %d trace callbacks\n", i, n, traceCount);

	shutdownCallbacks(env);
	call(env, qm, "removeMessageListener",
			"(Lcom/ibm/mqe/MQeMessageListenerInterface;Ljava/lang/String;Lcom/ibm/mqe/MQeFields;)V",
			stub, queue, NULL);
	call(env, client, "close", "()V");
	(*jvm)->DestroyJavaVM(jvm);
	return i == n ? 0 : 1;
}
