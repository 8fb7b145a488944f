package com.norvavel.translate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder2 extends PrefsStore {
    /**
     * Computed once on first access; SYNCHRONIZED mode makes concurrent first callers wait for
     * that value.
     */
    public final static Lazy lazyFactory =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    SjInstanceProvider.INSTANCE);

    public LazyHolder2() {
        super(1);
    }
}
