/*
 * Parcels an example sentence as sContent then sCn.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** An example sentence and its Chinese translation. */
@Keep
data class SentenceItem(
    val sContent: String,
    val sCn: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sContent)
        out.writeString(sCn)
    }

    companion object CREATOR : Parcelable.Creator<SentenceItem> {
        /**
         * Must read in that order, or sentence and translation change places; both fields are
         * non-null, so writeToParcel never writes a null for the !! to meet.
         */
        override fun createFromParcel(source: Parcel) = SentenceItem(
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<SentenceItem?>(size)
    }
}
