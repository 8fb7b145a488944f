/*
 * Holds a library name, a logging-enabled flag and an event type as an immutable value that is
 * compared and hashed on all three.
 */
package com.norvavel.translate;

public final class MlKitLoggingOptions3 extends MlKitLoggingOptionsBase {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the base-class getters, so any MlKitLoggingOptionsBase with the
        // same three values counts as equal; libraryName must be non-null here and in hashCode.
        if (o instanceof MlKitLoggingOptionsBase) {
            MlKitLoggingOptionsBase options = (MlKitLoggingOptionsBase)o;
            String libraryName = options.getName();
            if (this.libraryName.equals(libraryName) && enableFirelog == options.isEnabled() && firelogEventType == options.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + libraryName + ", enableFirelog=" + enableFirelog + ", firelogEventType=" + firelogEventType + "}";
    }

    public MlKitLoggingOptions3(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getId() {
        return firelogEventType;
    }

    @Override
    public final String getName() {
        return libraryName;
    }

    @Override
    public final boolean isEnabled() {
        return enableFirelog;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 (0xF4243 is the same number); the flag adds
        // 1231 for true and 1237 for false, as Boolean.hashCode does.
        return ((libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (true != enableFirelog ? 1237 : 1231)) * 1000003 ^ firelogEventType;
    }
}
