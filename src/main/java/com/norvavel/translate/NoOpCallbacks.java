/*
 * Every callback, onEvent with any code and arguments included, returns at once and changes no
 * state.
 */
package com.norvavel.translate;

/**
 * A no-op implementation of {@link EventCallbacks}.
 */
public final class NoOpCallbacks extends EventCallbacks {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onEvent(int i, Object... objArr) {
    }

}
