/*
 * Stand-in for the maker's native library, which cannot be had. It gives
 * com.pelvavik.plugin.NativeCalls.invoke a plain working body: the two strings joined by '|'.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jobject JNICALL Java_com_pelvavik_plugin_NativeCalls_invoke(
        JNIEnv *env, jclass cls, jobject context, jstring first, jstring second) {
    const char *a = first ? (*env)->GetStringUTFChars(env, first, NULL) : "";
    const char *b = second ? (*env)->GetStringUTFChars(env, second, NULL) : "";
    size_t n = strlen(a) + strlen(b) + 2;
    char *joined = malloc(n);
    strcpy(joined, a);
    strcat(joined, "|");
    strcat(joined, b);
    jstring result = (*env)->NewStringUTF(env, joined);
    free(joined);
    if (first) (*env)->ReleaseStringUTFChars(env, first, a);
    if (second) (*env)->ReleaseStringUTFChars(env, second, b);
    return result;
}
