// Stand-in for the com.media.picker image picker (not served): what the picker is asked for.
package com.media.picker

import android.os.Parcel
import android.os.Parcelable

class PickerConfig() : Parcelable {
    /** 1 picks one image, anything else several. */
    var selectMode: Int = 3
    var maxCount: Int = 9
    var showCamera: Boolean = false
    var spanCount: Int = 3
    var closeOnSelect: Boolean = false
    var hideSelect: Boolean = false
    var position: Int = 0

    val singleMode: Boolean
        get() = selectMode == 1

    private constructor(p: Parcel) : this() {
        selectMode = p.readInt()
        maxCount = p.readInt()
        showCamera = p.readInt() == 1
        spanCount = p.readInt()
        closeOnSelect = p.readInt() == 1
        hideSelect = p.readInt() == 1
        position = p.readInt()
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(selectMode)
        p.writeInt(maxCount)
        p.writeInt(if (showCamera) 1 else 0)
        p.writeInt(spanCount)
        p.writeInt(if (closeOnSelect) 1 else 0)
        p.writeInt(if (hideSelect) 1 else 0)
        p.writeInt(position)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickerConfig> {
        override fun createFromParcel(p: Parcel) = PickerConfig(p)
        override fun newArray(size: Int) = arrayOfNulls<PickerConfig>(size)
    }
}
