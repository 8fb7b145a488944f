/*
 * Rebuilds a zzvb object from a Parcel. It reads a header that gives the end offset, then reads
 * tagged fields until the parcel position reaches that end. Each field id selects a reader for a
 * string, Rect, Point list, float or zzvj list. The collected values then go to the constructor.
 */
package com.norvavel.translate;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

public final class TextBlockCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null for objects and 0 for the
        // floats.
        float floatField5 = 0.0F;
        float floatField6 = 0.0F;
        int end = ParcelReader.readHeader(parcel);
        Rect rect = null;
        String stringField1 = null;
        String stringField4 = null;
        ArrayList points = null;
        ArrayList elements = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, while the full header int is
            // still passed to each reader. For example, header 0x00080003 selects id 3, the Point
            // list.
            switch ((char) readHeader) {
                case 1:
                    stringField1 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    rect = ParcelReader.readParcelable(parcel, readHeader, Rect.CREATOR);
                    break;
                case 3:
                    points = ParcelReader.readTypedList(parcel, readHeader, Point.CREATOR);
                    break;
                case 4:
                    stringField4 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    floatField5 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 6:
                    floatField6 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    elements = ParcelReader.readTypedList(parcel, readHeader, zzvj.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, so a parcel carrying extra
                    // fields still loads.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // The served constructor takes the fields in id order.
        return new zzvb(stringField1, rect, points, stringField4, floatField5, floatField6, elements);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets the platform create typed zzvb arrays of the requested size when unparcelling
        // arrays.
        return new zzvb[size];
    }

}
