/* Stand-in for the game's native library libgame.so (the C++ game is not rebuilt): the calls CallBackToC makes. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jint JNICALL Java_com_landenia_dianyanmeinv_CallBackToC_CpayCallBack(JNIEnv *env, jclass cls, jint indexs)
{
	fprintf(stderr, "game: CpayCallBack(%d)\n", indexs);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_landenia_dianyanmeinv_CallBackToC_Cpayshowmessage(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "game: Cpayshowmessage()\n");
	return 0;
}
