/*
 * Parcelable creator that rebuilds a Scope from a parcel by reading tagged fields until the parcel
 * reaches the object's end position.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelReader.readHeader(parcel);
        int iReadInt = 0;
        String string = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i = parcel.readInt();
            // The low 16 bits of each header select the field. A value of 1 is read as the int and
            // 2 as the string; any other value is skipped, so parsing continues past it. Absent
            // fields keep 0 and null.
            int i2 = i & 65535;
            if (i2 == 1) {
                iReadInt = ParcelReader.readInt(parcel, i);
            } else if (i2 != 2) {
                ParcelReader.skipUnknown(parcel, i);
            } else {
                string = ParcelReader.readString(parcel, i);
            }
        }
        ParcelReader.finishHeader(parcel, iValidateObjectHeader);
        return new Scope(iReadInt, string);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
