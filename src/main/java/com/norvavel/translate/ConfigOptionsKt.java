/*
 * Static helpers that give a ReadableConfig the read operations of its Config. Each helper fetches
 * the Config again through getConfig() and forwards its arguments unchanged, so results always
 * reflect the Config returned at call time. No state is kept between calls.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ConfigOptionsKt {
    /**
     * This is true only if the option is set at some priority in the current Config.
     */
    public static final boolean containsOption(ReadableConfig readable, @NonNull Config.Option option) {
        Config config =
            readable.getConfig();
        return config.containsOption(option);
    }

    /**
     * Each option whose id begins with idSearchString is handed to matcher, following the Config
     * findOptions contract.
     */
    public static final void findOptions(ReadableConfig readable, @NonNull String idSearchString, @NonNull Config.OptionMatcher matcher) {
        Config config =
            readable.getConfig();
        config.findOptions(idSearchString, matcher);
    }

    @NonNull
    public static final Config.OptionPriority getOptionPriority(ReadableConfig readable, @NonNull Config.Option option) {
        Config config =
            readable.getConfig();
        return config.getOptionPriority(option);
    }

    @NonNull
    public static final Set getPriorities(ReadableConfig readable, @NonNull Config.Option option) {
        Config config =
            readable.getConfig();
        return config.getPriorities(option);
    }

    @NonNull
    public static final Set listOptions(ReadableConfig readable) {
        Config config =
            readable.getConfig();
        return config.listOptions();
    }

    @Nullable
    public static final Object retrieveOption(ReadableConfig readable, @NonNull Config.Option option) {
        Config config =
            readable.getConfig();
        return config.retrieveOption(option);
    }

    @Nullable
    public static final Object retrieveOption(ReadableConfig readable, @NonNull Config.Option option, @Nullable Object valueIfMissing) {
        Config config =
            readable.getConfig();
        return config.retrieveOption(option, valueIfMissing);
    }

    @Nullable
    public static final Object retrieveOptionWithPriority(ReadableConfig readable, @NonNull Config.Option option, @NonNull Config.OptionPriority priority) {
        Config config =
            readable.getConfig();
        return config.retrieveOptionWithPriority(option, priority);
    }
}
