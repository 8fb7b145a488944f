/*
 * Mutable timeout settings, disabled on construction, with value equality over enabled and
 * timeoutMillis.
 */
package com.norvavel.translate;

public final class TimeoutConfig {
    public boolean enabled;
    public long timeoutMillis;

    public String toString() {
        return "Config(enable=" + this.enabled + ", timeout=" + this.timeoutMillis + ')';
    }

    public TimeoutConfig(long timeoutMillis) {
        this.enabled = false;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            boolean sameType = obj instanceof TimeoutConfig;
            if (sameType) {
                TimeoutConfig config = (TimeoutConfig) obj;
                if (this.enabled == config.enabled && this.timeoutMillis == config.timeoutMillis) {
                    // sameType is true on this path, so this returns true.
                    return sameType;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        long timeout = this.timeoutMillis;
        // The long is folded as in Long.hashCode; for example, enabled true with 5000 ms gives 31
        // + 5000 = 5031. Changing either public field changes the hash.
        return enabledHash * 31 + (int) (timeout ^ timeout >>> 32);
    }
}
