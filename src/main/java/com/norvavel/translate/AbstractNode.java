/*
 * Abstract MutableMessage base whose copy, unknown-fields, clone, writeTo and parser overrides are
 * all declared final, so subclasses inherit these five behaviours and cannot replace any of them.
 */
package com.norvavel.translate;

import java.io.IOException;

public abstract class AbstractNode implements MutableMessage {
    @Override
    public final MutableMessage copy() {
        throw null;
    }

    @Override
    public final UnknownFields getUnknownFields() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOException {
        throw null;
    }

    @Override
    public final MessageParser getParser() {
        throw null;
    }
}
