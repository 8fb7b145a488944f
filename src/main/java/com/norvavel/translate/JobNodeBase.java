/*
 * Abstract callback usable as a Kotlin Function1 of Throwable; subclasses supply handle.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class JobNodeBase extends kotlinx.coroutines.internal.a implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable th);
}
