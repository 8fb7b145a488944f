package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set by SettingsObserver2 when the observed settings change. */
public final class ContentState {
    public static final AtomicBoolean changed = new AtomicBoolean(false);
}
