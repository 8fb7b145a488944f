/*
 * Maps an integer type id to its RecognizerScript, with ids 1 to 8 each giving one script.
 */
package com.norvavel.translate;

public final class RecognizerOptionMapper {

    public static RecognizerScript fromTypeId(int typeId) {
        switch (typeId) {
            case 1: return RecognizerScript.LATIN;
            case 2: return RecognizerScript.LATIN_AND_CHINESE;
            case 3: return RecognizerScript.LATIN_AND_DEVANAGARI;
            case 4: return RecognizerScript.LATIN_AND_JAPANESE;
            case 5: return RecognizerScript.LATIN_AND_KOREAN;
            case 6: return RecognizerScript.CREDIT_CARD;
            case 7: return RecognizerScript.DOCUMENT;
            case 8: return RecognizerScript.PIXEL_AI;
            // 0, negative ids and anything above 8 give TYPE_UNKNOWN, so the result is never null.
            case 0:
            default: return RecognizerScript.TYPE_UNKNOWN;
        }
    }
}
