/*
 * Parcelable.Creator that rebuilds a zzvf from a safe parcel. It reads fields until the object's
 * end offset, taking field 1 as a string and field 2 as a typed list of zzuz. It then checks that
 * reading stopped exactly at the end and constructs the result.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;

public final class TextSegmentsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel leaves its value null when passed to the zzvf constructor.
    String text = null;
    ArrayList list = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is in the low 16 bits of the header, which the char cast keeps. Ids other
      // than 1 and 2 are skipped, so unexpected fields do not stop parsing.
      switch ((char) header) {
        case 1:
          text = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          list = SafeParcelReader.createTypedList(parcel, header, zzuz.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzvf(text, list);
  }

  @Override
  public final Object[] newArray(int i) {
    // Allocates a typed zzvf array of the requested length, as the Creator contract requires.
    return new zzvf[i];
  }
}
