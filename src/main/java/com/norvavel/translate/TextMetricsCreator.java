/*
 * Parcelable.Creator that rebuilds a zzf. It reads fields by id until the end given by the object
 * header, then builds the zzf from the collected values.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;

public final class TextMetricsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that are missing from the parcel keep these zero defaults.
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, hence the cast to char. Ids 2 to 5
            // are ints and id 6 is a float, and any other id is skipped.
            switch ((char) readInt) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new zzf(i, i2, i3, i4, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
