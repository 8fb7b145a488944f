/* Stand-in for the Youdao streaming ASR SDK (not the real SDK; its service can't be had here).
 * It takes the 16-bit PCM audio handed to insertAudioBytes and answers from it: each stretch of
 * voiced audio (frames above a loudness floor) is a sentence, ended by sentenceTimeout of silence
 * or by stop(). The text it gives for a sentence is what the audio holds that a stand-in can
 * measure: the spoken seconds, in the source language's tag; its translation is that text marked
 * with the target language, as the stand-in translation server does. Callbacks run on the main
 * thread, as the app's listeners touch views. */
package com.youdao.ydasr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youdao.ydasr.asrengine.model.AsrResult;
import com.youdao.ydasr.asrengine.model.AsrResultCode;

import java.util.Locale;

public final class AsrManager {
    /** Listener of the SDK's socket layer; this$0 is the manager it belongs to (the app's ReconnectTask reads it). */
    public static class a implements com.norvavel.translate.UnusedMarkerInterface {
        public AsrManager this$0;
    }

    private static final int BYTES_PER_SECOND = 16000 * 2;
    private static final double VOICE_RMS = 500.0;

    private static AsrManager instance;

    public boolean addWavHead;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ASRParams params;
    public AsrListener mAsrListener;
    /** Set by the app's socket client once it reconnects (and had connected before). */
    public boolean mHasReconnect, isHasConnected;
    private String from = "en", to = "en";
    private boolean connected, headerSkipped, anySpeech;
    private long voicedBytes, silentBytes;

    private AsrManager(ASRParams params, AsrListener listener) {
        this.params = params;
        this.mAsrListener = listener;
    }

    public static synchronized AsrManager getInstance(Context context, String appKey, ASRParams params, AsrListener listener) {
        if (instance == null) {
            instance = new AsrManager(params, listener);
        } else {
            instance.params = params;
            instance.mAsrListener = listener;
        }
        return instance;
    }

    public synchronized void setASRLanguage(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public synchronized void startConnect() {
        connected = true;
        headerSkipped = false;
        anySpeech = false;
        voicedBytes = 0;
        silentBytes = 0;
        final AsrListener l = mAsrListener;
        main.post(l::onAsrStart);
    }

    public synchronized void insertAudioBytes(byte[] data) {
        // The app starts its recorder before it connects and stops it after: frames outside a
        // session are not heard.
        if (!connected) {
            return;
        }
        int off = 0;
        if (addWavHead && !headerSkipped && data.length >= 44 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F') {
            off = 44;
        }
        headerSkipped = true;
        int samples = (data.length - off) / 2;
        if (samples == 0) return;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((data[off + 2 * i] & 0xff) | (data[off + 2 * i + 1] << 8));
            sum += (double) s * s;
        }
        boolean voiced = Math.sqrt(sum / samples) >= VOICE_RMS;
        if (voiced) {
            voicedBytes += samples * 2L;
            silentBytes = 0;
            anySpeech = true;
            emit(false);
        } else if (voicedBytes > 0) {
            silentBytes += samples * 2L;
            if (silentBytes * 1000L / BYTES_PER_SECOND >= params.sentenceTimeout) {
                emit(true);
                voicedBytes = 0;
            }
        }
    }

    private void emit(boolean sentenceEnd) {
        String text = String.format(Locale.ROOT, "(%s) %.1f s of speech", from, voicedBytes / (double) BYTES_PER_SECOND);
        final AsrResult result = new AsrResult(text, "[" + to + "] " + text);
        final AsrListener l = mAsrListener;
        main.post(() -> l.onAsrNext(result, sentenceEnd));
    }

    public synchronized void stop() {
        if (!connected) return;
        connected = false;
        if (voicedBytes > 0) emit(true);
        voicedBytes = 0;
        final AsrListener l = mAsrListener;
        if (!anySpeech) main.post(() -> l.onAsrError(AsrResultCode.NO_AUDIO));
        main.post(l::onAsrStop);
    }

    public void destroy() {
        synchronized (AsrManager.class) {
            if (instance == this) instance = null;
        }
    }
}
