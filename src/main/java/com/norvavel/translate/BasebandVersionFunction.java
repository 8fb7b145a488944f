/*
 * Bundles unrelated helpers: apply reports whether a SupportSQLiteDatabase is locked by the
 * calling thread, size turns the gsm.version.baseband system property into 0, 1 or 2, and the
 * static methods build single-entry maps keyed by a class.
 */
package com.norvavel.translate;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;

public final class BasebandVersionFunction implements Function, CountProvider {
    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
    }

    @Override
    public int size() {
        String systemProperty = CommonUtils.getSystemProperty("gsm.version.baseband");
        if (TextUtils.isEmpty(systemProperty)) {
            return 0;
        }
        return !systemProperty.contains("1.0.0.0") ? 2 : 1;
    }

    public static HashMap createComponentMap(Class cls, EnumFieldCodec enumFieldCodec) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(cls, enumFieldCodec);
        return hashMap;
    }

    /** The same one-entry map for a field value of another tag class (TagDescriptor, ExtraOptions, a field tag). */
    public static HashMap createComponentMap(Class cls, Object value) {
        return FieldProps.of(cls, value);
    }

    public static HashMap mapOf(Class cls, Object value) {
        return FieldProps.of(cls, value);
    }
}
