/*
 * Queue node that also serves as its own conversation session and always reports itself active.
 */
package com.norvavel.translate;

public final class EmptyOptionalSink extends QueueHeadNode implements ConversationSession {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final EmptyOptionalSink getSession() {
        return this;
    }

    @Override
    public final String toString() {
        // Keeps the string form of QueueHeadNode.
        return super.toString();
    }
}
