/*
 * Holds an int array and a CountDownLatch from the caller, stored as the same references, so
 * changes made through either side are shared.
 */
package com.norvavel.translate;

import java.util.concurrent.CountDownLatch;

public final class CountingCallback implements TranslationMarker {
    public final int[] counts;
    public final CountDownLatch latch;

    public CountingCallback(int[] counts, CountDownLatch latch) {
        this.counts = counts;
        this.latch = latch;
    }
}
