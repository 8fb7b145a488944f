/*
 * Forwards each recorded audio frame to the speech handler's recognition manager and then, if one
 * is set, notifies the handler's callback. Every other recorder event (error, ready, release,
 * silence, start, stop) is accepted and ignored.
 */
package com.norvavel.translate;

import com.youdao.audio.common.AudioChunkWrapper;
import com.youdao.audio.recorder.OnAudioRecordListener;

public final class AudioRecordListenerAdapter implements OnAudioRecordListener {
    public final YoudaoSpeechHandler recorder;

    @Override
    public final void onError(int code) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onSilence(long ms) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public AudioRecordListenerAdapter(YoudaoSpeechHandler youdaoSpeechHandler) {
        recorder = youdaoSpeechHandler;
    }

    @Override
    public final void onAudioFrameRecorded(AudioChunkWrapper audioFrame) {
        // The frame's bytes are copied first, so the manager holds its own array rather than the
        // one toBytes returned.
        byte[] cpy = audioFrame.toBytes().clone();
        final YoudaoSpeechHandler recorder = this.recorder;
        recorder.asrManager.insertAudioBytes(cpy);
        AsrListener2 handler = recorder.callback;
        // The callback is optional; with none set, the frame is still inserted and nothing else
        // happens.
        if (handler != null) {
            handler.onAsrInit();
        }
    }
}
