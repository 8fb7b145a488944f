package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * R8 merged two listeners under this name: SmartRefresh's refresh listener (CallbackDispatcher)
 * and ML Kit's log-event listener (CompositeListenerList, LocalListener). Each implementer
 * overrides the method of its own role; the other one is never called on it.
 */
public interface EventListener2 {
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        throw new UnsupportedOperationException();
    }

    /**
     * The event is declared non-null, so implementations need not check it.
     */
    default void dispatchEvent(@NonNull LoggableEvent persistedEvent) {
        throw new UnsupportedOperationException();
    }
}
