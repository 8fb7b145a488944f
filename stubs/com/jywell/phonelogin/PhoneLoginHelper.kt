// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: keeps the app's
// settings and callback and opens the sign-in page; no carrier one-key login is available here, so
// the SMS page is shown.
package com.jywell.phonelogin

import android.app.Activity
import android.app.Application
import com.norvavel.translate.KeyParams
import com.norvavel.translate.PhoneLoginCallback
import com.norvavel.translate.PhoneLoginParams
import com.norvavel.translate.ProtocolParams

object PhoneLoginHelper {
    lateinit var application: Application
    lateinit var params: PhoneLoginParams
    lateinit var mProtocolParams: ProtocolParams
    var keyParams: KeyParams? = null
    var isLogPrint = false
    var mShowPrivateDialogForHuawei = false
    var isHideOneKeyUI = true
    var mCurrentCarrierName = ""
    var mPlCallback: PhoneLoginCallback? = null
    private var bottomBtnShow: List<Pair<Boolean, Boolean>?> = emptyList()

    fun init(app: Application, params: PhoneLoginParams, logPrint: Boolean, keyParams: KeyParams, protocolParams: ProtocolParams) {
        application = app
        this.params = params
        isLogPrint = logPrint
        this.keyParams = keyParams
        mProtocolParams = protocolParams
    }

    fun setShowPrivateDialogForHuawei(show: Boolean) {
        mShowPrivateDialogForHuawei = show
    }

    fun setBottomBtnShow(vararg shows: Pair<Boolean, Boolean>?) {
        bottomBtnShow = shows.toList()
    }

    fun setLoginCallBack(callback: PhoneLoginCallback?) {
        mPlCallback = callback
    }

    fun startOneKeyLogin(activity: Activity) {
        mPlCallback?.onFirst("sms_login")
    }

    fun closeLoginPage() {
    }
}
