/*
 * Returns a database Cursor for the rows that a given content Uri addresses.
 */
package com.norvavel.translate;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorProvider {
    Cursor queryUri(Uri uri);
}
