/*
 * Static helpers that post, delay or remove Runnables on one Handler bound to the main Looper;
 * cancel removes only posts of that same Runnable instance still queued there.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

/**
 * 提交[Runnable]到主线程的句柄.
 * <p>
 */
public final class MainThreadExecutor {
	public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

	static {
		Executors.newSingleThreadExecutor();
	}

	public static void cancel(Runnable runnable) {
		MAIN_HANDLER.removeCallbacks(runnable);
	}

	public static void postDelayed(Runnable runnable, long delay) {
		MAIN_HANDLER.postDelayed(runnable, delay);
	}

	public static void post(Runnable runnable) {
		MAIN_HANDLER.post(runnable);
	}
}
