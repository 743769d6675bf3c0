/*
 * Stand-in for the app's answer-sheet recogniser (the native side of opencv/OpenCvUtils.discern), not
 * the original library. The Maven build compiles it with gcc into target/native/libopencv_utils.so;
 * RqCodeActivity loads it (System.loadLibrary("opencv_utils")) and the tests find it through
 * java.library.path.
 *
 * The plain sheet it reads, as it lies in the frame's rows and columns of pixels:
 * - a light (white) sheet on darker ground: the bounding box of the light pixels, spanning at least
 *   half the frame's width and height;
 * - across the sheet's width, six columns of equal width: the first holds one solid dark mark for each
 *   question, level with the question's row (questions numbered 1, 2, ... from the top; a number
 *   printed beside the mark is for people), the other five the row's answer boxes A-E, each centred
 *   in its column;
 * - a box filled dark is a chosen answer.
 * discern returns the rows as AnswerActivity reads them, the number and then the chosen letters,
 * joined by '-' (e.g. "1B-2AC-3"), and "" when the frame holds no sheet or no marks.
 */
#include <jni.h>
#include <stdio.h>

#define MAX_ROWS 100

static int light(const jint *px, int width, int x, int y) {
    jint p = px[y * width + x];
    return (((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4 >= 128;
}

JNIEXPORT jstring JNICALL Java_com_dalbevik_eduos_fsc_opencv_OpenCvUtils_discern(JNIEnv *env, jclass cls,
        jintArray rgbs, jint width, jint height) {
    char out[MAX_ROWS * 10 + 1];
    int len = 0, rows = 0, x0 = width, x1 = -1, y0 = height, y1 = -1;
    jint *px = (*env)->GetIntArrayElements(env, rgbs, NULL);

    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            if (light(px, width, x, y)) {
                if (x < x0) x0 = x;
                if (x > x1) x1 = x;
                if (y < y0) y0 = y;
                if (y > y1) y1 = y;
            }
        }
    }
    if (2 * (x1 - x0 + 1) >= width && 2 * (y1 - y0 + 1) >= height) {
        int cell = (x1 - x0 + 1) / 6;
        for (int y = y0; y <= y1 && rows < MAX_ROWS; y++) {
            if (light(px, width, x0 + cell / 2, y)) {
                continue;
            }
            int top = y;
            while (y <= y1 && !light(px, width, x0 + cell / 2, y)) {
                y++;
            }
            rows++;
            len += sprintf(out + len, rows > 1 ? "-%d" : "%d", rows);
            for (int k = 0; k < 5; k++) {
                if (!light(px, width, x0 + cell * (k + 1) + cell / 2, (top + y) / 2)) {
                    out[len++] = 'A' + k;
                }
            }
        }
    }
    out[len] = 0;
    (*env)->ReleaseIntArrayElements(env, rgbs, px, JNI_ABORT);
    return (*env)->NewStringUTF(env, out);
}
