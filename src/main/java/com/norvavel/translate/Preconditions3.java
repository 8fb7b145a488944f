package com.norvavel.translate;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/** Argument and state checks of the ML Kit / play-services copies (as gms Preconditions). */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException with errorMessage when value is null or empty. */
    public static String checkNotEmpty(Object errorMessage, @Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
