/*
 * Handles the voice record button. Without record permission it only asks for that permission.
 * With permission it logs an analytics event when a source language is set. Then, if the voice
 * feature check passes, it gates on VIP access, network and login before ShowDialogAction runs.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View

class VoiceRecordClick(private val fragment: VoiceTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        val fragment2 = fragment
        if (fragment2.hasRecordPermissions(context)) {
            val leftLanguage = fragment2.leftLanguage
            if (leftLanguage != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val string = fragment2.getString(R.string.str_target_lang_text)
                val name: String = leftLanguage.name
                val name2: String = fragment2.rightLanguage.name
                val bundle = Bundle()
                bundle.putString("source_language", name)
                bundle.putString("target_language", name2)
                bundle.putString("record_entry", string)
                AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context, "voice_record_bt_click", bundle)
            }
            if (FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE)) {
                // Sends non-VIP users to the VIP or subscription screen, or does nothing if the
                // fragment has no activity.
                if (!VipHelper.hasAccess()) {
                    val activity = fragment2.activity
                    if (activity != null) {
                        VipHelper.startVipOrSubActivity(activity, "voice_translator")
                        return
                    }
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(fragment2.requireContext())) {
                    MiscUtils.showToastResourceOffset(R.string.ts_net_error)
                    return
                }
                val activity = fragment2.requireActivity()
                val action = ShowDialogAction(fragment)
                // Passes ShowDialogAction to requireLogin rather than running it directly.
                LoginHelper.requireLogin(activity, "语音翻译", action)
                return
            }
            return
        }
        fragment2.ensureRecordPermission()
    }
}
