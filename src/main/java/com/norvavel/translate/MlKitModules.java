/*
 * Builds and caches detectors keyed by logging options: getDetector fills an options builder for a
 * module name, marking whether that name is in a fixed list, and getOrCreateDetector asks one
 * lazily created, shared TranslationSessionFactory for the matching object. Both methods are
 * static synchronized, so they share the class lock, and getDetector holds it while calling
 * getOrCreateDetector.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class MlKitModules {
    public static final ImmutableSetBase<String> moduleNames =
            ImmutableSetBase.of(
                    19,
                    new Object[] {
                            "common",
                            "vision-common",
                            "play-services-mlkit-barcode-scanning",
                            "barcode-scanning",
                            "play-services-mlkit-face-detection",
                            "face-detection",
                            "play-services-mlkit-image-labeling-custom",
                            "play-services-mlkit-image-labeling",
                            "text-recognition-latin",
                            "text-recognition-chinese",
                            "text-recognition-hindi",
                            "text-recognition-japanese",
                            "text-recognition-korean",
                            "play-services-mlkit-text-recognition",
                            "image-labeling",
                            "image-labeling-custom",
                            "play-services-mlkit-image-labeling-custom",
                            "object-detection",
                            "object-detection-custom"
                    });

    @Nullable
    public static TranslationSessionFactory cachedTranslator;

    public static synchronized AppInstanceRegistry getDetector(String moduleName) {
        LoggingOptionsBuilder builder = new LoggingOptionsBuilder();
        builder.moduleName = moduleName;
        builder.listedModule = Boolean.FALSE;
        builder.enabled = Boolean.TRUE;
        builder.level = EventLevel.VERY_LOW;
        builder.mode = 1;
        // Replaces the FALSE set above: it is true only for names in moduleNames, so
        // "face-detection" gives true and a name outside the list gives false.
        builder.listedModule = MlKitModules.moduleNames.contains(moduleName);
        LoggingOptions detectorOptions = builder.build();

        return getOrCreateDetector(detectorOptions);

    }

    public static synchronized AppInstanceRegistry getOrCreateDetector(LoggingOptions detectorOptions){
        // Created on first use and kept for every later call; the class lock keeps two threads
        // from each creating one.
        if(cachedTranslator == null ) cachedTranslator = new TranslationSessionFactory();
        return (AppInstanceRegistry) cachedTranslator.get(detectorOptions);
    }

}
