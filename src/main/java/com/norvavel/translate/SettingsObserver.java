/*
 * ContentObserver that, on any change, calls the static OaidHelper.notifyChange with its key and a
 * null path, unless owner is null.
 */
package com.norvavel.translate;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final OaidHelper owner;
    public final int key;
    public final String path;

    public SettingsObserver(OaidHelper owner, int key) {
        // With a null Handler, onChange runs on the thread that delivers the notification.
        super((Handler) null);
        this.owner = owner;
        this.key = key;
        this.path = null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.owner != null) {
            OaidHelper.notifyChange(this.key, this.path);
        }

    }
}
