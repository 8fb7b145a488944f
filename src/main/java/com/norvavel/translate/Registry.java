package com.norvavel.translate;

/**
 * firebase-encoders' EncoderConfig as the JSON encoder copy names it: where a type is registered
 * with the encoder that writes it; returns itself for chaining.
 */
public interface Registry {
    Registry register(Class type, Encoder encoder);
}
