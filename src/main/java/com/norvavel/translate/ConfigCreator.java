/*
 * Rebuilds a zan from a parcel by reading tagged fields up to the end offset returned by
 * validateObjectHeader, then checking that reading stopped exactly at that offset.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ConfigCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: version 0, null name, null list.
    int versionCode = 0;
    String className = null;
    ArrayList entries = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The (char) cast keeps the low 16 bits of the header as the field id, so header 0x00040001
      // selects case 1; unknown ids are skipped so later fields stay aligned.
      switch ((char) header)
      {
        case 1: versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2: entries = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
          break;
        case 3: className = ParcelReader.createString(parcel, header);
          break;
        default: ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new zan(versionCode, className, entries);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new zan[size];
  }
}
