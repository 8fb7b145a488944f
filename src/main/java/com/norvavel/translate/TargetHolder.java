package com.norvavel.translate;

import androidx.annotation.Nullable;

/**
 * A task's cancel listener as Play services Tasks keeps it: the callback is read and released
 * under lock (CallbackRunnable type 3).
 */
public final class TargetHolder {
    public final Object lock = new Object();
    @Nullable
    public Releasable callback;
}
