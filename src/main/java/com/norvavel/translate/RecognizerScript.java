package com.norvavel.translate;

/** The text recognizer kinds that RecognizerOptionMapper maps type ids 0-8 to. */
public enum RecognizerScript {
    TYPE_UNKNOWN,
    LATIN,
    LATIN_AND_CHINESE,
    LATIN_AND_DEVANAGARI,
    LATIN_AND_JAPANESE,
    LATIN_AND_KOREAN,
    CREDIT_CARD,
    DOCUMENT,
    PIXEL_AI
}
