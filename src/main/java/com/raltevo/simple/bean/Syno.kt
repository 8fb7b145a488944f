/*
 * Parcels a word's synonym groups: the SynoItem list, then the heading, with each SynoItem
 * carrying its own Hwd list.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Synonyms of a word by part of speech, under their heading. */
@Keep
data class Syno(
    val synos: List<SynoItem>,
    val desc: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(synos)
        out.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<Syno> {
        /**
         * Reads list then desc to match writeToParcel; SynoItem.CREATOR rebuilds the elements
         * writeTypedList wrote.
         */
        override fun createFromParcel(source: Parcel) = Syno(
            source.createTypedArrayList(SynoItem.CREATOR)!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Syno?>(size)
    }
}
