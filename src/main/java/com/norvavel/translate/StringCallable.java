/*
 * Callable that, when called, returns the result of Repository.instance.get for the stored text.
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;

public final class StringCallable implements Callable {
    public final String text;

    @Override
    public final Object call() {
        return Repository.instance.get(this.text);
    }

    public StringCallable(String text) {
        this.text = text;
    }
}
