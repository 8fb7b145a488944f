/*
 * Carries source and target lines with their language codes, and makes them Parcelable by writing
 * both lists and then both codes, which CREATOR reads back in that same order.
 */
package com.raltevo.simple.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 翻译结果要显示的内容
 */
data class TranslateShowBean(
    val source: List<String>,
    val target: List<String>,
    val sourceCode: String,
    val targetCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(source)
        parcel.writeStringList(target)
        parcel.writeString(sourceCode)
        parcel.writeString(targetCode)
    }

    companion object CREATOR : Parcelable.Creator<TranslateShowBean> {
        override fun createFromParcel(parcel: Parcel): TranslateShowBean {
            // Each list comes back as a new ArrayList, and !! relies on writeToParcel having
            // stored non-null lists and codes.
            return TranslateShowBean(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TranslateShowBean?> {
            return arrayOfNulls(size)
        }
    }
}
