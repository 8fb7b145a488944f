package com.norvavel.translate;

/** Protobuf's InvalidWireTypeException: a tag whose wire type has no stored form. */
public final class InvalidWireType extends ProtocolParseException {
    public InvalidWireType() {
        super("Protocol message tag had invalid wire type.");
    }
}
