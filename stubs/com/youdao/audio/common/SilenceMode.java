/* Stand-in for the Youdao audio SDK's silence mode (not the real SDK). */
package com.youdao.audio.common;

public enum SilenceMode {
    SILENCE_MODE_WITH_SILENCE_FRAME,
    SILENCE_MODE_WITHOUT_SILENCE_FRAME
}
