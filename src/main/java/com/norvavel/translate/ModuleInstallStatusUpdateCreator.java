/*
 * Rebuilds a ModuleInstallStatusUpdate from a SafeParcel by reading field headers until the
 * object's end, keeping five known fields and skipping the rest.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the parcel position where this object's data ends; the loop below stops there.
    int beginHeader = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    Long l = null;
    Long l2 = null;
    int i2 = 0;
    int i3 = 0;
    while (parcel.dataPosition() < beginHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id; ids 1 to 5 are read and any other id is
      // skipped.
      char c = (char) readHeader;
      if (c == 1) {
        i3 = SafeParcelReader.readInt(parcel, readHeader);
      } else if (c == 2) {
        i2 = SafeParcelReader.readInt(parcel, readHeader);
      } else if (c == 3) {
        l = SafeParcelReader.readLong(parcel, readHeader);
      } else if (c == 4) {
        l2 = SafeParcelReader.readLong(parcel, readHeader);
      } else if (c != 5) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        i = SafeParcelReader.readInt(parcel, readHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, beginHeader);
    // Absent fields keep 0 or null; ids 1 to 5 go to the constructor arguments in that order.
    return new ModuleInstallStatusUpdate(i3, i2, l, l2, i);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ModuleInstallStatusUpdate[i];
  }
}
