/*
 * Parcels one part of speech and its related words: the pos string first, then the list written as
 * typed parcelables.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Related words of one part of speech. */
@Keep
data class RelItem(
    val pos: String,
    val words: List<RelWordItem>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pos)
        out.writeTypedList(words)
    }

    companion object CREATOR : Parcelable.Creator<RelItem> {
        /**
         * Mirrors that order; createTypedArrayList with RelWordItem.CREATOR rebuilds each element
         * the way writeTypedList wrote it.
         */
        override fun createFromParcel(source: Parcel) = RelItem(
            source.readString()!!,
            source.createTypedArrayList(RelWordItem.CREATOR)!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<RelItem?>(size)
    }
}
