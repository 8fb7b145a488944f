/*
 * Holds one Handler bound to the main looper, created at class load, so anything posted to it runs
 * on the main thread.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
