package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for PlaceholderNinetyFive; that message declares no fields, so
 * nothing is written.
 */
public final class MessageEncoder4 implements ObjectEncoder2<PlaceholderNinetyFive> {
    public static final MessageEncoder4 INSTANCE = new MessageEncoder4();

    @Override
    public final void encode(PlaceholderNinetyFive value, EncoderContext context) {
    }
}
