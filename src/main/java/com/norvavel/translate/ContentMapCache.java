/*
 * Keeps one cache object per content Uri and reads all key/value rows of that Uri into a HashMap.
 * It also holds listeners that notifyListeners calls under listenersLock. Each instance builds its
 * CacheContentObserver from itself when it is constructed.
 */
package com.norvavel.translate;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentMapCache {

    public static final ConcurrentHashMap<Uri, ContentMapCache> instances = new ConcurrentHashMap<>();

    /**
     * The order matters because queryAll reads column 0 as the key and column 1 as the value.
     */
    public static final String[] columns = { "key", "value" };

    public final Object cacheLock = new Object();
    public volatile HashMap cache;
    public final ContentResolver resolver;
    public final Uri uri;
    public final CacheContentObserver observer;
    public final Object listenersLock = new Object();
    @GuardedBy("listenersLock")
    public final ArrayList listeners = new ArrayList();

    /**
     * Notifies every registered listener.
     */
    public static void notifyListeners(ContentMapCache cache) {
        // Listeners run while listenersLock is held, so another thread adding or removing a
        // listener waits until every onComplete call returns.
        synchronized (cache.listenersLock) {
            for (CompletionListener listener : (ArrayList<CompletionListener>) cache.listeners)
                listener.onComplete();
        }
    }

    public ContentMapCache(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        this.observer = new CacheContentObserver(this);
    }

    /**
     * Returns an empty map when the cursor is null or has no rows. It returns null only on
     * SecurityException or SQLiteException. Callers must treat null as a failed read, not as an
     * empty result. If two rows share a key, the later row overwrites the earlier one.
     */
    public final HashMap queryAll() {
        try {
            HashMap map = new HashMap();
            Cursor cursor = this.resolver.query(this.uri, columns, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    // The finally block closes the cursor even when reading a row throws.
                    cursor.close();
                }
            }

            return map;
        } catch (SecurityException e) {
            return null;
        } catch (SQLiteException e) {
            return null;
        }
    }

}
