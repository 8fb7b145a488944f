/*
 * Lazily creates one shared SingletonHolder; because ensureInstance is synchronized, concurrent
 * first calls create only one instance.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class SingletonHolder {
    @Nullable
    public static SingletonHolder instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
