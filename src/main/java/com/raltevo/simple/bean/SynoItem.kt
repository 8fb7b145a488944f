/*
 * Parcels one synonym group as pos, tran, then the Hwd list; createFromParcel reads the same three
 * in the same order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Synonyms for one part of speech and meaning. */
@Keep
data class SynoItem(
    val pos: String,
    val tran: String,
    val hwds: List<Hwd>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pos)
        out.writeString(tran)
        out.writeTypedList(hwds)
    }

    companion object CREATOR : Parcelable.Creator<SynoItem> {
        /**
         * Hwd.CREATOR rebuilds each element writeTypedList wrote; the !! calls hold because no
         * field can be null when written.
         */
        override fun createFromParcel(source: Parcel) = SynoItem(
            source.readString()!!,
            source.readString()!!,
            source.createTypedArrayList(Hwd.CREATOR)!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<SynoItem?>(size)
    }
}
