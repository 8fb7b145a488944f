/*
 * Makes a dictionary entry parcelable: writeToParcel writes the head word, the id and then the
 * content's own fields, and CREATOR reads them back in that same order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The dictionary's entry for one English word: its head word, id and content. */
@Keep
data class WordBean(
    val wordHead: String,
    val wordId: String,
    val content: WordContent,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wordHead)
        out.writeString(wordId)
        // The content is written inline with no class name, so createFromParcel must read it at
        // this point by calling WordContent.createFromParcel directly.
        content.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<WordBean> {
        override fun createFromParcel(source: Parcel) =
            WordBean(source.readString()!!, source.readString()!!, WordContent.createFromParcel(source))

        override fun newArray(size: Int) = arrayOfNulls<WordBean?>(size)
    }
}
