/* Stand-in for the Youdao audio SDK's recorded frame (not the real SDK): PCM bytes as read. */
package com.youdao.audio.common;

public final class AudioChunkWrapper {
    private final byte[] data;

    public AudioChunkWrapper(byte[] data) {
        this.data = data;
    }

    public byte[] toBytes() {
        return data;
    }
}
