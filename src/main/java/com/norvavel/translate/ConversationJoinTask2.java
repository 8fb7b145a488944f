/*
 * Runnable that registers a target translator and then runs the owner's join call with the
 * target's native handle. Running it records the target in the shared static set before the native
 * call, so the target stays recorded even if that call fails.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;

public final class ConversationJoinTask2 implements Runnable {
    public final ConversationTranslator owner;
    public final ConversationTranslator target;

    public ConversationJoinTask2(ConversationTranslator owner, ConversationTranslator target) {
        this.owner =
            owner;
        this.target =
            target;
    }

    @Override
    public final void run() {
        // This is a static set on ConversationTranslator, so it is shared across all tasks and
        // threads.
        Set<ConversationTranslator> translators = ConversationTranslator.a;
        translators.add(this.target);
        long handle =
            this.target.a_5.getValue();
        // Contracts.throwIfFail throws when the returned code signals failure, and the exception
        // then leaves run.
        Contracts.throwIfFail(ConversationTranslator.v(this.owner, handle));
    }
}
