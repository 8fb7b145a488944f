/*
 * Holds an LruStore keyed by EntryKey, a value key made of an object plus a position and a size.
 * EntryKey instances come from a shared ArrayDeque pool through obtain, which polls under the
 * deque's lock and resets position and size to 0.
 */
package com.norvavel.translate;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class TransformCache<A, B> {
    public final LruStore<EntryKey<A>, B> keyPool = new LruStore<>();

    @VisibleForTesting
    public static final class EntryKey<A> {
        public static final ArrayDeque POOL = new ArrayDeque(0);
        public A key;
        public int position;
        public int size;

        public static EntryKey obtain(Object key) {
            EntryKey poll;
            ArrayDeque arrayDeque = POOL;
            synchronized (arrayDeque) {
                poll = (EntryKey) arrayDeque.poll();
            }
            if (poll == null) {
                // An empty pool gives null here, so a fresh key is made.
                poll = new EntryKey();
            }
            poll.key = key;
            poll.size = 0;
            poll.position = 0;
            return poll;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z4 = false;
            if (!(obj instanceof EntryKey)) {
                return false;
            }
            EntryKey entryKey = (EntryKey) obj;
            // Keys are equal only when size, position and key all match; key must be non-null or
            // equals throws.
            if (this.size == entryKey.size && this.position == entryKey.position && this.key.equals(entryKey.key)) {
                z4 = true;
            }
            return z4;
        }

        @Override
        public final int hashCode() {
            // A key hashing to h with position 2 and size 3 gives h + (2 * 31 + 3) * 31 = h +
            // 2015.
            return this.key.hashCode() + (((this.position * 31) + this.size) * 31);
        }
    }
}
