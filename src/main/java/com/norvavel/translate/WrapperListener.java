package com.norvavel.translate;

/** Runs a token listener once the token's signal task has succeeded. */
public final class WrapperListener implements Runnable {
    public final ListenerAdapter listener;

    public WrapperListener(ListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onCanceled();
    }
}
