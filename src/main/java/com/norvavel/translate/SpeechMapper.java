/*
 * Message builder seeded with TextRecognizerResult's default instance when built with an int,
 * whose value is never read.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class SpeechMapper extends AbstractMessageBuilder2 implements TextSource {
    public SpeechMapper(int i) {
        super(TextRecognizerResult.getDefaultInstance());
    }

    public SpeechMapper() {
        super(null);
        throw null;
    }
}
