package com.norvavel.translate;

import androidx.annotation.Nullable;

/** The outcome of an animation load task: the loaded value, or the exception that stopped it. */
public final class AnimationResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable exception;

    public AnimationResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public AnimationResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }
}
