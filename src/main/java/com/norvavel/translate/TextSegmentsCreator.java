package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;

public final class TextSegmentsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils.readHeader(parcel);
    String text = null;
    ArrayList list = null;
    // Reads fields until the end position taken from the header; unknown ids are skipped, not
    // rejected.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The cast keeps the low 16 bits of the header, which hold the field id.
      switch ((char) header) {
        case 1:
          text = ParcelUtils.readString(parcel, header);
          break;
        case 2:
          list = ParcelUtils.readTypedList(parcel, header, zzuz.CREATOR);
          break;
        default:
          ParcelUtils.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelUtils.finishHeader(parcel, end);
    // Fields absent from the parcel stay null.
    return new zzvf(text, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzvf[i];
  }
}
