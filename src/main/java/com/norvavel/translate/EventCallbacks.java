package com.norvavel.translate;

/** Callbacks of a started/stopped source that reports events by code (NoOpCallbacks ignores them). */
public abstract class EventCallbacks {
    public abstract void onStart();

    public abstract void onStop();

    public abstract void onEvent(int code, Object... args);
}
