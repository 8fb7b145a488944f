package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * What the dictionary knows of a word: example sentences, synonyms, phrases, related words, the
 * British and American phonetics with their speech keys, and the meanings. exam (the tests a word
 * comes up in) is read from the server but shown nowhere, so it is not kept across a parcel.
 */
@Keep
data class WordContent(
    val exam: Any?,
    val sentence: Sentence?,
    val usphone: String,
    val syno: Syno?,
    val ukphone: String,
    val ukspeech: String,
    val phrase: Phrase?,
    val relWord: RelWord?,
    val usspeech: String,
    val trans: List<Trans>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(sentence, flags)
        out.writeString(usphone)
        out.writeParcelable(syno, flags)
        out.writeString(ukphone)
        out.writeString(ukspeech)
        out.writeParcelable(phrase, flags)
        out.writeParcelable(relWord, flags)
        out.writeString(usspeech)
        out.writeTypedList(trans)
    }

    companion object CREATOR : Parcelable.Creator<WordContent> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): WordContent {
            val loader = WordContent::class.java.classLoader
            return WordContent(
                null,
                source.readParcelable(loader),
                source.readString()!!,
                source.readParcelable(loader),
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(loader),
                source.readParcelable(loader),
                source.readString()!!,
                source.createTypedArrayList(Trans.CREATOR)!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WordContent?>(size)
    }
}
