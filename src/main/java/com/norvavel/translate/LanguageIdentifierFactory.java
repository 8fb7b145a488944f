/*
 * Builds a language identifier from parts held in AppContainer, logs its creation and returns it.
 * The factory fetched from the container supplies the MlLanguageIdentifier task, the executor and
 * the logger, and the task is given the default options before the identifier wraps it. A creation
 * event is then handed to WorkerThreadExecutor, and a reference count is raised before the
 * identifier is returned.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import java.util.concurrent.Executor;

public final class LanguageIdentifierFactory {

    @NonNull
    public static LanguageIdentifierImpl createLanguageIdentifier() {
        LanguageIdentifierImpl.a factory = AppContainer.getContainer().get(LanguageIdentifierImpl.a.class);
        IdentifierOptions options = IdentifierOptions.DEFAULT;
        MlLanguageIdentifier task = factory.a;
        // Options are set before the identifier is constructed, so it is built with DEFAULT
        // options.
        task.options = options;
        Executor executor = (Executor) factory.a_5.a.get();
        VisionDynamiteLoader logger = factory.a_6;
        LanguageIdentifierImpl identifier = new LanguageIdentifierImpl(task, logger, executor);

        // log the creation event on the background executor
        LanguageIdEvent event = new LanguageIdEvent();
        event.identifierInfo = identifier.a_9;
        CreateInfoBuilder infoBuilder = new CreateInfoBuilder();
        infoBuilder.details = LanguageIdentifierImpl.c(null);
        event.createInfo = new CreateInfo(infoBuilder);
        EventPayload payload = new EventPayload(event, 1);
        HandleStatus eventName = HandleStatus.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
        LazyValue versionOverride = logger.localModule;
        // A value present in logger.localModule takes priority; otherwise the version comes from
        // Repository.instance, keyed by the logger's module name.
        String version = versionOverride.isPresent() ? (String) versionOverride.get() : Repository.instance.get(logger.moduleName);
        Object logConfig = ConfigHolder2.lock;
        // The event payload, event name and resolved version are handed to the worker executor
        // rather than logged on the calling thread.
        WorkerThreadExecutor.INSTANCE.execute(new LogEventTask(logger, payload, eventName, version, 0));

        ((AsyncOperation) (MlLanguageIdentifier) identifier.a_7.get()).refCount.incrementAndGet();
        return identifier;
    }
}
