package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConstantsHolderA2; that message declares no fields, so
 * nothing is written.
 */
public final class ConstantsHolderA2Encoder implements ObjectEncoder2<ConstantsHolderA2> {
    public static final ConstantsHolderA2Encoder INSTANCE = new ConstantsHolderA2Encoder();

    @Override
    public final void encode(ConstantsHolderA2 value, EncoderContext context) {
    }
}
