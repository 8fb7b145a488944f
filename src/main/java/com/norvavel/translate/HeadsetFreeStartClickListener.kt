/*
 * Handles the start tap on the headset free-mode fragment. With microphone permission (and storage
 * write permission before Android 13), it checks network, feature access, VIP or free-translation
 * allowance, and login in that order. It then starts recognition only if the fragment is playing
 * and the speech controller is ready. Without the permissions it launches a permission-check
 * coroutine in the fragment's lifecycle scope instead.
 */
package com.norvavel.translate

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.raltevo.simple.MyApplication
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HeadsetFreeStartClickListener(private val fragment: HeadsetTranslateModeFreeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val ht = fragment
        fun hasRecordAudioPermission(): Boolean {
            val context = ht.context
            return hasPermission(context, "android.permission.RECORD_AUDIO")
        }

        fun hasWriteExternalStoragePermission(): Boolean {
            val context = ht.context
            // On API 33 (Tiramisu) and above, the storage check always passes, so only
            // RECORD_AUDIO decides there.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        fun checkMicPermission(): Boolean {
            return hasRecordAudioPermission() && hasWriteExternalStoragePermission()
        }
        val fragment = ht
        if (checkMicPermission()) {
            // With no network only a toast is shown; a failed feature-access check falls through
            // without any action here.
            if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.network_error)
            } else if (FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_FREE)) {
                // Users who are neither VIP nor allowed free translation are sent to the VIP or
                // subscription screen with the tag headset_translator, but only if the fragment
                // has an activity.
                if (LoginHelper.isVip() || TextLanguageManager.getInstance().canUseFreeTranslation()) {
                    if (LoginHelper.isLoggedIn()) {
                        // Feature access is checked a second time here. If the state is not
                        // STATE_PLAYING or the controller is not ready, the tap does nothing.
                        if (fragment.playState == fragment.STATE_PLAYING && FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_FREE) && fragment.speechController.isReady) {
                            fragment.playStartTime = System.currentTimeMillis()
                            val app = MyApplication.instance
                            AnalyticsHelper.reportEventWithBundle(app, "headset_mode_free", null)
                            fragment.resetCurrentPlay()
                            // The state moves to STATE_PAUSED before recognition starts, so a
                            // repeated tap fails the STATE_PLAYING test unless the state is set
                            // back.
                            fragment.playState = fragment.STATE_PAUSED
                            fragment.speechController.startRecognition()
                            val currentFragment1 = ht
                            val view1 = currentFragment1.binding
                            val titleText = view1?.titleText
                            // When binding is null, the title and empty-container visibility
                            // changes are skipped.
                            titleText?.visibility = View.GONE
                            val currentFragment2 = ht
                            val view2 = currentFragment2.binding
                            val emptyContainer = view2?.emptyContainer
                            emptyContainer?.visibility = View.VISIBLE
                        }
                    } else {
                        val activity = fragment.requireActivity()
                        LoginHelper.requireLoginSimple(activity, "耳机翻译")
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        VipHelper.startVipOrSubActivity(activity, "headset_translator")
                    }
                }
            }
        } else {
            val lifecycleScope = fragment.lifecycleScope
            val mainDispatcher = AppDispatchers.main
            // Runs the permission check on the main dispatcher, failures go to ErrorToastAction
            val request = CoroutineRequest<Any?>()
            request.block = HeadsetFreePermissionCheck(ht, null)
            request.onError = ErrorToastAction
            lifecycleScope.launch(RequestExceptionHandler(request), block = RequestCoroutine(mainDispatcher, request, null))
        }
    }
}
