package com.norvavel.translate

import android.text.TextUtils
import com.raltevo.simple.bean.ContactUsInfoBean

class ContactUsSuspendLambda(val viewModel: SettingsFragment) {
    // Fetches the contact info only when it is not already held in memory
    suspend fun invoke(): ContactUsInfoBean? {
        // TextUtils.isEmpty is also true for null. If both values are already present, this
        // returns null, so callers must keep the existing values.
        if (TextUtils.isEmpty(viewModel.phoneNumber)
            || TextUtils.isEmpty(viewModel.customTime)
        ) {
            return viewModel.speedHolder.fetchContactUsInfo()
        } else {
            return null
        }
    }
}
