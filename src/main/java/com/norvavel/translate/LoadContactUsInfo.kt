package com.norvavel.translate

import android.text.TextUtils
import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.module.setting.SettingActivity

class LoadContactUsInfo(private val activity: SettingActivity) {

    /**
     * Returns null without fetching when both values are non-empty. If either is empty or null,
     * the fetch runs. getSimpleClassName runs on both paths.
     */
    suspend fun load(): ContactUsInfoBean? {
        val nickName = activity.cachedNickName
        val language = activity.selectedLanguage
        return if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(language)) {
            // Both values are already cached: nothing to fetch
            activity.getSimpleClassName()
            null
        } else {
            activity.getSimpleClassName()
            activity.itemAdapter.fetchContactUsInfo()
        }
    }
}
