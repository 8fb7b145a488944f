/* Stand-in for the Microsoft Speech SDK's SpeechRecognitionEventArgs (not the real SDK): carries a
 * stand-in recognition result to the app's recognizing/recognized listeners. */
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionEventArgs {
    private final SpeechRecognitionResult result;

    SpeechRecognitionEventArgs(SpeechRecognitionResult result) {
        this.result = result;
    }

    public final SpeechRecognitionResult getResult() {
        return result;
    }
}
