/*
 * Rebuilds a zax from a parcel: field ids 1 to 3 fill three ints, id 4 fills a Scope array,
 * unknown ids are skipped, and absent fields default to zero or null.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        Scope[] scopeArr = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00100004
            // selects the Scope array.
            switch ((char) readHeader) {
                case 1:
                    i3 = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 2:
                    i = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 3:
                    i2 = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 4:
                    scopeArr = ParcelUtils.createTypedArray(parcel, readHeader, Scope.CREATOR);
                    break;
                default:
                    ParcelUtils.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, validateObjectHeader);
        // Field 1 is passed first, then fields 2 and 3, then the array, so this argument order is
        // not the order of the locals declared above.
        return new zax(i3, i, i2, scopeArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
