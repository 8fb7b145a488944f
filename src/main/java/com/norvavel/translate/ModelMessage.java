/*
 * Message class backed by one shared default instance that is registered with its base type when
 * the class loads. Numbered requests to o return that default, a fresh instance, a builder, the
 * schema description or the cached initialized flag.
 */
package com.norvavel.translate;

public final class ModelMessage
    extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
        implements TextSource {
    /**
     * This is the template returned for requests 6 and 3 and the instance passed along during
     * registration.
     */
    private static final ModelMessage DEFAULT_INSTANCE =
        new ModelMessage();
    private int bitField0_;
    private int bitField1_;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.j6
        config_;
    private OcrResultMessage schema_;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.r4
        options_;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.e1
        metadata_;
    /**
     * Starts at 2 until request 2 or an unknown request stores 1 or 0.
     */
    private byte memoizedIsInitialized =
        2;

    // Answers the message runtime's numbered requests; unknown requests update the initialized flag.
    @Override
    public final Object o(int request, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 argument) {
        byte initialized = 1;
        // Request numbers are shifted down by one, so request 1 maps to case 0 and request 6 maps
        // to case 5.
        switch(request - 1) {
        case 0:
            return memoizedIsInitialized;
        case 2:
            // The field table is paired with the default instance so the schema always describes
            // this class.
            Object[] fieldInfo = new Object[]{"", "", "", "", TextFieldVerifier.INSTANCE, "", ""};
            return new SchemaInfo(
                DEFAULT_INSTANCE,
                "",
                fieldInfo
            );
        case 3:
            return new ModelMessage();
        case 4:
            return new VisionTextMessageBuilder((ClassRef)null);
        case 5:
            return DEFAULT_INSTANCE;
        // A non-null argument stores 1 and a null one stores 0, so o(2, null) leaves
        // memoizedIsInitialized at 0 and returns null.
        case 1:
        default:
            if (argument == null) {
                initialized = 0;
            }

            memoizedIsInitialized = initialized;
            return null;
        }
    }

    public static ModelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // This runs after DEFAULT_INSTANCE is built, so the registered instance is never null.
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(
            ModelMessage.class,
            DEFAULT_INSTANCE
        );
    }
}
