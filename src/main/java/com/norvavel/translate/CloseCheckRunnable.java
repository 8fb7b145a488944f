/*
 * Checks on run whether a resource was closed and, when it was not, queues a log task on the
 * worker executor before running the follow-up task. The log task carries the request, a session
 * state whose config holds a translation type, and a module version string.
 */
package com.norvavel.translate;

import java.util.Locale;

public final class CloseCheckRunnable implements Runnable {
	public final Runnable next;

	public final int mode;

	public final CloseableResource resource;

	public final ModuleClient request;

	public CloseCheckRunnable(CloseableResource resource, ModuleClient request, com.google.mlkit.nl.translate.b nextTask) {
		this.resource = resource;
		// Mode is fixed at 1 here, and run looks up the TranslationType whose code equals it.
		this.mode = 1;
		this.request = request;
		this.next = nextTask;
	}

	// Reports a resource that was not closed, then runs the next task.
	@Override
	public final void run() {
        final CloseableResource resource = this.resource;
        if (!resource.closed.get()) {
            String.format(Locale.ENGLISH, "%s has not been closed", resource.name);
            final SessionCore builder = new SessionCore();
            final ObjectHolder analyticsEventParamsBuilder = new ObjectHolder();
            final TranslationType[] values = TranslationType.values();
            // UNKNOWN stays when no constant's code matches the mode, and the loop stops at the
            // first match.
            analyticsEventParamsBuilder.value = TranslationType.UNKNOWN;
            for (int length = values.length, i = 0; i < length; ++i) {
                final TranslationType translationType = values[i];
                if (translationType.code == this.mode) {
                    analyticsEventParamsBuilder.value = translationType;
                    break;
                }
            }
            builder.config = new ConfigHolder(analyticsEventParamsBuilder);
            final SessionState state = new SessionState(builder);
            final HandleStatus unknownEvent = HandleStatus.UNKNOWN_EVENT;
            final ModuleClient request = this.request;
            final LazyValue moduleVersionLazy = request.moduleVersionLazy;
            String s;
            // A present lazy version is used; otherwise the version is resolved from the module
            // name through the default repository.
            if (moduleVersionLazy.isPresent()) {
                s = (String) moduleVersionLazy.get();
            } else {
                s = Repository.DEFAULT.resolveVersion(request.moduleName);
            }
            final Object defaults = TaskDefaults.INSTANCE;
            WorkerThreadExecutor.INSTANCE.execute(new ModuleLogTask(request, state, s));
        }
        // Runs whether or not the resource was closed, after the log task has been handed to the
        // executor.
        this.next.run();
	}
}
