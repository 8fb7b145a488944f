/* Stand-in for the Microsoft Speech SDK's SpeechRecognizer (the cloud service and the SDK's native
 * engine can't be had here; not the real SDK). Continuous recognition hears the default microphone
 * through android.media.AudioRecord (16 kHz mono 16-bit) and answers from that audio: each stretch of
 * voiced audio (100 ms frames above a loudness floor) is an utterance, reported while it grows
 * (RecognizingSpeech) and once ended by 800 ms of silence or by stop (RecognizedSpeech). Its text is
 * what a stand-in can measure, the spoken seconds, in the first candidate language (no language is
 * detected). Events reach the listeners on the main thread. */
package com.microsoft.cognitiveservices.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Of the five events, only recognizing and recognized are ever fired here; canceled,
 * sessionStarted and sessionStopped, which the SDK raises when a session fails, begins or ends,
 * never fire in this stub.
 */
public final class SpeechRecognizer implements AutoCloseable {
    private static final int RATE = 16000;
    private static final int FRAME_BYTES = RATE * 2 / 10;
    private static final double VOICE_RMS = 500.0;
    private static final long SEGMENT_SILENCE_MS = 800;

    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>(new AtomicInteger());
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>(new AtomicInteger());
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>(new AtomicInteger());
    public final EventHandlerImpl<SessionEventArgs> sessionStarted = new EventHandlerImpl<>(new AtomicInteger());
    public final EventHandlerImpl<SessionEventArgs> sessionStopped = new EventHandlerImpl<>(new AtomicInteger());

    private final String language;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Thread listening;

    public SpeechRecognizer(SpeechConfig config, AutoDetectSourceLanguageConfig languages, AudioConfig audio) {
        if (config == null || languages == null || audio == null) throw new NullPointerException("config");
        this.language = languages.languages.get(0);
    }

    public Future<Void> startContinuousRecognitionAsync() {
        if (listening == null) {
            Thread t = new Thread(this::listen, "speech-recognizer");
            t.setDaemon(true);
            listening = t;
            t.start();
        }
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        Thread t = listening;
        listening = null;
        if (t != null) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
        listening = null;
    }

    private void listen() {
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES);
        AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        byte[] frame = new byte[FRAME_BYTES];
        long voiced = 0, silent = 0;
        try {
            mic.startRecording();
            while (listening == Thread.currentThread()) {
                int n = mic.read(frame, 0, frame.length);
                if (n > 0) {
                    if (rms(frame, n) >= VOICE_RMS) {
                        voiced += n;
                        silent = 0;
                        fire(recognizing, ResultReason.RecognizingSpeech, voiced);
                    } else if (voiced > 0) {
                        silent += n;
                        if (silent * 1000L / (RATE * 2) >= SEGMENT_SILENCE_MS) {
                            fire(recognized, ResultReason.RecognizedSpeech, voiced);
                            voiced = 0;
                        }
                    }
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            mic.stop();
            mic.release();
        }
        if (voiced > 0) fire(recognized, ResultReason.RecognizedSpeech, voiced);
    }

    private static double rms(byte[] pcm, int n) {
        double sum = 0;
        int samples = n / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        return samples == 0 ? 0 : Math.sqrt(sum / samples);
    }

    private void fire(EventHandlerImpl<SpeechRecognitionEventArgs> event, ResultReason reason, long voicedBytes) {
        String text = String.format(Locale.ROOT, "(%s) %.1f s of speech", language, voicedBytes / (double) (RATE * 2));
        SpeechRecognitionEventArgs args = new SpeechRecognitionEventArgs(new SpeechRecognitionResult(reason, text, language));
        // The SDK raises its events on its own worker threads, but this stub posts them to the
        // main looper, so a listener that blocks the main thread also holds back later events.
        main.post(() -> event.fireEvent(this, args));
    }
}
