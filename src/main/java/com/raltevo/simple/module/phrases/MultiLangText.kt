/*
 * Holds one piece of text in up to eight language variants, each of which may be null, and passes
 * it between Android components as a Parcelable. In the JSON, the traditional Chinese variant is
 * keyed "zh-Hant". Lookups by language code fall back to the Chinese field, and parceling writes
 * and reads the eight strings in one fixed order.
 */
package com.raltevo.simple.module.phrases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MultiLangText(
    val zh: String? = null,
    val en: String? = null,
    val ja: String? = null,
    val ko: String? = null,
    val es: String? = null,
    val th: String? = null,
    val pt: String? = null,
    @SerializedName("zh-Hant") val zhHant: String? = null
) : Parcelable {
    /**
     * Any code not listed, including "zh", selects zh. A missing variant gives "" rather than
     * null, so "fr" with zh null returns "".
     */
    fun getByLangCode(langCode: String): String {
        return when (langCode) {
            "en" -> en
            "ja" -> ja
            "ko" -> ko
            "es" -> es
            "th" -> th
            "pt" -> pt
            "zh-Hant" -> zhHant
            else -> zh
        } ?: ""
    }

    /**
     * Reads the strings in the same order writeToParcel writes them: zh, en, ja, ko, es, th, pt,
     * zhHant. Changing one order without the other swaps languages on the receiving side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zh)
        parcel.writeString(en)
        parcel.writeString(ja)
        parcel.writeString(ko)
        parcel.writeString(es)
        parcel.writeString(th)
        parcel.writeString(pt)
        parcel.writeString(zhHant)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiLangText> {
        override fun createFromParcel(parcel: Parcel): MultiLangText {
            return MultiLangText(parcel)
        }

        override fun newArray(size: Int): Array<MultiLangText?> {
            return arrayOfNulls(size)
        }
    }
}
