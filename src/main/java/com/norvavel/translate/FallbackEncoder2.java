/*
 * Last-resort encoder that writes nothing; every call ends in an exception, normally
 * CastFailureException naming the value's runtime class.
 */
package com.norvavel.translate;

public final class FallbackEncoder2 implements ObjectEncoder2 {

    public static final FallbackEncoder2 INSTANCE = new FallbackEncoder2();

    @Override
    public final void encode(Object obj, Object writer) {
        String message;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        // A null obj throws NullPointerException here; for anonymous or local classes
        // getCanonicalName returns null, which String.valueOf turns into the text "null".
        String canonicalName = obj.getClass().getCanonicalName();
        String strValueOf = String.valueOf(canonicalName);
        if (strValueOf.length() != 0) {
            message = "Couldn't find encoder for type ".concat(strValueOf);
        } else {
            message = new String("Couldn't find encoder for type ");
        }
        throw new CastFailureException(message);
    }
}
