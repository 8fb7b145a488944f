/*
 * Click listener that passes its interval in milliseconds to DebouncedClickListener and keeps the
 * Kotlin function to run on a click.
 */
package com.norvavel.translate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction extends DebouncedClickListener {
    public final Function1<View, Unit> onClick;

    public ViewClickAction(long intervalMillis, Function1<? super View, Unit> function1) {
        super(intervalMillis);
        this.onClick = (Function1<View, Unit>) function1;
    }
}
