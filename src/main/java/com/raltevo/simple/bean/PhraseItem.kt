/*
 * Parcels a phrase as two strings, pContent then pCn.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A phrase with the word and its Chinese meaning. */
@Keep
data class PhraseItem(
    val pContent: String,
    val pCn: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pContent)
        out.writeString(pCn)
    }

    companion object CREATOR : Parcelable.Creator<PhraseItem> {
        /**
         * Reads back in the order writeToParcel wrote; swapping them would exchange phrase and
         * meaning. The !! holds since both fields are non-null.
         */
        override fun createFromParcel(source: Parcel) = PhraseItem(
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<PhraseItem?>(size)
    }
}
