/*
 * Parcels the related-word groups, then the heading; each RelItem writes its own RelWordItem list,
 * so the whole tree travels in one Parcel.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Words related to a word, under their heading. */
@Keep
data class RelWord(
    val rels: List<RelItem>,
    val desc: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(rels)
        out.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<RelWord> {
        /**
         * Reads the list before desc, the order writeToParcel uses.
         */
        override fun createFromParcel(source: Parcel) = RelWord(
            source.createTypedArrayList(RelItem.CREATOR)!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<RelWord?>(size)
    }
}
