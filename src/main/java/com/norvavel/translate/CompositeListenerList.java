/*
 * Fans each logging event out to a list of listeners, which holds one LocalListener when the
 * config is enabled and stays empty otherwise.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

/**
 * 组合的收集器列表
 */
public final class CompositeListenerList implements EventListener2 {

    @VisibleForTesting
    public final ArrayList<EventListener2> listeners;

    public CompositeListenerList(final Context context, final MlKitLoggingOptionsBase config) {
        this.listeners = new ArrayList<>();
        if (config.isEnabled()) {
            // 本地LocalListener
            this.listeners.add(new LocalListener(context, config));

        }
    }

    /**
     * 分发事件
     *
     * @param event 事件
     */
    @Override
    public void dispatchEvent(final LoggableEvent event) {
        // Listeners get the event in insertion order, and an exception thrown by one stops
        // delivery to the rest.
        for (final EventListener2 listener : listeners) {
            listener.dispatchEvent(event);
        }
    }

}
