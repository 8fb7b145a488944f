package com.norvavel.translate;

import android.os.MessageQueue;

/**
 * Runs a task once, the next time the main queue goes idle (the class was missing;
 * MainThreadPoster.postIdle2 hands it the task). Returning false removes the handler after
 * that one run.
 */
public final class IdleHandlerAdapter implements MessageQueue.IdleHandler {
    private final Runnable runnable;

    public IdleHandlerAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean queueIdle() {
        runnable.run();
        return false;
    }
}
