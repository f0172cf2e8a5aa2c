/* Stand-in for the native side of the .NET for Android runtime, which can't be had here: it binds a
 * Java native method to the onCreate handler through RegisterNatives, and the handler calls back into
 * mono.android.Runtime's managed OnCreate. */
#include <jni.h>

static jclass runtime_class;
static jmethodID runtime_on_create;

static void on_create_handler (JNIEnv *env, jobject self, jobject saved_instance_state)
{
	(*env)->CallStaticVoidMethod (env, runtime_class, runtime_on_create, self, saved_instance_state);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bindOnCreate (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature)
{
	if (runtime_class == NULL) {
		runtime_on_create = (*env)->GetStaticMethodID (env, runtime, "onCreate", "(Ljava/lang/Object;Landroid/os/Bundle;)V");
		if (runtime_on_create == NULL)
			return;
		runtime_class = (*env)->NewGlobalRef (env, runtime);
	}
	const char *method_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *method_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	JNINativeMethod method = { (char *) method_name, (char *) method_signature, (void *) on_create_handler };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method_name);
	(*env)->ReleaseStringUTFChars (env, signature, method_signature);
}
