package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ReservedHolderC; that message declares no fields, so
 * nothing is written.
 */
public final class ReservedHolderCEncoder implements ObjectEncoder2<ReservedHolderC> {
    public static final ReservedHolderCEncoder INSTANCE = new ReservedHolderCEncoder();

    @Override
    public final void encode(ReservedHolderC value, EncoderContext context) {
    }
}
