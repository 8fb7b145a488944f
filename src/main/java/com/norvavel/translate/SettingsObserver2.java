/*
 * Sets the shared ContentState.changed flag on any observed change; with a null handler, onChange
 * runs on a binder thread.
 */
package com.norvavel.translate;

import android.database.ContentObserver;

public final class SettingsObserver2 extends ContentObserver {
    public SettingsObserver2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        ContentState.changed.set(true);
    }
}
