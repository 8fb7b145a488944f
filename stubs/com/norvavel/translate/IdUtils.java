// Stand-in for vivo's identifier SDK (IdentifierManager.getOAID, R8-renamed into the app's package),
// not the real SDK: it reads the OAID from vivo's id provider, and answers null where there is none.
package com.norvavel.translate;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class IdUtils {
    public static String getId(Context context) {
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            // no provider on this device
        }
        return null;
    }
}
