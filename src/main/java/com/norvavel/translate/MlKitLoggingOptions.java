/*
 * Immutable value holding a library name, a Firelog flag and an event type, exposed through the
 * ValueSnapshot getters getMessage, isSuccessful and getCode. Equality and hashing use all three
 * fields.
 */
package com.norvavel.translate;

public final class MlKitLoggingOptions extends ValueSnapshot {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueSnapshot)) {
            return false;
        }
        ValueSnapshot valueSnapshot = (ValueSnapshot) obj;
        // Any ValueSnapshot with the same message, success flag and code counts as equal, not only
        // this class; a null libraryName here would throw NullPointerException.
        return this.libraryName.equals(valueSnapshot.getMessage()) && this.enableFirelog == valueSnapshot.isSuccessful() && this.firelogEventType == valueSnapshot.getCode();
    }

    @Override
    public final int getCode() {
        return this.firelogEventType;
    }

    @Override
    public final String getMessage() {
        return this.libraryName;
    }

    @Override
    public final boolean isSuccessful() {
        return this.enableFirelog;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean firelogEnabled = this.enableFirelog;
        int i = this.firelogEventType;
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(firelogEnabled);
        sb.append(", firelogEventType=");
        return StringFormatter.format(sb, i, "}");
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, and each
        // step multiplies by 1000003 before the next XOR.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
    }

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }
}
