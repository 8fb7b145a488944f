package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long lVal = -1;
        int intVal = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int readVal = parcel.readInt();
            char fld = (char) readVal;
            if (fld != '\u0001') {
                if (fld != '\u0002') {
                    if (fld != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, readVal);
                    } else {
                        lVal = SafeParcelReader.readLong(parcel, readVal);
                    }
                } else {
                    intVal = SafeParcelReader.readInt(parcel, readVal);
                }
            } else {
                name = SafeParcelReader.createString(parcel, readVal);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, intVal, lVal);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
