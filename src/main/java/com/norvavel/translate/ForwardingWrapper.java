/*
 * ConversationSession that holds the EmptyOptionalSink given at construction and returns it from
 * getSession, while always reporting itself inactive; toString keeps the default Object form.
 */
package com.norvavel.translate;

public final class ForwardingWrapper implements ConversationSession {
    public final EmptyOptionalSink delegate;

    @Override // com.norvavel.translate.ConversationSession
    public final boolean isActive() {
        return false;
    }

    public ForwardingWrapper(EmptyOptionalSink emptyOptionalSink) {
        this.delegate = emptyOptionalSink;
    }

    @Override // com.norvavel.translate.ConversationSession
    public final EmptyOptionalSink getSession() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
