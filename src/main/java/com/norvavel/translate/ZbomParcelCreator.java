/*
 * Rebuilds zbom objects from the SafeParcel tagged-field format, reading fields in whatever order
 * they appear until the header's end position. Fields 1, 2, 3 and 6 are strings, fields 4 and 7
 * are booleans and field 5 is an int, and each is passed to the constructor in field-number order.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbom;

public final class ZbomParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop stops at end, the position where this object's data finishes.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay null, false or 0, so zbom can receive null strings.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field6 = null;
        boolean field4 = false;
        boolean field7 = false;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                // Unknown field numbers are skipped, so extra fields from a writer pass without
                // error.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbom(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbom[i];
    }
}
