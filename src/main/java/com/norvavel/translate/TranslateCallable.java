/*
 * Shared Callable that, when called, returns Repository.instance.get with the fixed key
 * "translate".
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;

public final class TranslateCallable implements Callable {
    public static final TranslateCallable INSTANCE = new TranslateCallable();

    @Override
    public final Object call() {
        return Repository.instance.get("translate");
    }
}
