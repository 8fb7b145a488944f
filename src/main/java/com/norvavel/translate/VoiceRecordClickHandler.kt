/*
 * Handles the voice-record button. It first checks record permission, then reports a click
 * analytics event. It then gates the feature on access, VIP status, network and login before it
 * hands off to a child-dialog action.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View

class VoiceRecordClickHandler(private val fragment: VoiceTranslationFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context

        // Without permission it only requests it and returns, so the user must tap again after
        // granting it.
        if (!fragment.hasRecordPermissions(context)) {
            fragment.ensureRecordPermission()
            return
        }

        // Handle analytics for the click
        fragment.leftLanguage?.let { leftLang ->
            val timestamp = System.currentTimeMillis()
            // Reached only when a left language is set. The record entry reported is the
            // source-language button label.
            val buttonText = fragment.getString(R.string.str_src_lang_text)
            val sourceLang = leftLang.name
            val targetLang = fragment.rightLanguage.name

            AnalyticsHelper.reportEventWithBundle(AppContextHolder.appContext, "voice_record_bt_click", Bundle().apply {
                putString("source_language", sourceLang)
                putString("target_language", targetLang)
                putString("record_entry", buttonText)
            })
        }

        // Check feature access, VIP state, network and login before starting
        if (FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE)) {
            // A user without VIP access is sent to the VIP or subscription screen, provided the
            // activity is attached.
            if (!VipHelper.hasAccess()) {
                fragment.activity?.let { VipHelper.startVipOrSubActivity(it, "voice_translator") }
                return
            }

            if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                MiscUtils.showToastResourceOffset(R.string.app_no_net)
                return
            }

            val cs = ShowChildDialogAction(fragment)
            LoginHelper.instance.requireLogin(fragment.requireActivity(), "语音翻译",cs)
        }
    }
}
