/*
 * Parcelable.Creator that rebuilds BinderWrapper objects from a Parcel and allocates BinderWrapper
 * arrays.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The returned array has length i, with every slot null.
        return new BinderWrapper[i];
    }
}
