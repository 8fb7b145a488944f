/*
 * Rebuilds a zboe text element from a parcel written in the safe-parcel field format. Field
 * headers are read until the object's end offset: known ids fill local slots, other ids are
 * skipped, and ensureAtEnd checks that reading stopped exactly at the end before the constructor
 * is called.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;

import java.util.ArrayList;

public final class TextResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed as zboe[] so the array matches the class that createFromParcel produces.
        return new zboe[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null and reach the zboe constructor as null.
        Rect rect = null;
        String str = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        // Each header's id picks the slot, so fields may appear in any order.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                rect = SafeParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
            } else if (c == 3) {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
            } else if (c == 4) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList2 = SafeParcelReader.createTypedList(parcel, readInt, zboi.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zboe(str, rect, arrayList, str2, arrayList2);
    }
}
