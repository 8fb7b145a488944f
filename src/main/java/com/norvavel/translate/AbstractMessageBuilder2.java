/*
 * Builder that edits a working message derived from a default instance and freezes it on demand.
 * Field merges go through the schema registered for the message's class. buildPartial freezes the
 * working message in place and returns that same object, so a clone shares it. ensureMutable ends
 * the sharing by creating a new message from the default and merging the old one into it.
 */
package com.norvavel.translate;

public class AbstractMessageBuilder2<MessageType extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>> extends AbstractBuilderBase<MessageType, BuilderType>
{
    public final com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 defaultInstance;
    public com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 messageInstance;

    /**
     * A default instance whose n() is true is refused, so the builder never starts from one in
     * that state.
     */
    public AbstractMessageBuilder2(MessageType builder) {
        this.defaultInstance = builder;
        if (builder.n()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.messageInstance = (com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9) builder.o(4, null);
    }

    public static void mergeFields(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 to, Object from) {
        ((SchemaCodec) SchemaRegistry.INSTANCE.schemaFor(to.getClass())).mergeFrom(to, from);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        AbstractMessageBuilder2 builder = (AbstractMessageBuilder2) this.defaultInstance.o(5, null);
        // The clone and this builder now hold the same frozen message until one of them calls
        // ensureMutable.
        builder.messageInstance = buildPartial();
        return builder;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // Unlike isInitialized, this checks the frozen message with true rather than the working
        // one with false; a failed check throws MissingFieldsException.
        if (com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.m(buildPartial, true)) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    public MessageType buildPartial() {
        if (!this.messageInstance.n()) {
            return (MessageType) this.messageInstance;
        }
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 instance = this.messageInstance;
        instance.getClass();
        ((SchemaCodec) SchemaRegistry.INSTANCE.schemaFor(instance.getClass())).makeImmutable(instance);
        instance.j();
        return (MessageType) this.messageInstance;
    }

    public final void ensureMutable() {
        if (!this.messageInstance.n()) {
            copyOnWriteInstance();
        }
    }

    /**
     * Merges the current working message into a new one from the default and switches to it, so
     * anyone holding the old one no longer shares it with this builder.
     */
    public void copyOnWriteInstance() {
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 copy = (com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9) this.defaultInstance.o(4, null);
        ((SchemaCodec) SchemaRegistry.INSTANCE.schemaFor(copy.getClass())).mergeFrom(copy, this.messageInstance);
        this.messageInstance = copy;
    }

    @Override
    public com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 getBuiltMessage() {
        return buildPartial();
    }

    @Override
    public final boolean isInitialized() {
        return com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.m(this.messageInstance, false);
    }
}
