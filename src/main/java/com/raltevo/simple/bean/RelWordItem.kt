/*
 * Parcels a related word as two strings, hwd then tran.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A related word and its meaning. */
@Keep
data class RelWordItem(
    val hwd: String,
    val tran: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hwd)
        out.writeString(tran)
    }

    companion object CREATOR : Parcelable.Creator<RelWordItem> {
        /**
         * Reads in write order; the !! holds because both constructor parameters are non-null, so
         * a null is never written.
         */
        override fun createFromParcel(source: Parcel) = RelWordItem(
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<RelWordItem?>(size)
    }
}
