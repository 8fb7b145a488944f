/*
 * Result type that extends n9, with a shared default instance passed to n9.k when the class loads.
 * newBuilder gets builders as SpeechMapper objects from the default instance's p(). The bits of
 * bitField0 record which fields are set: setModelInfo sets 1, setConfigOptions sets 8, and
 * hasFlags tests 32. valueCase and value work as a pair, holding a Boolean under case 5 or case 6
 * that the two has-value getters read.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

public final class TextRecognizerResult extends n9 implements TextSource {
    private static final TextRecognizerResult DEFAULT_INSTANCE;

    static {
        TextRecognizerResult defaultInstance = new TextRecognizerResult();
        DEFAULT_INSTANCE = defaultInstance;
        n9.k(TextRecognizerResult.class, defaultInstance);
    }

    private int bitField0;
    private int valueCase = 0;
    private Object value;
    /**
     * Starts at 2, which is neither 0 nor 1. o(1, x) returns it, and o overwrites it on its
     * fall-through path.
     */
    private byte memoizedIsInitialized = 2;
    private int count;
    private boolean enabled;
    private ModelInfo modelInfo;
    private LanguageInfo languageInfo;
    private ProtoRequestMessage request;
    private ConfigOptions configOptions;

    @Override
    public final Object o(int method, n9 arg) {
        // Request numbers start at 1: o(1, x) returns memoizedIsInitialized, o(3, x) a
        // MessageInfo, o(4, x) a fresh instance, o(5, x) a new SpeechMapper(0) and o(6, x) the
        // default instance.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognizerResult();
            case 4:
                return new SpeechMapper(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Reached for o(2, x) and for numbers outside 1–6. It stores 1 when arg is non-null and 0
        // otherwise, then returns null.
        memoizedIsInitialized = arg != null ? (byte) 1 : 0;
        return null;
    }

    public static SpeechMapper newBuilder() {
        // The cast assumes p() on the default instance yields a SpeechMapper; any other type would
        // throw ClassCastException.
        return (SpeechMapper) DEFAULT_INSTANCE.p();
    }

    public static TextRecognizerResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static setters change target in place and OR in their bit. After both setters run,
     * bitField0 contains 1 | 8 = 9.
     */
    public static void setConfigOptions(TextRecognizerResult target, ConfigOptions value) {
        target.configOptions = value;
        target.bitField0 |= 8;
    }

    public static void setModelInfo(TextRecognizerResult target, ModelInfo value) {
        target.modelInfo = value;
        target.bitField0 |= 1;
    }

    /**
     * Tests bit 32, which is separate from the bits 1 and 8 that the setters write.
     */
    public final boolean hasFlags() {
        return (this.bitField0 & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Returns the stored Boolean only when valueCase is 6. Otherwise it returns false, even if
     * value holds case 5's Boolean.
     */
    public final boolean hasBooleanValue() {
        if (this.valueCase == 6) {
            return (Boolean) this.value;
        }
        return false;
    }

    /**
     * Same as hasBooleanValue, but for valueCase 5.
     */
    public final boolean hasFlagValue() {
        if (this.valueCase == 5) {
            return (Boolean) this.value;
        }
        return false;
    }


}
