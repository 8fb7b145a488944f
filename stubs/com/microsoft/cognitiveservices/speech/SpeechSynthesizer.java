/* Stand-in for the Microsoft Speech SDK's SpeechSynthesizer (the cloud voice and the SDK's native engine
 * can't be had here; not the real SDK). It "synthesizes" from its input: the spoken text (SSML's
 * markup dropped) becomes a 16 kHz mono 16-bit WAV in the output file, a tone whose length grows with
 * the text (120 ms a character, at least 300 ms) and whose pitch follows the voice's name. */
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeechSynthesizer implements AutoCloseable {
    /** Each synthesis as {spoken text, voice name}, oldest first (what the engine was given). */
    public static final List<String[]> spoken = Collections.synchronizedList(new ArrayList<>());

    private static final int RATE = 16000;
    private final SpeechConfig config;
    private final AudioConfig audio;

    public SpeechSynthesizer(SpeechConfig config, AudioConfig audio) {
        if (config == null || audio == null) throw new NullPointerException("config");
        this.config = config;
        this.audio = audio;
    }

    public SpeechSynthesisResult SpeakText(String text) {
        return speak(text, config.getSpeechSynthesisVoiceName());
    }

    /** The text is what the markup holds between tags; the voice is the SSML's own when it names one. */
    public SpeechSynthesisResult SpeakSsml(String ssml) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<voice\\s+name=\"([^\"]*)\"").matcher(ssml);
        String voice = m.find() ? m.group(1) : config.getSpeechSynthesisVoiceName();
        return speak(ssml.replaceAll("<[^>]*>", "").trim(), voice);
    }

    private SpeechSynthesisResult speak(String text, String voice) {
        spoken.add(new String[]{text, voice});
        int samples = RATE * Math.max(300, 120 * text.length()) / 1000;
        double hz = 300 + Math.floorMod(voice == null ? 0 : voice.hashCode(), 400);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (6000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        try (FileOutputStream out = new FileOutputStream(audio.wavFileOutput)) {
            out.write(wav.array());
        } catch (IOException e) {
            // The SDK's cancellation details read its native result: an unwritable file is thrown instead.
            throw new IllegalStateException(e);
        }
        return new SpeechSynthesisResult(ResultReason.SynthesizingAudioCompleted);
    }

    @Override
    public void close() {
    }
}
