/*
 * Parcelable creator that rebuilds a MethodInvocation from a SafeParcel-encoded Parcel. It reads
 * tagged fields in any order until the end position given by the object header. Each known field
 * id fills one local, unknown ids are skipped, and the locals are then passed to the constructor
 * in field-id order 1 to 9.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the absolute parcel position where this object's data ends, not a field count.
        int t = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        long j = 0;
        long j2 = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        String str2 = null;
        int i4 = 0;
        // Field 9 defaults to -1 instead of 0 when the parcel does not contain it.
        int i5 = -1;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Each field header packs the field id in its low 16 bits; the char cast keeps just
            // those bits, and the whole header is passed on so the reader can find the size.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading did not stop exactly at t.
        SafeParcelReader.ensureAtEnd(parcel, t);
        return new MethodInvocation(i, i2, i3, j, j2, str, str2, i4, i5);
    }
}
