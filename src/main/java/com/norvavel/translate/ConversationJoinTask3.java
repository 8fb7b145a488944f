/*
 * Runnable that adds joiningTranslator to the static set ConversationTranslator.a. It then calls
 * ConversationTranslator.b with translator and the value held in joiningTranslator.a_5, and hands
 * the returned result to Contracts.throwIfFail, which throws when that result reports a failure.
 * The add runs first, so joiningTranslator is already in the set when b is called.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;

public final class ConversationJoinTask3 implements Runnable {
    public ConversationJoinTask3(ConversationTranslator translator, ConversationTranslator translator2) {
        this.translator = translator;
        this.joiningTranslator = translator2;
    }

    @Override
    public final void run() {
        Set<ConversationTranslator> set = ConversationTranslator.a;
        ConversationTranslator joiningTranslator = this.joiningTranslator;
        set.add(joiningTranslator);
        Contracts.throwIfFail(ConversationTranslator.b(this.translator, joiningTranslator.a_5.getValue()));
    }

    public final ConversationTranslator translator;
    public final ConversationTranslator joiningTranslator;
}
