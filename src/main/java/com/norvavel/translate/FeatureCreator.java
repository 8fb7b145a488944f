package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readObjectEnd(parcel);
        long lVal = -1;
        int intVal = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int readVal = parcel.readInt();
            char fld = (char) readVal;
            if (fld != '\u0001') {
                if (fld != '\u0002') {
                    if (fld != '\u0003') {
                        ParcelUtils.skipField(parcel, readVal);
                    } else {
                        lVal = ParcelUtils.readLong(parcel, readVal);
                    }
                } else {
                    intVal = ParcelUtils.readInt(parcel, readVal);
                }
            } else {
                name = ParcelUtils.readString(parcel, readVal);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new Feature(name, intVal, lVal);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
