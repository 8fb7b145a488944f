/*
 * Subclass whose no-argument constructor passes the result of the static call t6.u() to its base
 * constructor.
 */
package com.norvavel.translate;

public final class MessageFactory
    extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
    public MessageFactory() {
        super(
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6
                .u()
        );
    }
}
