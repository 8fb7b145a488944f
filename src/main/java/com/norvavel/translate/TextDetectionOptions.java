/*
 * Message type whose shared default instance is registered through n9.k at class initialization,
 * with a dispatch method o that answers numbered requests.
 */
package com.norvavel.translate;

public final class TextDetectionOptions extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements ProtoLite {
    /**
     * Created before the static block runs, so it is non-null when it is registered.
     */
    private static final TextDetectionOptions DEFAULT_INSTANCE = new TextDetectionOptions();
    private int zbd;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.s4 zbe;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.u4 zbf;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4 zbg;

    static {
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(TextDetectionOptions.class, DEFAULT_INSTANCE);
    }

    public static TextDetectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(int i, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 n) {
        // The switch runs on i minus one: i=1 gives byte 1, i=2 null, i=3 a MessageInfo over the
        // default instance, i=4 a new instance, i=5 a new ProtoBuilder, i=6 the shared default,
        // and any other value null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                TextDetectionOptions textDetectionOptions = DEFAULT_INSTANCE;
                return new MessageInfo(textDetectionOptions, "", objArr);
            case 3:
                return new TextDetectionOptions();
            case 4:
                return new ProtoBuilder((BuilderMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
