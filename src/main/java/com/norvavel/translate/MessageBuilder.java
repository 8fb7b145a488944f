/*
 * Builder for v1 messages seeded with v1.o(); the int constructor ignores its argument.
 */
package com.norvavel.translate;

public final class MessageBuilder extends LiteMessageBuilder<com.google.android.gms.internal.mlkit_translate.v1, MessageBuilder> {
    public MessageBuilder() {
        super(com.google.android.gms.internal.mlkit_translate.v1.o());
    }

    public MessageBuilder(int i) {
        this();
    }
}
