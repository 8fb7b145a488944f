/*
 * Parcels a word's example sentences as a typed list of SentenceItem followed by the heading
 * string.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Example sentences of a word, under their heading. */
@Keep
data class Sentence(
    val sentences: List<SentenceItem>,
    val desc: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(sentences)
        out.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<Sentence> {
        /**
         * Reads the same order back; SentenceItem.CREATOR rebuilds each element writeTypedList
         * wrote, and the !! holds since neither field can be null.
         */
        override fun createFromParcel(source: Parcel) = Sentence(
            source.createTypedArrayList(SentenceItem.CREATOR)!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Sentence?>(size)
    }
}
