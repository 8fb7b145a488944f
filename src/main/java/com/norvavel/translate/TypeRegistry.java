package com.norvavel.translate;

/**
 * Where a proto encoder set is registered: each message type with the encoder that writes it
 * (the registrars' registerLoaders/registerEncoders hand their pairs in here).
 */
public interface TypeRegistry {
    TypeRegistry register(Class<?> type, ValueEncoder2<?, ?> encoder);

    TypeRegistry register(Class<?> type, com.google.firebase.encoders.ObjectEncoder<?> encoder);
}
