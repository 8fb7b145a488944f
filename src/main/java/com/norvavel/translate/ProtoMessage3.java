/*
 * Message contract exposing unknown fields, serialized size, writing to a CodedWriter and
 * getParser's ByteSequence.
 */
package com.norvavel.translate;

import java.io.IOException;

public interface ProtoMessage3 extends MessageSupport {

    UnknownFields getUnknownFields();

    int getSerializedSize();

    void writeTo(CodedWriter output) throws IOException;

    ByteSequence getParser();
}
