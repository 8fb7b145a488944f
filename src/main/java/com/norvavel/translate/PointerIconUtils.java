/*
 * Two static helpers: one fetches the system pointer icon of type 1002, and the other tests
 * LocaleList equality against any object.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

public final class PointerIconUtils {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }
}
