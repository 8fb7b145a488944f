/* Stand-in for the Youdao audio SDK's silence detector settings (not the real SDK). */
package com.youdao.audio.recorder;

public final class SilenceDetectorConfig {
    public static final SilenceDetectorConfig NO_SILENCE_CONFIG = new SilenceDetectorConfig(0L);

    public final long silenceMs;

    public SilenceDetectorConfig(long silenceMs) {
        this.silenceMs = silenceMs;
    }
}
