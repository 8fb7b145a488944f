package com.norvavel.translate;

/**
 * Shared dispatcher defaults, fixed once when this class is first loaded.
 */
public final class ConfigDefaults {

    public static final CoroutineDispatcher defaultOptions = CoroutineDispatcher.INSTANCE;
    public static final IoDispatcher defaultRegistry;

    static {
        // Reads the settings first so that their class is initialized
        int unused = DispatcherSettings.value;
        defaultRegistry = IoDispatcher.INSTANCE;
    }
}
