/*
 * Rebuilds a zbog from a parcel by reading tagged fields, in any order, until the end position
 * taken from the header. Ids 1 to 7 fill text, rect, points, second text, two floats and a zboo
 * list. Any field that is absent stays null or 0.0f.
 */
package com.norvavel.translate;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbog;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboo;

import java.util.ArrayList;

public final class RectParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Rect rect = null;
        ArrayList entries = null;
        String text = null;
        ArrayList points = null;
        String secondText = null;
        float firstValue = 0.0f;
        float secondValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of the field header hold the id, so a header of 0x00080003 selects
            // case 3.
            switch ((char) i) {
                case 1:
                    text = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    rect = ParcelReader.readParcelable(parcel, i, Rect.CREATOR);
                    break;
                case 3:
                    points = ParcelReader.readTypedList(parcel, i, Point.CREATOR);
                    break;
                case 4:
                    secondText = ParcelReader.readString(parcel, i);
                    break;
                case 5:
                    firstValue = ParcelReader.readFloat(parcel, i);
                    break;
                case 6:
                    secondValue = ParcelReader.readFloat(parcel, i);
                    break;
                case 7:
                    entries = ParcelReader.readTypedList(parcel, i, zboo.CREATOR);
                    break;
                default:
                    // Unknown ids are handed to skipField instead of failing the read.
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 1 to 7.
        return new zbog(text, rect, points, secondText, firstValue, secondValue, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zbog[i];
    }
}
