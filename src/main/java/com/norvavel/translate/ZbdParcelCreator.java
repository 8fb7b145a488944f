/*
 * Rebuilds zbd objects from the SafeParcel tagged-field format. createFromParcel reads field
 * headers until the end position given by the object header, filling four ints from fields 2 to 5
 * and a float from field 6. It then checks that reading ended exactly at that position. Fields
 * absent from the parcel stay 0 or 0.0.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;

public final class ZbdParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float field6 = 0.0f;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The nested tests work as a switch on the low 16 bits of the header, so field 1 or
            // any other number falls through to skipUnknownField and is passed over.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            if (c != 6) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                field6 = SafeParcelReader.readFloat(parcel, readInt);
                            }
                        } else {
                            field5 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    field3 = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                field2 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Confirms that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbd(field2, field3, field4, field5, field6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbd[i];
    }
}
