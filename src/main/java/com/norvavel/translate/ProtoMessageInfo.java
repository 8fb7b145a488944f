package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

/**
 * Protobuf's MessageInfo as the n9 message copy names it: the syntax (1 proto2, 2 proto3, 3
 * editions), whether the message uses the message-set wire format, and its default instance.
 */
public interface ProtoMessageInfo {
    int getSyntax();

    boolean isMessageSet();

    n9 getDescriptor();
}
