/*
 * Parcelable list of PhraseItem entries plus a description, marked @Keep. The parcel holds the
 * item count, then each item as PhraseItem writes it, then desc.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Phrase(
    val phrases: List<PhraseItem>,
    val desc: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            List(size) {
                // Each item reads from the shared parcel in turn, so the order and count must
                // match writeToParcel.
                PhraseItem.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(phrases.size)
        phrases.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<Phrase> {
        override fun createFromParcel(parcel: Parcel): Phrase = Phrase(parcel)
        override fun newArray(size: Int): Array<Phrase?> = arrayOfNulls(size)
    }
}
