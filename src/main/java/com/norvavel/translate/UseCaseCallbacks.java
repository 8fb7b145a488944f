/*
 * Static helpers that read the use case event callback option from a CameraX event config.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public final class UseCaseCallbacks {
    /**
     * Requires the option to be set, since retrieveOption without a default throws
     * IllegalArgumentException when it is absent.
     */
    @NonNull
    public static UseCase.EventCallback getEventCallback(UseCaseEventConfig config) {
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
    }

    /**
     * Returns defValue, which may itself be null, when the option is absent.
     */
    @Nullable
    public static UseCase.EventCallback getEventCallbackOrDefault(
            UseCaseEventConfig config, @Nullable UseCase.EventCallback defValue) {
        return config.retrieveOption(
                UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, defValue);
    }
}
