/*
 * Function whose behaviour is chosen by kind: 0 reads the maximum size of a SupportSQLiteDatabase,
 * and any other value runs a SupportSQLiteStatement as a single-long query; the long result is
 * returned boxed.
 */
package com.norvavel.translate;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        long result;
        // The argument must match the kind, or the cast throws ClassCastException.
        switch(kind) {
            case 0:
                result = ((SupportSQLiteDatabase)object).getMaximumSize();
                break;
            default:
                result = ((SupportSQLiteStatement)object).simpleQueryForLong();
        }

        return result;
    }
}
