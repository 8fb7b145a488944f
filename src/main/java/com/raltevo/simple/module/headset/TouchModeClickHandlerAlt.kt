/*
 * Runs the same gated tap flow as TouchModeClickHandler: permissions, then network, feature
 * access, VIP or free allowance, and login. The difference is that it records into the footer
 * layout. A missing footer or a failed startRecording does not end the click here; the listening
 * dialog is still created if needed and shown. Each failed gate earlier in the chain leads to a
 * permission request, a toast, the VIP page or the login prompt.
 */
package com.raltevo.simple.module.headset

import android.Manifest
import android.os.Build
import android.view.View

import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.Feature2
import com.norvavel.translate.FeatureAccessChecker
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.VipHelper
import com.norvavel.translate.VoiceListeningDialog
import com.raltevo.simple.R

class TouchModeClickHandlerAlt(private val fragment: HeadsetTranslateModeTouchFragment) : Function1<View, Unit> {


    override fun invoke(view: View) {
        val audioPermission = CoroutineHelper.hasPermission(fragment.context, Manifest.permission.RECORD_AUDIO)
        // Below Android 13 (API 33), WRITE_EXTERNAL_STORAGE must also be held; on 13 and above
        // only RECORD_AUDIO is checked.
        val storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(fragment.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (audioPermission && storagePermission) {
            val networkAvailable = NetworkUtils.isNetworkAvailable(fragment.requireContext())
            if (!networkAvailable) {
                (MiscUtils.showToastResourceOffset(R.string.login_no_net_hint))
            } else {
                val hasAccess = FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_TOUCH)
                if (hasAccess) {
                    val isVip = LoginHelper.isVip()

                    // Either VIP status or remaining free-translation allowance is enough to reach
                    // the login check.
                    if (isVip || TextLanguageManager.getInstance().canUseFreeTranslation()) {
                        val isLoggedIn = LoginHelper.isLoggedIn()

                        if (isLoggedIn) {
                            // Prepared before startRecording is attempted.
                            fragment.initSpeechHandler()
                            val footer = fragment.binding?.footerLayout
                            // startRecording is skipped when the footer is null. If either check
                            // fails, playback is not stopped and contentView stays unchanged, but
                            // execution continues to the dialog below.
                            if (footer != null && fragment.startRecording()) {
                                fragment.stopAllPlayback()
                                fragment.contentView = footer
                            }

                            // Lazily created and then reused across clicks.
                            if (fragment.recordDialog == null) {
                                fragment.recordDialog = VoiceListeningDialog.newInstance()
                            }

                            val dialog = fragment.recordDialog
                            if (dialog != null) {
                                dialog.showDialog(fragment.childFragmentManager, fragment.dialogListener)
                            } else {
                                return
                            }
                        } else {
                            val activity = fragment.requireActivity()
                            LoginHelper.requireLoginSimple(activity, "耳机翻译")
                        }
                    } else {
                        val activity = fragment.activity
                        if (activity != null) {
                            // Shown only while the fragment is still attached to an activity.
                            VipHelper.startVipOrSubActivity(activity, "headset_translator")
                        } else {
                            return
                        }
                    }
                }
            }
        } else {
            // A missing permission ends the click before the network or account checks run.
            fragment.requestRecordPermission()
        }
    }
}
