package com.norvavel.translate;

public final class MlKitLoggingOptions3 extends MlKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MlKitLoggingOptions) {
            MlKitLoggingOptions options = (MlKitLoggingOptions)o;
            String libraryName = options.getLibraryName();
            if (this.libraryName.equals(libraryName) && enableFirelog == options.isFirelogEnabled() && firelogEventType == options.getFirelogEventType()) {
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
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return enableFirelog;
    }

    @Override
    public final int hashCode() {
        return ((libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (true != enableFirelog ? 1237 : 1231)) * 1000003 ^ firelogEventType;
    }
}
