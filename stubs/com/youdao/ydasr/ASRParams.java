/* Stand-in for the Youdao streaming ASR SDK's parameters (not the real SDK): holds the values the
 * app sets; AsrManager reads sentenceTimeout to end a sentence after that much silence. */
package com.youdao.ydasr;

public final class ASRParams {
    public final String transPattern;
    public final long timeoutStart, timeoutEnd, sentenceTimeout, connectTimeout;
    public final boolean waitServerDisconnect;

    private ASRParams(Builder b) {
        transPattern = b.transPattern;
        timeoutStart = b.timeoutStart;
        timeoutEnd = b.timeoutEnd;
        sentenceTimeout = b.sentenceTimeout;
        connectTimeout = b.connectTimeout;
        waitServerDisconnect = b.waitServerDisconnect;
    }

    public static final class Builder {
        String transPattern = "stream";
        long timeoutStart = 5000L, timeoutEnd = 10000L, sentenceTimeout = 1500L, connectTimeout = 10000L;
        boolean waitServerDisconnect;

        public Builder transPattern(String v) { transPattern = v; return this; }
        public Builder timeoutStart(long v) { timeoutStart = v; return this; }
        public Builder timeoutEnd(long v) { timeoutEnd = v; return this; }
        public Builder sentenceTimeout(long v) { sentenceTimeout = v; return this; }
        public Builder connectTimeout(long v) { connectTimeout = v; return this; }
        public Builder isWaitServerDisconnect(boolean v) { waitServerDisconnect = v; return this; }
        public ASRParams build() { return new ASRParams(this); }
    }
}
