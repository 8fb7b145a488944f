/*
 * Returns an AppLogger per class name. The logger class comes from a system property that is read
 * once and then kept in loggerClassName. If no class is set, or it is NoOpCallbacks, every caller
 * shares nullLogger. Otherwise each class name gets its own instance, made by reflection,
 * initialized and cached in the static map.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class LoggerFactory {
    public static final HashMap loggers = new HashMap();
    public static String loggerClassName = null;
    public static final NoOpCallbacks nullLogger = new NoOpCallbacks();

    public static AppLogger getLogger(Class<?> cls) {
        String name = cls.getName();
        String configuredName = loggerClassName;
        AppLogger logger = nullLogger;
        // The property is read only while loggerClassName is still null. If reading it throws, the
        // failure is ignored and the value stays null, which leads to the no-op default.
        if (configuredName == null) {
            try {
                loggerClassName = System.getProperty("org.apache.poi.util.POILogger");
            } catch (Exception unused) {
            }
            if (loggerClassName == null) {
                loggerClassName = logger.getClass().getName();
            }
        }
        // Example: with the property unset, loggerClassName becomes NoOpCallbacks' name, so this
        // returns nullLogger and the map is never used.
        if (loggerClassName.equals(logger.getClass().getName())) {
            return logger;
        }
        HashMap hashMap = loggers;
        AppLogger cached = (AppLogger) hashMap.get(name);
        if (cached == null) {
            try {
                cached = (AppLogger) Class.forName(loggerClassName).newInstance();
                cached.initialize();
            } catch (Exception unused2) {
                // If loading, creating or initializing the class fails, loggerClassName switches
                // to the no-op logger for all later calls. nullLogger is still cached under this
                // name.
                loggerClassName = NoOpCallbacks.class.getName();
                cached = logger;
            }
            hashMap.put(name, cached);
        }
        return cached;
    }
}
