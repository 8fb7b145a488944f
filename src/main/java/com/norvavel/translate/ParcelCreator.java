/*
 * Rebuilds a zzn from a safe-parcel formatted parcel. It reads the object header, skips every
 * field inside, and checks that reading stopped exactly at the object's end.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzn;

@SuppressWarnings("all")
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            // Each field header int is read and that field skipped, so no value is kept, and the
            // result is always a fresh zzn.
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new zzn();
    }

    @Override
    // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
