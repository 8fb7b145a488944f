/*
 * Static helpers that queue Runnables on one Handler bound to the main Looper. They cover plain,
 * delayed and tagged posts, removal by tag, and work run when the main queue goes idle.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;

public final class MainThreadPoster {

    /**
     * Created when the class is initialised; getMainLooper works from any thread, so posts from
     * background threads still run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());


    public static void post(@NonNull Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(long delayInMillis, @NonNull Runnable runnable) {
        handler.postDelayed(runnable, delayInMillis);
    }

    public static void postDelayedWithTag(@NonNull String tag, long delayInMillis, @NonNull Runnable runnable) {
        // The tag becomes the message token, which lets removeCallbacks cancel this post later.
        HandlerCompat.postDelayed(handler, runnable, tag, delayInMillis);
    }

    public static void removeCallbacks(@NonNull Object tag) {
        // Removes every pending callback and message whose token equals the tag.
        handler.removeCallbacksAndMessages(tag);
    }

    public static void postIdle2(@NonNull Runnable runnable) {
        // addIdleHandler acts on the calling thread's own queue, so calling this off the main
        // thread would attach the work to the wrong looper; it throws instead.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (!isMainThread) {
            throw new IllegalStateException("postIdle() must be main UI Thread");
        }
        Looper.myQueue().addIdleHandler(new IdleHandlerAdapter(runnable));
    }
}
