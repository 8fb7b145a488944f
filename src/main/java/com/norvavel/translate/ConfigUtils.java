/*
 * Helpers for CameraX Config objects: one compares two option priorities, and the other merges two
 * configs into a new immutable OptionsBundle built from a mutable copy.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigUtils {
    /**
     * Returns true only when both priorities are ALWAYS_OVERRIDE or both are REQUIRED. Any other
     * pair gives false, including two equal priorities of another kind.
     */
    public static boolean isSamePriority(@NonNull Config.OptionPriority optionPriority,
            @NonNull Config.OptionPriority optionPriority2) {
        Config.OptionPriority optionPriority3 = Config.OptionPriority.ALWAYS_OVERRIDE;
        if (optionPriority == optionPriority3
                && optionPriority2 == optionPriority3) {
            return true;
        }
        Config.OptionPriority optionPriority4 = Config.OptionPriority.REQUIRED;
        return optionPriority == optionPriority4 && optionPriority2 == optionPriority4;
    }

    @NonNull
    public static Config mergeConfigs(@Nullable Config config, @Nullable Config config2) {
        // When both inputs are null an empty bundle is returned. Otherwise config2 seeds the
        // bundle and each option of config is inserted on top with its own priority, so clashes
        // are settled by insertOption's priority rules.
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        MutableOptionsBundle mutableOptionsBundle;
        if (config2 != null) {
            mutableOptionsBundle = MutableOptionsBundle.from(config2);
        } else {
            mutableOptionsBundle = MutableOptionsBundle.create();
        }
        if (config != null) {
            for (Config.Option it : config.listOptions()) {
                mutableOptionsBundle.insertOption(it,
                        config.getOptionPriority(it),
                        config.retrieveOption(it));
            }
        }
        return OptionsBundle.from(mutableOptionsBundle);
    }
}
