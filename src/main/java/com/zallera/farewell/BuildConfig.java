package com.zallera.farewell;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
