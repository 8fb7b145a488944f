package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;

/**
 * protobuf-lite's AbstractMessageLite.Builder as ML Kit's shaded copy is named here: the message
 * builders' base. As a TextSource (MessageLiteOrBuilder) a builder is ready when its message has
 * all required fields, and its result is the message type's default instance.
 */
public abstract class AbstractBuilderBase<MessageType extends n9<MessageType, BuilderType>, BuilderType extends AbstractBuilderBase<MessageType, BuilderType>> implements Cloneable {
    public abstract n9 getBuiltMessage();

    public abstract boolean isInitialized();

    public boolean isReady() {
        return isInitialized();
    }

    public n9 getResult() {
        return getBuiltMessage().getResult();
    }
}
