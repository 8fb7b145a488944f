/*
 * Pairs a ReferenceQueue with a set of active references. The set is wrapped so that each
 * individual add, remove or contains call is synchronized.
 */
package com.norvavel.translate;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set activeRefs = Collections.synchronizedSet(new HashSet());
}
