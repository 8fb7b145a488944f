/*
 * Runs one content-provider query on the calling thread, then reports the result to the listener
 * before returning.
 */
package com.norvavel.translate;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** OAID of Meizu phones: the Flyme open-id provider's "oaid" row. */
public final class MeizuOaidFetcher implements DeviceIdSupplier {
    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        // This stays null if the provider is absent, returns no row, has no "value" column, or
        // throws. The listener is called in every case, with null for all of these failures.
        String oaid = null;
        // The selection is null and "oaid" goes in as the only selection argument.
        // try-with-resources closes the cursor and skips the close when the query returns null.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.meizu.flyme.openidsdk/"),
                null, null, new String[]{"oaid"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
        } catch (Throwable ignored) {
        }
        listener.handleOaid(oaid);
    }
}
