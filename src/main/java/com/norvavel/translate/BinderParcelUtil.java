/*
 * Writes a BaseBinder into a Parcel as a strong binder reference, and writes a null reference when
 * binder is null.
 */
package com.norvavel.translate;

import android.os.Parcel;

public final class BinderParcelUtil {

    static {
        BinderParcelUtil.class.getClassLoader();
    }

    public static void writeBinder(Parcel dest, BaseBinder binder) {
        if (binder == null) {
            dest.writeStrongBinder(null);
        } else {
            dest.writeStrongBinder(binder);
        }
    }

}
