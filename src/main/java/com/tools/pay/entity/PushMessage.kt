/*
 * Message model that Gson fills from JSON and that can be passed as either Parcelable or
 * Serializable. The parcel constructor and writeToParcel mirror each other field by field, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.tools.pay.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PushMessage : Parcelable, Serializable {
    constructor()
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        // readString can return null, and id falls back to an empty string so that it stays
        // non-null.
        id = parcel.readString() ?: ""
        title = parcel.readString()
        msg = parcel.readString()
        msgType = parcel.readString()
        noticeTime = parcel.readString()
        read = parcel.readInt()
    }

    @SerializedName(value = "id")
    var id: String = ""

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "msg")
    var msg: String? = null

    @SerializedName(value = "msgType")
    var msgType: String? = null

    @SerializedName(value = "noticeTime")
    var noticeTime: String? = null

    /**
     * isRead() treats only 1 as read, so 0 and any other value count as unread.
     */
    @SerializedName(value = "isRead")
    var read: Int = 0

    fun isRead(): Boolean {
        return read == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeString(msgType)
        parcel.writeString(noticeTime)
        parcel.writeInt(read)
    }

    companion object CREATOR : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(parcel: Parcel): PushMessage {
            return PushMessage(parcel)
        }

        override fun newArray(size: Int): Array<PushMessage?> {
            return arrayOfNulls(size)
        }
    }
}
