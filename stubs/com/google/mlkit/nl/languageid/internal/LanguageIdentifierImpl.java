// Stand-in for the unserved ML Kit internal com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
// (not the real SDK): the identifier LanguageIdentifierFactory builds from the factory (a) the
// component container holds. identify runs the bundled model (MlLanguageIdentifier) on the ML Kit
// executor, one text at a time, and completes the returned task with the language tag.
package com.google.mlkit.nl.languageid.internal;

import com.norvavel.translate.AppUtils2;
import com.norvavel.translate.ComponentResolver;
import com.norvavel.translate.IdentifierOptions;
import com.norvavel.translate.LazyValue;
import com.norvavel.translate.MlKitLoggingOptions3;
import com.norvavel.translate.MlLanguageIdentifier;
import com.norvavel.translate.TaskQueue;
import com.norvavel.translate.VisionDynamiteLoader;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    /** The factory of language identifiers: the model, the executor selector and the "language-id" logger. */
    public static final class a {
        public final MlLanguageIdentifier a;
        public final ComponentResolver a_5;
        public final VisionDynamiteLoader a_6;

        public a(MlLanguageIdentifier identifier, ComponentResolver resolver) {
            this.a = identifier;
            this.a_5 = resolver;
            this.a_6 = AppUtils2.getPermissionResult(new MlKitLoggingOptions3("language-id", true, 1));
        }
    }

    /** The kind of identifier, as its log events name it. */
    public final String a_9 = "bundled";
    /** The model; identify reads it each time. */
    public final AtomicReference<MlLanguageIdentifier> a_7;
    public final VisionDynamiteLoader logger;
    public final Executor executor;

    public LanguageIdentifierImpl(MlLanguageIdentifier model, VisionDynamiteLoader logger, Executor executor) {
        this.a_7 = new AtomicReference<>(model);
        this.logger = logger;
        this.executor = executor;
    }

    /** The creation details of an identifier with this confidence threshold: -1 for the default one. */
    public static Float c(Float confidenceThreshold) {
        return confidenceThreshold == null ? -1f : confidenceThreshold;
    }

    /** The language of text ("und" when none is told), computed on the executor. */
    public LazyValue<String> identify(final String text) {
        final LazyValue<String> task = new LazyValue<>();
        executor.execute(() -> {
            MlLanguageIdentifier model = a_7.get();
            synchronized (model) {
                TaskQueue.workerThread.set(Thread.currentThread());
                try {
                    IdentifierOptions options = model.options;
                    task.setResult(model.identifyLanguage(text, options != null ? options.confidenceThreshold : IdentifierOptions.DEFAULT.confidenceThreshold));
                } catch (Exception e) {
                    task.setException(e);
                } finally {
                    TaskQueue.workerThread.set(null);
                }
            }
        });
        return task;
    }
}
