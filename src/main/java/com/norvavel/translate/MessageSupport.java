package com.norvavel.translate;

/** What ProtoMessage3 extends (protobuf's MessageLiteOrBuilder in this copy); no caller uses a member of it. */
public interface MessageSupport {
}
