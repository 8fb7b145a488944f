/*
 * Identifies the language of text on a dedicated worker thread. compute lazily creates an
 * identifier through the factory. identifyLanguage returns the first candidate that is not
 * "unknown". cleanup releases the identifier so that a later call can recreate it. compute and
 * cleanup both assert that they run on the TaskQueue worker thread; identifyLanguage reaches that
 * check only when it has to create the identifier.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class MlLanguageIdentifier extends AsyncOperation {
    public final Context context;
    public final LanguageIdentifierCreator factory;
    public final boolean initialized;
    public IdentifierOptions options;
    @Nullable
    public TranslationSource identifier;

    public MlLanguageIdentifier(Context context, LanguageIdentifierCreator ikFactory) {
        this.context = context;
        factory = ikFactory;
        ikFactory.release();
        this.initialized = true;
    }

    @Override
    @WorkerThread
    public final void compute() throws FetchException {
        AtomicReference workerRef = TaskQueue.workerThread;

        // checkState fails unless the current thread is the one stored in TaskQueue.workerThread,
        // which keeps creating and releasing the identifier on a single thread.
        Preconditions3.checkState(Thread.currentThread().equals(workerRef.get()));
        if (this.identifier == null) {
            ThickLanguageIdentifier identifier = this.factory.createIdentifier(this.context, this.options);
            this.identifier = identifier;
            identifier.b();
        }
    }


    @Override
    @WorkerThread
    public final void cleanup() {
        AtomicReference workerRef = TaskQueue.workerThread;

        Preconditions3.checkState(Thread.currentThread().equals(workerRef.get()));
        TranslationSource localIdentifier = this.identifier;
        if (localIdentifier != null) {
            localIdentifier.release();
            // Clearing the field lets the next compute or identifyLanguage call build a fresh
            // identifier.
            this.identifier = null;
        }
    }

    @WorkerThread
    public final String identifyLanguage(String text, float minConfidence) throws FetchException {

        String identifierLang;

        if (this.identifier == null) {
            compute();
        }

        // Empty text skips the identifier entirely and yields "und".
        if (text.isEmpty()) {
            identifierLang = "und";
        } else {
            TranslationSource localIdentifier = this.identifier;

            Preconditions3.checkNotNull(localIdentifier);
            // Candidates are scanned in the order the identifier returns them, and the first one
            // whose a field is not "unknown" wins.
            Iterator it = localIdentifier.translate(text, minConfidence).iterator();
            String foundLang = "";

            while (true) {
                if (!it.hasNext()) {
                    break;
                }

                IdentifiedLanguage lang = (IdentifiedLanguage) it.next();
                boolean isIdentifiedLangUnknown = "unknown".equals(lang.a);

                if (!isIdentifiedLangUnknown) {
                    foundLang = lang.a;
                    break;
                }
            }

            // When no candidate qualifies, the result falls back to "und". For example, candidates
            // [unknown, fr, en] give "fr", and [unknown] gives "und".
            identifierLang = foundLang.isEmpty() ? "und" : foundLang;
        }

        // The old Hebrew code "iw" is returned as "he"; every other code passes through unchanged.
        return "iw".equals(identifierLang) ? "he" : identifierLang;
    }
}
