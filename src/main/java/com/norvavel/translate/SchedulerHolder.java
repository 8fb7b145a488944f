/*
 * Holds one coroutine scope, created by ScopeFactory when the class initializes.
 */
package com.norvavel.translate;

public final class SchedulerHolder {
    public static final CoroutineScopeImpl scheduler = ScopeFactory.create();
}
