/* Stand-in for the Microsoft Speech SDK's SpeechSynthesisResult (not the real SDK): the reason the
 * stand-in synthesizer ended with. */
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisResult implements AutoCloseable {
    private final ResultReason reason;

    SpeechSynthesisResult(ResultReason reason) {
        this.reason = reason;
    }

    public ResultReason getReason() {
        return reason;
    }

    @Override
    public void close() {
    }
}
