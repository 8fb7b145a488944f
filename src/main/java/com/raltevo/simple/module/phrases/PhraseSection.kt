/*
 * A titled section of phrase groups, parceled as its SectionName, then the group count, then each
 * group, and each group nests its own expressions in turn.
 */
package com.raltevo.simple.module.phrases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PhraseSection(
    val sectionName: SectionName,
    val list: List<PhraseGroup>
) : Parcelable {

    /**
     * Totals the expressions across all groups and is recomputed on every read. For example,
     * groups of 3 and 5 expressions give 8, and an empty list gives 0.
     */
    val phrasesCount: Int
        get() {
            return list.sumOf {
                it.expressions.size
            }
        }

    /**
     * Must mirror writeToParcel: the section name first, then the count, then the groups.
     */
    constructor(parcel: Parcel) : this(
        SectionName.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { PhraseGroup.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sectionName.writeToParcel(parcel, flags)
        parcel.writeInt(list.size)
        for (group in list) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseSection> {
        override fun createFromParcel(parcel: Parcel): PhraseSection {
            return PhraseSection(parcel)
        }

        override fun newArray(size: Int): Array<PhraseSection?> {
            return arrayOfNulls(size)
        }
    }
}
