package com.landenia.dianyanmeinv;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
