/* Stand-in for the Microsoft Speech SDK's SpeechRecognitionResult (not the real SDK): the text the
 * stand-in recognizer heard, its reason and the language it was heard in. */
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionResult implements AutoCloseable {
    private final ResultReason reason;
    private final String text;
    final String language;

    SpeechRecognitionResult(ResultReason reason, String text, String language) {
        this.reason = reason;
        this.text = text;
        this.language = language;
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }

    @Override
    public void close() {
    }
}
