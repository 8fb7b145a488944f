/*
 * Holds a user record that Gson fills from the keys named in each SerializedName. Integer flags
 * stay private and are read through Boolean views where only 1 means true, and the VIP expiry
 * timestamp is shown as a date string.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class User(
    @SerializedName("id") var id: String = "",
    @SerializedName("bizId") var bizId: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("nickName") var nickName: String? = "",
    @SerializedName("avatar") var avatar: String? = "",
    @SerializedName("isVip") private var vip: Int = 0,
    @SerializedName("isOld") private var isOld: Int = 0,
    @SerializedName("isForeverVip") private var foreverVip: Int = 0,
    @SerializedName("vipExpireTime") var vipExpireTimeTimestamp: Long = 0,
    @SerializedName("openId") var openId: String? = null,
    @SerializedName("paymentThirdPlatformUserId")
    var paymentThirdPlatformUserId: String? = null,
    @SerializedName("phoneNum") var phoneNum: String? = null,
    @SerializedName("createTime") var createTime: String? = null
) {
    companion object {
        /**
         * Shared by every User; it formats epoch milliseconds as year/month/day in the JVM's
         * default time zone.
         */
        private val format = SimpleDateFormat("yyyy/MM/dd")
    }
    /**
     * Marked transient, so Gson skips it by default; it stays false unless code sets it after
     * parsing.
     */
    @Transient
    var isNewUser: Boolean = false
    val isVip: Boolean
        get() = vip == 1
    /**
     * Treats the Long as epoch milliseconds; for example, 0 gives 1970/01/01 in UTC.
     */
    val expireTime: String
        get() = format.format(vipExpireTimeTimestamp)
    val isForeverVip: Boolean
        get() = foreverVip == 1

    /** Whether the user's subscription renews itself (the settings screen marks it); 1 is true, as for isVip. */
    @SerializedName("isRenewal")
    private var renewal: Int = 0
    val isRenewal: Boolean
        get() = renewal == 1
}
