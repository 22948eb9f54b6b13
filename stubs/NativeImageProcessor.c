/* Small stand-in replacement for the photo filters library, written for this project:
 * JNI pixel work for com.zomato.photofilters.imageprocessors.NativeImageProcessor.
 * Pixels are ARGB ints, changed in place; alpha is kept and R, G, B are clamped to 0..255. */
#include <jni.h>

static int clamp(float v) {
    if (v < 0.0f) return 0;
    if (v > 255.0f) return 255;
    return (int) (v + 0.5f);
}

/* mode 0: brightness (c + a), 1: contrast ((c - 128) * a + 128),
 * 2: saturation (grey + (c - grey) * a, grey from luminance weights). */
static jintArray apply(JNIEnv *env, jintArray pixels, float a, jint width, jint height, int mode) {
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    jint n = width * height;
    jint i;
    int k;
    if (p == NULL) return pixels;
    for (i = 0; i < n; i++) {
        unsigned int px = (unsigned int) p[i];
        float c[3];
        float grey;
        c[0] = (float) ((px >> 16) & 0xFF);
        c[1] = (float) ((px >> 8) & 0xFF);
        c[2] = (float) (px & 0xFF);
        grey = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
        for (k = 0; k < 3; k++) {
            if (mode == 0) c[k] = c[k] + a;
            else if (mode == 1) c[k] = (c[k] - 128.0f) * a + 128.0f;
            else c[k] = grey + (c[k] - grey) * a;
        }
        p[i] = (jint) ((px & 0xFF000000u) | ((unsigned int) clamp(c[0]) << 16)
                | ((unsigned int) clamp(c[1]) << 8) | (unsigned int) clamp(c[2]));
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doBrightness(
        JNIEnv *env, jclass cls, jintArray pixels, jint value, jint width, jint height) {
    return apply(env, pixels, (float) value, width, height, 0);
}

JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doContrast(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat value, jint width, jint height) {
    return apply(env, pixels, value, width, height, 1);
}

JNIEXPORT jintArray JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doSaturation(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat level, jint width, jint height) {
    return apply(env, pixels, level, width, height, 2);
}
