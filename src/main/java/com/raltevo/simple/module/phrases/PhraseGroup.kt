/*
 * A named group of multilingual expressions that parcels itself by handing the name and each
 * expression to MultiLangText. The list is written as a count followed by its items, and the
 * parcel constructor reads them back in that same order.
 */
package com.raltevo.simple.module.phrases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhraseGroup(
    val groupName: MultiLangText,
    val expressions: List<MultiLangText>
) : Parcelable {

    /**
     * The size read first decides how many expressions follow. List calls the lambda in index
     * order, so items come back in the order they were written.
     */
    constructor(parcel: Parcel) : this(
        MultiLangText.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { MultiLangText.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groupName.writeToParcel(parcel, flags)
        parcel.writeInt(expressions.size)
        for (text in expressions) {
            text.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseGroup> {
        override fun createFromParcel(parcel: Parcel): PhraseGroup {
            return PhraseGroup(parcel)
        }

        override fun newArray(size: Int): Array<PhraseGroup?> {
            return arrayOfNulls(size)
        }
    }
}
