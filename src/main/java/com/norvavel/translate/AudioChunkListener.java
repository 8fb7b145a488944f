/*
 * Abstract holder of a listener, stored at construction; subclasses implement onAudioData to
 * receive byte arrays.
 */
package com.norvavel.translate;

import com.youdao.ydasr.AsrManager;

public abstract class AudioChunkListener {
    public final UnusedMarkerInterface listener;

    public AudioChunkListener(AsrManager.a listener) {
        this.listener = listener;
    }

    public abstract void onAudioData(byte[] data);
}
