package com.norvavel.translate;

/** Message type a renamed proto encoder writes (its encode body is gone in the first commit). */
public interface ProtobufMessage {
}
