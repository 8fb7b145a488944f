package com.norvavel.translate;

/** The unknown fields ProtoMessage3.getUnknownFields() returns; no caller uses a member of them. */
public interface UnknownFields {
}
