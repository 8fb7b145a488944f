/* Stand-in for the Youdao audio SDK's WAV recorder (not the real SDK). It records from the device
 * microphone through android.media.AudioRecord (16-bit PCM), hands each frame to the listener and
 * writes the frames into a WAV file. Reads are paced to the audio's own duration, as a microphone
 * delivers them. */
package com.youdao.audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.youdao.audio.common.AudioChunkWrapper;
import com.youdao.audio.common.SilenceMode;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class AudioDefaultWavFileRecorder {
    private final AudioRecordConfig config;
    private final File file;
    private final OnAudioRecordListener listener;
    private AudioRecord record;
    private Thread thread;
    private volatile boolean running;

    public AudioDefaultWavFileRecorder(AudioRecordConfig config, File file, SilenceDetectorConfig silenceConfig,
                                       SilenceMode silenceMode, File folder, OnAudioRecordListener listener) {
        this.config = config;
        this.file = file;
        this.listener = listener;
    }

    public synchronized void start() {
        if (running) return;
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int min = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        record = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat,
                Math.max(min, config.bufferSize));
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            listener.onError(-1);
            return;
        }
        running = true;
        listener.onReady();
        listener.onStart();
        final int bytesPerSecond = config.sampleRate * 2 * channels;
        thread = new Thread(() -> {
            byte[] buf = new byte[config.bufferSize];
            long total = 0;
            long t0 = System.nanoTime();
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(new byte[44]);
                while (running) {
                    int n = record.read(buf, 0, buf.length);
                    if (n <= 0) break;
                    byte[] frame = new byte[n];
                    System.arraycopy(buf, 0, frame, 0, n);
                    out.write(frame);
                    total += n;
                    listener.onAudioFrameRecorded(new AudioChunkWrapper(frame));
                    long dueMs = total * 1000L / bytesPerSecond - (System.nanoTime() - t0) / 1_000_000L;
                    if (dueMs > 0) Thread.sleep(dueMs);
                }
                writeWavHeader(out, total, config.sampleRate, channels);
            } catch (IOException | InterruptedException e) {
                listener.onError(-2);
            }
        }, "wav-recorder");
        thread.start();
    }

    public void stop() {
        Thread t;
        synchronized (this) {
            if (!running) return;
            running = false;
            t = thread;
        }
        try {
            t.join(2000);
        } catch (InterruptedException ignored) {
        }
        record.stop();
        listener.onStop();
    }

    public void release() {
        stop();
        if (record != null) {
            record.release();
            record = null;
            listener.onRelease();
        }
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLen, int rate, int channels) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (dataLen + 36)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) channels));
        out.writeInt(Integer.reverseBytes(rate));
        out.writeInt(Integer.reverseBytes(rate * channels * 2));
        out.writeShort(Short.reverseBytes((short) (channels * 2)));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLen));
    }
}
