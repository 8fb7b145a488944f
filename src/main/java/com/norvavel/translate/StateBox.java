package com.norvavel.translate;

/**
 * A job state of the app's coroutine copy that is itself an incomplete state, boxed so it is not
 * taken for one (kotlinx's IncompleteStateBox); ProtoDebugUtil.unwrapValue opens it.
 */
public final class StateBox {
    public final ConversationSession state;

    public StateBox(ConversationSession state) {
        this.state = state;
    }
}
