/*
 * A session state with no session: getSession returns null, isActive returns the constructor flag,
 * and toString prints Empty{Active} or Empty{New}.
 */
package com.norvavel.translate;

public final class IdleState implements ConversationSession {
    /**
     * Is the session activated or not
     */
    public final boolean active;

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }

    public IdleState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public EmptyOptionalSink getSession() {
        return null;
    }
}
