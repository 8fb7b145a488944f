/*
 * Static readers for options stored in a CameraX CameraConfig. Each one forwards to
 * retrieveOption, and every reader except getSessionProcessor supplies a fallback for an option
 * that is not set.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigAccessors{
    @NonNull
    public static SessionProcessor getSessionProcessor(@NonNull CameraConfig cameraConfig) {
        // No fallback value is passed here, unlike the other readers, so the option has to be
        // present in cameraConfig.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }
    @Nullable
    public static SessionProcessor getSessionProcessorOrDefault(@NonNull CameraConfig cameraConfig,
            @Nullable SessionProcessor valueIfMissing) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, valueIfMissing);
    }

    public static int getUseCaseCombinationRule(@NonNull CameraConfig cameraConfig) {
        // A rule that was never set reads as 0.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0);
    }

    @NonNull
    public static UseCaseConfigFactory getUseCaseConfigFactory(@NonNull CameraConfig cameraConfig) {
        // A missing factory falls back to UseCaseConfigFactory.EMPTY_INSTANCE instead of null.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY,
                UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    @NonNull
    public static Boolean isZslDisabled(@NonNull CameraConfig cameraConfig) {
        // When the option is unset, the default false is autoboxed, so this default path never
        // returns a null Boolean.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_ZSL_DISABLED, false);
    }
}
