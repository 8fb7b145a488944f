/*
 * Holds the wait time before the next request; equals matches any RetryInfoParser reporting the
 * same getNextRequestWaitMillis.
 */
package com.norvavel.translate;

public final class RetryInfoResult extends RetryInfoParser {
    public final long nextRequestWaitMillis;

    public RetryInfoResult(long j) {
        this.nextRequestWaitMillis = j;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RetryInfoParser) {
            return this.nextRequestWaitMillis == ((RetryInfoParser) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override // com.norvavel.translate.RetryInfoParser
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    /**
     * Folds the long's high and low halves together, then XORs with 1000003; for example, 5 gives
     * 5 ^ 1000003 = 1000006.
     */
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    public final String toString() {
        // For example, 5 prints as LogResponse{nextRequestWaitMillis=5}.
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
