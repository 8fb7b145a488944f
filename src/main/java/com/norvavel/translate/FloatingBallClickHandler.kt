/*
 * Toggles the screen-translation floating ball on click. When the ball is enabled, the click stops
 * the float button service and shows the off state. Otherwise it logs an open event. It then
 * refuses with a toast if the subtitle float service is running. It starts the ball if overlay
 * permission is held. If neither applies, it shows the permission popup and logs that it appeared.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService

/**
 * 悬浮球按钮点击事件监听器
 */
class FloatingBallClickHandler(val activity: ScreenTranslationActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.isFloatWindowEnabled) {
            activity.stopService(Intent(activity, FloatButtonService::class.java))
            activity.updateFloatButtonUi(false)
        } else {
            AnalyticsTracker2.reportEvent(AppContextHolder.context, "screen_translation_floatingball_open_click", null)
            // The subtitle service takes precedence, so the ball won't start while it runs, even
            // with permission.
            if (SubtitleFloatService.isRunning) {
                MiscUtils.showToastResourceOffset(R.string.sub_trans_service_running_tips)
            } else if (activity.hasOverlayPermission()) {
                activity.startFloatButtonService()
            } else {
                activity.popupDialog.show()
                // Refreshed right after showing, so the popup reflects the current permission
                // state.
                activity.popupDialog.updatePermissionState()
                AnalyticsTracker2.reportEvent(AppContextHolder.context, "screen_translation_permission_popup_show", null)
            }
        }
    }
}
