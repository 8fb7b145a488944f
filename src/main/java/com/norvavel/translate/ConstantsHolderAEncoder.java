package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConstantsHolderA; that message declares no fields, so
 * nothing is written.
 */
public final class ConstantsHolderAEncoder implements ObjectEncoder2<ConstantsHolderA> {
    public static final ConstantsHolderAEncoder INSTANCE = new ConstantsHolderAEncoder();

    @Override
    public final void encode(ConstantsHolderA value, EncoderContext context) {
    }
}
