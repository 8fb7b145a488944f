/*
 * Parcelable creator that reads a TelemetryData from SafeParcelable format: an int in field 1 and
 * a MethodInvocation list in field 2.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    ArrayList readArrayData = null;
    // Fields may arrive in any order; the loop reads until the end offset from
    // validateObjectHeader, and fields never seen keep 0 or null.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      switch ((char) readHeader) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          readArrayData =
            SafeParcelReader.createTypedList(parcel, readHeader, MethodInvocation.CREATOR);
            break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
        }
    }
    // ensureAtEnd fails the parse if reading did not stop exactly at that end offset.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new TelemetryData(i, readArrayData);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TelemetryData[size];
  }
}
