/*
 * Coroutine context element that carries a mutable boolean flag, active. Every instance registers
 * under the one shared static key, so a context holds at most one of them.
 */
package com.norvavel.translate;

import kotlin.PublishedApi;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

@PublishedApi
public final class ContextFlagElement extends AbstractCoroutineContextElement {
    public static final Key2 key = new Key2();

    @JvmField
    public boolean active;

    public ContextFlagElement() {
        super(key);
    }

    public static final class Key2 implements CoroutineContext.Key<ContextFlagElement> {
    }

}
