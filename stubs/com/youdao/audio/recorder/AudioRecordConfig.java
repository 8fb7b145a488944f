/* Stand-in for the Youdao audio SDK's recorder settings (not the real SDK). */
package com.youdao.audio.recorder;

public final class AudioRecordConfig {
    public final int audioSource, channelConfig, sampleRate, audioFormat, bufferSize;

    public AudioRecordConfig(int audioSource, int channelConfig, int sampleRate, int audioFormat, int bufferSize) {
        this.audioSource = audioSource;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
        this.audioFormat = audioFormat;
        this.bufferSize = bufferSize;
    }
}
