/*
 * Serves two roles. As a Function it reads a value from a SupportSQLiteDatabase: the schema
 * version when platformKind is 0, and the page size otherwise. As a CountProvider, its size
 * classifies the device's board platform property.
 */
package com.norvavel.translate;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PlatformFunction implements Function, CountProvider {
    public final int platformKind;

    @Override
    public final Object apply(Object obj) {
        // Any nonzero platformKind selects the page size, boxed as a Long, while 0 gives the
        // version boxed as an Integer.
        return platformKind != 0 ? Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize()) : Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
    }

    // 0 when the board platform is unknown, 1 for emulator boards, 2 otherwise.
    @Override
    public final int size() {
        // The property is lowercased before the checks, so a null or empty value gives 0 and
        // matching ignores case.
        String lowerCaseOrNull = CommonUtils.toLowerCaseOrNull(CommonUtils.getSystemProperty("ro.board.platform"));
        if (TextUtils.isEmpty(lowerCaseOrNull)) {
            return 0;
        }
        return (lowerCaseOrNull.contains("goldfish") || lowerCaseOrNull.contains("ranchu")) ? 1 : 2;
    }

    public PlatformFunction(int i) {
        platformKind = i;
    }
}
