/*
 * Static wrappers that pass each Parcel read to Play services' SafeParcelReader, often under
 * several names that return the same thing. The calls follow SafeParcelReader's order: the object
 * header yields the end position, each field header chooses a typed read or a skip, and
 * ensureAtEnd finally checks that reading stopped at that position. Every typed read takes the
 * header of the field it reads.
 */
package com.norvavel.translate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' SafeParcelReader under the names the renamed Creator classes call it by (a
 * header's field id and size, then the field's value); hands on to the served reader.
 */
public class ParcelReader {
    /** The Creator classes read the object header by this name too: the answer is where the object ends. */
    public static int readHeader(Parcel parcel) {
        // Same result as validateObjectHeader; keep the end position for the final ensureAtEnd
        // call.
        return validateObjectHeader(parcel);
    }

    public static int readSize(Parcel parcel, int header) {
        // Gives the field's payload length in bytes, as its header declares it.
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Reads the object header; the answer is the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // Throws SafeParcelReader.ParseException when the header is not a valid object header.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * validateHeader, beginHeader and t all return the same end position as validateObjectHeader.
     */
    public static int validateHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int t(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Throws unless the reading stopped exactly at end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // end comes from the header read at the start; a mismatch shows the typed reads consumed
        // more or fewer bytes than the object holds.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * finishHeader, finishRead, checkEnd and k all run this same end check.
     */
    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishRead(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void k(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves past the field's whole payload using its declared size, so a field that is not
        // read does not shift the reads after it.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * skipField, skipUnknown and s all run this same skip.
     */
    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void s(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /** Throws unless the field is size bytes long. */
    public static void checkSize(Parcel parcel, int header, int size) {
        // Worked case: an expected size of 4 with a declared size of 8 throws "Expected size 4 got
        // 8 (0x8)".
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    /**
     * readIntField and o give the same int as readInt.
     */
    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int o(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /**
     * Same string as createString.
     */
    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArrayArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /**
     * Same Bundle as createBundle.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    /**
     * The creator builds the nested object from the parcel data inside this field.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Same object as createParcelable with the same creator.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /**
     * readTypedArray and readParcelableArray both give createTypedArray's array.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    /**
     * Each element is built by the creator.
     */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /**
     * Same list as createTypedList.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }
}
