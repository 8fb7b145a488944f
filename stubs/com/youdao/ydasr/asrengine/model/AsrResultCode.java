/* Stand-in for the Youdao streaming ASR SDK's error code (not the real SDK). */
package com.youdao.ydasr.asrengine.model;

public final class AsrResultCode {
    public static final AsrResultCode NO_AUDIO = new AsrResultCode("1001", "no speech in the audio");
    public static final AsrResultCode NOT_STARTED = new AsrResultCode("1002", "audio sent before the session started");

    public final String code;
    public final String des;

    public AsrResultCode(String code, String des) {
        this.code = code;
        this.des = des;
    }
}
