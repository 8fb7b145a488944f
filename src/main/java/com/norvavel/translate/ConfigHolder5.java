/*
 * Mutable holder for one public TranslatorApi field, config, which starts as null.
 */
package com.norvavel.translate;

public final class ConfigHolder5 {
    public TranslatorApi config;
}
