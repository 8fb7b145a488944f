/*
 * Creates one shared k9 instance at class load, then reads DefaultSerializer.INSTANCE so that
 * DefaultSerializer is initialized along with this class.
 */
package com.norvavel.translate;

public final class ServiceRegistry {
    public static final com.google.android.gms.internal.mlkit_vision_text_bundled_common.k9 sharedSerializer = new com.google.android.gms.internal.mlkit_vision_text_bundled_common.k9();

    // Reading INSTANCE makes sure DefaultSerializer is initialized.
    static {
        final DefaultSerializer defaultSerializer = DefaultSerializer.INSTANCE;
    }
}
