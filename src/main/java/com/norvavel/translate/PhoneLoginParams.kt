/*
 * Holds the parameters for a phone sign-in request. These are a caller-supplied tk and login flag,
 * plus fixed package, version, channel and ch values, with value equality over all of them.
 */
package com.norvavel.translate

class PhoneLoginParams(
    val tk: String,
    val isLogined: Boolean
) {
    val pkg: String = "com.norvavel.translate"
    val versionCode: Int = 1055
    val versionName: String = "1.5.1"
    val phoneChannel: String = "common"
    val ch: String = "cn"

    /** The sign-in server's app key and token (the pkg and tk query values), as the request builders read them. */
    val appId: String get() = pkg
    val secret: String get() = tk

    /**
     * Mixes every field in the order equals checks them, using the usual 31 multiplier, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = pkg.hashCode()
        result = 31 * result + versionCode
        result = 31 * result + versionName.hashCode()
        result = 31 * result + phoneChannel.hashCode()
        result = 31 * result + tk.hashCode()
        result = 31 * result + ch.hashCode()
        result = 31 * result + (if (isLogined) 1 else 0)
        return result
    }

    /**
     * The other five fields are constants, so in practice two instances are equal exactly when tk
     * and isLogined match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneLoginParams) return false

        if (pkg != other.pkg) return false
        if (versionCode != other.versionCode) return false
        if (versionName != other.versionName) return false
        if (phoneChannel != other.phoneChannel) return false
        if (tk != other.tk) return false
        if (ch != other.ch) return false
        if (isLogined != other.isLogined) return false

        return true
    }

    override fun toString(): String {
        return "PhoneLoginParams(pkg=$pkg, versionCode=$versionCode, versionName=$versionName, phoneChannel=$phoneChannel, tk=$tk, ch=$ch, isLogined=$isLogined)"
    }
}
