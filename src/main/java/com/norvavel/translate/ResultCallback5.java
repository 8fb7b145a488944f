package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reduces any result, including null, to true and any failure to false. The failure detail is not
 * passed on.
 */
public final class ResultCallback5 implements ResultCallback2<Object> {
    public final Function1<Boolean, Unit> callback;

    public ResultCallback5(CompletionFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        callback.invoke(true);
    }

    @Override
    public final void onError(ResultFailure exception) {
        callback.invoke(false);
    }
}
