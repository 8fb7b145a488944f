package com.norvavel.translate

import android.content.SharedPreferences
import com.base.subscribe.SubInitManager
import com.jywell.phonelogin.PhoneLoginHelper

abstract class PrefsStore(status: Int) {
    // status 1 uses the phone-login device store, anything else the subscribe module's named store
    val prefs: SharedPreferences =
        if (status != 1) {
            // prefsName() runs during construction, before subclass fields are initialized, so it
            // must not depend on them.
            SubInitManager.getAppContext().getSharedPreferences(prefsName(), 0)
        } else {
            PhoneLoginHelper.getApplication()
                .getSharedPreferences("sp_phone_login_device_uuid", 0)
        }

    abstract fun prefsName(): String
}
