/*
 * Parcelable creator that rebuilds a zai from a field-tagged parcel, reading an int from field 1
 * and a zat from field 2 until the object's end position.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelUtils.readHeader(parcel);
    int i = 0;
    zat payload = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id; unknown ids are
      // skipped, and absent fields stay 0 or null.
      switch ((char) readHeader) {
        case 1:
          i = ParcelUtils.readIntField(parcel, readHeader);
            break;
        case 2:
          payload = ParcelUtils.createParcelable(parcel, readHeader, zat.CREATOR);
            break;
        default:
          ParcelUtils.skipUnknownField(parcel, readHeader);
            break;
        }
    }
    ParcelUtils.finishHeader(parcel, validateObjectHeader);
    return new zai(i, payload);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zai[size];
  }
}
