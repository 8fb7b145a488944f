/*
 * Holds one shared PhrasesLanguageStore in a volatile static field, so writes are visible across
 * threads.
 */
package com.norvavel.translate;

public final class InstanceHolder {
    public static volatile PhrasesLanguageStore instance;
}
