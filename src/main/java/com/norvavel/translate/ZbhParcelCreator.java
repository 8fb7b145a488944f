/*
 * Parcel creator that validates the object header, skips every field up to its end, and returns a
 * new zbh built with no arguments; newArray allocates zbh arrays of the given size.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbh;

public final class ZbhParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbh();
    }

    @Override
    public final Object[] newArray(int i) {
        return new zbh[i];
    }
}
