/*
 * Rebuilds a WakeLockEvent from a parcel laid out as tagged fields. readHeader gives the position
 * where the object's data ends. The loop reads one tag at a time, dispatches on its field number,
 * and lets ParcelReader read or skip the value, so unknown fields are passed over. Fields that
 * never appear keep their zero, false or null defaults, and the collected values go to the
 * WakeLockEvent constructor in that constructor's own order.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data. The loop stops there, and the same value is passed
        // to finishRead.
        int cursor = ParcelReader.readHeader(parcel);
        int id = 0;
        int timeout = 0;
        int dlgtVersion = 0;
        int code = 0;
        boolean isEvent = false;
        String packageName = null;
        ArrayList<String> historicalIntent = null;
        String className = null;
        String event = null;
        String label = null;
        String secondaryPackageName = null;
        long currentTime = 0;
        long elapsedRealtime = 0;
        long accumulatedTime = 0;
        float intervalTime = 0;
        while (parcel.dataPosition() < cursor) {
            int tag = parcel.readInt();
            // The char cast keeps the tag's low 16 bits as the field number, while the full tag
            // still goes to each reader.
            switch ((char) tag) {
                case 1:
                    id = ParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    currentTime = ParcelReader.readLong(parcel, tag);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, tag);
                    break;
                case 5:
                    dlgtVersion = ParcelReader.readInt(parcel, tag);
                    break;
                case 6:
                    // Field 6 is read by hand: readSize gives the byte length, and seeking to the
                    // end of the field afterward keeps the position aligned however much
                    // createStringArrayList consumed. A length of 0 leaves the list null.
                    int innerCursor = ParcelReader.readSize(parcel, tag);
                    int location = parcel.dataPosition();
                    if (innerCursor != 0) {
                        historicalIntent = parcel.createStringArrayList();
                        parcel.setDataPosition(location + innerCursor);
                    } else {
                        historicalIntent = null;
                    }

                    break;
                case 8:
                    elapsedRealtime = ParcelReader.readLong(parcel, tag);
                    break;
                case 10:
                    event = ParcelReader.readString(parcel, tag);
                    break;
                case 11:
                    timeout = ParcelReader.readInt(parcel, tag);
                    break;
                case 12:
                    className = ParcelReader.readString(parcel, tag);
                    break;
                case 13:
                    label = ParcelReader.readString(parcel, tag);
                    break;
                case 14:
                    code = ParcelReader.readInt(parcel, tag);
                    break;
                case 15:
                    intervalTime = ParcelReader.readFloat(parcel, tag);
                    break;
                case 16:
                    accumulatedTime = ParcelReader.readLong(parcel, tag);
                    break;
                case 17:
                    secondaryPackageName = ParcelReader.readString(parcel, tag);
                    break;
                case 18:
                    isEvent = ParcelReader.readBoolean(parcel, tag);
                    break;
                // Field numbers with no case, such as 3, 7 and 9, are skipped and do not cause a
                // failure.
                default:
                    ParcelReader.skipField(parcel, tag);
                    break;
            }
        }
        ParcelReader.finishRead(parcel, cursor);
        // The argument order follows the constructor, not the field numbers; for example, timeout,
        // which is field 11, comes third.
        return new WakeLockEvent(id, currentTime, timeout, packageName, dlgtVersion, historicalIntent, className, elapsedRealtime, code, event, label, intervalTime, accumulatedTime, secondaryPackageName, isEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed WakeLockEvent array, so callers can store it as one.
        return new WakeLockEvent[size];
    }
}
