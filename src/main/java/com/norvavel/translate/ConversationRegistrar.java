/*
 * Runnable that, when run, adds translator through the static ConversationTranslator.a, then
 * passes host and the long read from the translator's a_5 to ConversationTranslator.j, whose
 * result Contracts.throwIfFail checks.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class ConversationRegistrar implements Runnable {
    public final ConversationTranslator host;
    public final ConversationTranslator translator;

    public ConversationRegistrar(ConversationTranslator host, ConversationTranslator translator) {
        this.host = host;
        this.translator = translator;
    }

    @Override
    public final void run() {
        ConversationTranslator.a.add(this.translator);
        long handle = this.translator.a_5.getValue();
        Contracts.throwIfFail(ConversationTranslator.j(this.host, handle));
    }
}
