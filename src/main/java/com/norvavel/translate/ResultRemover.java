/*
 * On a load result, removes this key's entry from CompositionParser.taskCache and then sets done
 * to true. The result must be a LottieComposition, or the cast throws.
 */
package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultRemover implements LoadTaskListener {
    public final String key;
    public final AtomicBoolean done;

    public final void onResult(final Object result) {

        final LottieComposition lottieComposition = (LottieComposition) result;
        CompositionParser.taskCache.remove(this.key);
        this.done.set(true);

    }

    public ResultRemover(final String key, final AtomicBoolean done) {
        this.key = key;
        this.done = done;
    }

}
