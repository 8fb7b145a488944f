/*
 * Value object for logging settings, exposed through the TaskResult getters. getName returns
 * libraryName, isEnabled returns enableClearcut, isCancelled returns enableFirelog, getError
 * returns firelogEventPriority and getCode returns firelogEventType. equals and hashCode are built
 * on these same five values.
 */
package com.norvavel.translate;

public final class LoggingOptions extends TaskResult
{
    public final String libraryName;
    public final boolean enableClearcut;
    public final boolean enableFirelog;
    public final ResultError firelogEventPriority;
    public final int firelogEventType;

    public LoggingOptions(final String libraryName, final boolean enableClearcut, final boolean enableFirelog, final ResultError firelogEventPriority, final int firelogEventType) {
        this.libraryName = libraryName;
        this.enableClearcut = enableClearcut;
        this.enableFirelog = enableFirelog;
        this.firelogEventPriority = firelogEventPriority;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaskResult)) {
            return false;
        }
        final TaskResult taskResult = (TaskResult)o;
        // Any TaskResult is accepted, not only LoggingOptions, because each value is compared
        // through its getter; another implementation holding the same five values therefore
        // compares equal.
        if (this.libraryName.equals(taskResult.getName()) && this.enableClearcut == taskResult.isEnabled() && this.enableFirelog == taskResult.isCancelled() && this.firelogEventPriority.equals(taskResult.getError()) && this.firelogEventType == taskResult.getCode()) {
            return true;
        }
        return false;
    }

    @Override
    public ResultError getError() {
        return this.firelogEventPriority;
    }

    @Override
    public int getCode() {
        return this.firelogEventType;
    }

    @Override
    public String getName() {
        return this.libraryName;
    }

    @Override
    public int hashCode() {
        // The hash folds in five steps. It starts with the name hash XOR 0xF4243 (1000003), then
        // for each later value multiplies by 1000003 and XORs that value in. Booleans contribute
        // 1231 for true and 1237 for false, as Boolean.hashCode does, and int overflow simply
        // wraps.
        final int hashCode = this.libraryName.hashCode();
        int n;
        if (true == this.enableClearcut) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        int n2;
        if (true == this.enableFirelog) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        return ((((hashCode ^ 0xF4243) * 1000003 ^ n) * 1000003 ^ n2) * 1000003 ^ this.firelogEventPriority.hashCode()) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public boolean isCancelled() {
        return enableFirelog;
    }

    @Override
    public boolean isEnabled() {
        return enableClearcut;
    }

    @Override
    public String toString() {
        final String value = String.valueOf(this.firelogEventPriority);
        final String libraryName = this.libraryName;
        final boolean enableClearcut = this.enableClearcut;
        final boolean enableFirelog = this.enableFirelog;
        final int firelogEventType = this.firelogEventType;
        // The builder is presized from the fixed label text plus both variable strings, and
        // String.valueOf lets a null name still produce a length.
        return new StringBuilder(String.valueOf(libraryName).length() + 129 + value.length()).append("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableClearcut=").append(enableClearcut).append(", enableFirelog=").append(enableFirelog).append(", firelogEventPriority=").append(value).append(", firelogEventType=").append(firelogEventType).append("}").toString();
    }
}
