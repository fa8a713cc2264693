/*
 * Stand-in for libzensazo, the SDK's native library (the product's own code, not in the tree; nothing hidden in it
 * is written or decoded here). It answers the three native methods the SDK declares:
 * - NetworkRepositoryModule.baseUrlImpl(): the base URL of the SDK's backend, taken from the system property
 *   "zensazo.sdk.baseUrl", which the tests and the start command set to the replacement server on this machine
 *   (an empty string when it is not set);
 * - BaseSettings.baseKey() and baseHash(): empty strings, a licence key and a hash that verify nothing, so every
 *   licence check still refuses.
 * Built by the Maven build (pom.xml) with gcc against the JDK's JNI headers into target/native/libzensazo.so, and
 * found through java.library.path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_me_zensazo_network_di_NetworkRepositoryModule_baseUrlImpl(JNIEnv *env, jobject module) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "zensazo.sdk.baseUrl"), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_me_zensazo_license_internal_BaseSettings_baseKey(JNIEnv *env, jclass settings) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_me_zensazo_license_internal_BaseSettings_baseHash(JNIEnv *env, jclass settings) {
    return (*env)->NewStringUTF(env, "");
}
