package com.norvavel.translate;

/** What Copyable extends besides Cloneable (protobuf's MessageLiteOrBuilder); no caller uses a member of it. */
public interface CopyBase {
}
