/*
 * Options message with a default mode of 1 and a default maxCount of 5. Its single default
 * instance is created and registered with the base class when the class loads.
 */
package com.norvavel.translate;

public final class RecognitionOptions extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
    private static final RecognitionOptions DEFAULT_INSTANCE;
    private int bitField;
    private int mode = 1;
    private int maxCount = 5;

    static {
        RecognitionOptions recognitionOptions = new RecognitionOptions();
        DEFAULT_INSTANCE = recognitionOptions;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(RecognitionOptions.class, recognitionOptions);
    }

    public static RecognitionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 n9Var) {
        // The argument is shifted down by one, so 1 returns the byte 1, 3 a MessageInfo, 4 a new
        // instance, 5 a new builder and 6 the shared default; 2 and any other value return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TextRecognizerOptionsBuilder((OptionsBuilderTag) null);
                }
                return new RecognitionOptions();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Range04Verifier.INSTANCE, ""});
        }
        return (byte) 1;
    }
}
