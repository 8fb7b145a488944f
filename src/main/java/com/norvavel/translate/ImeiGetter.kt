/*
 * Implemented as a no-argument function object. Each invoke queries TelephonyManager again, and
 * nothing is cached.
 */
package com.norvavel.translate

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.jywell.phonelogin.PhoneLoginHelper

/**
 * 获取设备 IMEI。
 *
 * 仅在 Android 10 以下通过反射调用 [TelephonyManager] 的 getImei，
 * 其他情况或调用失败时返回空字符串。
 */
object ImeiGetter : Function0<String> {

    override fun invoke(): String {
        var imei = ""
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val tm = PhoneLoginHelper.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val getImei = tm.javaClass.getMethod("getImei")
                // A null result fails this cast. That exception, like a permission error, is
                // swallowed, and the empty string is returned.
                imei = getImei.invoke(tm) as String
            }
        } catch (ignored: Exception) {
        }
        return imei
    }
}
