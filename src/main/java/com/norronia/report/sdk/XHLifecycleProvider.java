/*
 * A content provider used for its startup hook and as a read-only lookup. When the platform
 * creates it, it stores the Application in ReportSdkState and registers an ActivityStatusTracker
 * for activity lifecycle callbacks. Queries answer two keys, taken from the URI's last path
 * segment, each as a one-column, one-row cursor. Writes and getType do nothing.
 */
package com.norronia.report.sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.norvavel.translate.AdConfig;
import com.norvavel.translate.ActivityStatusTracker;
import com.norvavel.translate.ReportSdkState;

public class XHLifecycleProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // Only an Application context is stored; with any other context no tracker is registered.
        if (context instanceof Application) {
            ReportSdkState.app = (Application) context;
            ReportSdkState.session = new ActivityStatusTracker();
            ReportSdkState.app.registerActivityLifecycleCallbacks(ReportSdkState.session);
        }
        return false;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String key = uri.getLastPathSegment();
        if (TextUtils.equals("token", key)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"token"});
            AdConfig config = ReportSdkState.config;
            // An unset config yields an empty token rather than null.
            cursor.addRow(new Object[]{config != null ? config.token : ""});
            return cursor;
        }
        if (TextUtils.equals("androidId", key)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"androidId"});
            cursor.addRow(new Object[]{ReportSdkState.getNetworkClient().getAndroidId()});
            return cursor;
        }
        // Any other last segment, including a URI with no path, returns null.
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
