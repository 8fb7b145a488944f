/*
 * Two-method contract: an isActive check and a getter returning an EmptyOptionalSink.
 */
package com.norvavel.translate;

public interface ConversationSession {
    boolean isActive();

    EmptyOptionalSink getSession();
}
