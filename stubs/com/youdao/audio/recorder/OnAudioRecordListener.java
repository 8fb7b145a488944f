/* Stand-in for the Youdao audio SDK's recorder listener (not the real SDK). */
package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;

public interface OnAudioRecordListener {
    void onError(int code);
    void onReady();
    void onRelease();
    void onSilence(long ms);
    void onStart();
    void onStop();
    void onAudioFrameRecorded(AudioChunkWrapper audioFrame);
}
