/*
 * Abstract base that holds a Context, a Dispatcher and the shared WorkerThreadExecutor, plus a
 * helper that deletes a directory only when it has no entries.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public abstract class BaseModelManager {
	public final Context context;
	public final CompletionSource cache = new CompletionSource<>();
	@NonNull
	public final Dispatcher options;
	public final WorkerThreadExecutor clock;

	/**
	 * listFiles returns null when dir is not a readable directory, and that case is treated like
	 * an empty one, so delete is still tried; a failed delete does not throw.
	 */
	public static void deleteEmptyDirectory(@NonNull File dir) {
		File[] files = dir.listFiles();
		if (files == null || files.length == 0) {
			if (!dir.delete()) {
				String message = "Error deleting model directory ".concat(String.valueOf(dir));
			}
		}
	}

	public BaseModelManager(@NonNull Context context, @NonNull Dispatcher options) {
		this.context = context;
		this.options = options;
		Object mClock = ConfigHolder2.defaultInstance;
		clock = WorkerThreadExecutor.INSTANCE;
	}
}
