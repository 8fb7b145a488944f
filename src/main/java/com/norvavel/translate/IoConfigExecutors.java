package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

/**
 * Helpers for {@link IoConfig} implementations.
 */
public final class IoConfigExecutors {

    /**
     * Returns the executor to be used for I/O operations.
     */
    @NonNull
    public static Executor getIoExecutor(IoConfig config) {
        return config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    /**
     * Returns the executor to be used for I/O operations, returning
     * {@code defaultValue} if it is missing in the config.
     */
    @Nullable
    public static Executor getIoExecutorOrDefault(IoConfig config,
            @Nullable Executor defaultValue) {
        return config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, defaultValue);
    }
}
