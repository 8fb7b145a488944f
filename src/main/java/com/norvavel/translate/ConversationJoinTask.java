/*
 * Runnable that passes one translator to ConversationTranslator.a's add, then calls
 * ConversationTranslator.d with the other translator and a long value read from the added one.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class ConversationJoinTask implements Runnable {
    public final ConversationTranslator translator;
    public final ConversationTranslator translatorToAdd;

    public ConversationJoinTask(ConversationTranslator conversationTranslator, ConversationTranslator conversationTranslator2) {
        this.translator = conversationTranslator;
        this.translatorToAdd = conversationTranslator2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConversationTranslator.a.add(this.translatorToAdd);
        long value = this.translatorToAdd.a_5.getValue();
        // The add has already happened here, so a failing result reported through
        // Contracts.throwIfFail surfaces as an exception without undoing it.
        Contracts.throwIfFail(ConversationTranslator.d(this.translator, value));
    }
}
