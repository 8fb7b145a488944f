package com.norvavel.translate;

/**
 * The recycled mark PoolFactory keeps on each Poolable (Glide's state verifier, as the pool copy
 * reads it): set when the object goes back into its pool, cleared when it is handed out.
 */
public final class RecycleVerifier {
    public static final class State {
        public volatile boolean recycled;
    }
}
