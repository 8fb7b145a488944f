package com.norvavel.translate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Play services' SafeParcelReader (served) under the names the renamed Parcelable creators call. */
public class ParcelReader {
    public static int validateObjectHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int validateHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int readHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int beginHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int t(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }

    public static void ensureAtEnd(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void checkEnd(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void finishHeader(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void finishRead(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void finishParcel(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void validateHeader(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void k(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }

    public static void skipUnknownField(Parcel p, int h) { SafeParcelReader.skipUnknownField(p, h); }
    public static void skipUnknown(Parcel p, int h) { SafeParcelReader.skipUnknownField(p, h); }
    public static void skipField(Parcel p, int h) { SafeParcelReader.skipUnknownField(p, h); }
    public static void s(Parcel p, int h) { SafeParcelReader.skipUnknownField(p, h); }

    public static int readSize(Parcel p, int h) { return SafeParcelReader.readSize(p, h); }

    /** Reads a field's size and fails unless it is the given one (e.g. 8 for a double). */
    public static void checkSize(Parcel p, int h, int size) {
        int read = SafeParcelReader.readSize(p, h);
        if (read != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + read + " (0x" + Integer.toHexString(read) + ")", p);
        }
    }

    public static int readInt(Parcel p, int h) { return SafeParcelReader.readInt(p, h); }
    public static int readIntField(Parcel p, int h) { return SafeParcelReader.readInt(p, h); }
    public static int o(Parcel p, int h) { return SafeParcelReader.readInt(p, h); }
    public static long readLong(Parcel p, int h) { return SafeParcelReader.readLong(p, h); }
    public static float readFloat(Parcel p, int h) { return SafeParcelReader.readFloat(p, h); }
    public static boolean readBoolean(Parcel p, int h) { return SafeParcelReader.readBoolean(p, h); }
    public static IBinder readIBinder(Parcel p, int h) { return SafeParcelReader.readIBinder(p, h); }
    public static String createString(Parcel p, int h) { return SafeParcelReader.createString(p, h); }
    public static String readString(Parcel p, int h) { return SafeParcelReader.createString(p, h); }
    public static String[] readStringArray(Parcel p, int h) { return SafeParcelReader.createStringArray(p, h); }
    public static Bundle createBundle(Parcel p, int h) { return SafeParcelReader.createBundle(p, h); }
    public static Bundle readBundle(Parcel p, int h) { return SafeParcelReader.createBundle(p, h); }
    public static byte[] readByteArray(Parcel p, int h) { return SafeParcelReader.createByteArray(p, h); }
    public static byte[][] readByteArrayArray(Parcel p, int h) { return SafeParcelReader.createByteArrayArray(p, h); }
    public static int[] readIntArray(Parcel p, int h) { return SafeParcelReader.createIntArray(p, h); }

    public static <T extends Parcelable> T createParcelable(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createParcelable(p, h, c); }
    public static <T extends Parcelable> T readParcelable(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createParcelable(p, h, c); }
    public static <T> T[] createTypedArray(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> T[] readTypedArray(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> T[] readParcelableArray(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> ArrayList<T> createTypedList(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedList(p, h, c); }
    public static <T> ArrayList<T> readTypedList(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedList(p, h, c); }
}
