/*
 * Encoder used when no other matches: encode writes nothing and throws CastFailureException naming
 * the object's canonical class, or "null" when it has none.
 */
package com.norvavel.translate;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public void encode(Object ob, Object ectx) {
        throw new CastFailureException("Couldn't find encoder for type " + (ob.getClass().getCanonicalName() == null ? "null" : ob.getClass().getCanonicalName()));
    }
}
