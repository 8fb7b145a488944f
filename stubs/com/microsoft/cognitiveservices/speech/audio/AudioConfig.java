/* Stand-in for the Microsoft Speech SDK's AudioConfig (the served class needs the SDK's native engine;
 * not the real SDK). Called members only: where synthesized audio goes (a WAV file) or that the
 * recognizer hears the default microphone. */
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig implements AutoCloseable {
    /** The WAV file synthesis writes, null for the default microphone (read by the stand-in engine). */
    public final String wavFileOutput;

    private AudioConfig(String wavFileOutput) {
        this.wavFileOutput = wavFileOutput;
    }

    public static AudioConfig fromWavFileOutput(String fileName) {
        if (fileName == null || fileName.isEmpty()) throw new IllegalArgumentException("fileName");
        return new AudioConfig(fileName);
    }

    public static AudioConfig fromDefaultMicrophoneInput() {
        return new AudioConfig(null);
    }

    @Override
    public void close() {
    }
}
