// Stand-in for the unserved ML Kit translate internal com.google.mlkit.nl.translate.TranslatorImpl (not the real
// SDK): its factory (a) as the translate registrar builds it from the container. No file asks it for a translator;
// the app translates through the Translator stand-in.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.norvavel.translate.ClockSource;
import com.norvavel.translate.ComponentResolver;
import com.norvavel.translate.ConfigProvider;
import com.norvavel.translate.Logger3;
import com.norvavel.translate.Provider;
import com.norvavel.translate.TaskScheduler;

public class TranslatorImpl {
    /** The translators' factory: the engine provider and the services each translator is made from. */
    public static final class a {
        public final Provider<?> engineProvider;
        public final ConfigProvider config;
        public final Logger3 logger;
        public final TaskScheduler scheduler;
        public final ComponentResolver executorSelector;
        public final ClockSource clock;
        public final CloseGuard.Factory closeGuardFactory;

        public a(Provider<?> engineProvider, ConfigProvider config, Logger3 logger, TaskScheduler scheduler,
                 ComponentResolver executorSelector, ClockSource clock, CloseGuard.Factory closeGuardFactory) {
            this.engineProvider = engineProvider;
            this.config = config;
            this.logger = logger;
            this.scheduler = scheduler;
            this.executorSelector = executorSelector;
            this.clock = clock;
            this.closeGuardFactory = closeGuardFactory;
        }
    }
}
