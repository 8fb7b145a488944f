package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.raltevo.simple.MyApplication

/** The app's activity base, under the name the VIP dialogs check their host against. */
typealias XMActivity = BaseBindingActivity<*>

/** The app class, under the name the VIP dialogs read its request codes from. */
typealias TranslationApplication = MyApplication

/** Request code of the notification settings page opened from the VIP success dialog's push tip. */
val MyApplication.Companion.REQUEST_NOTIFICATION: Int
    get() = 1001

object NotificationUtils {
    /** Opens the system page where the user turns this app's notifications on. */
    @JvmStatic
    fun openSettingsNotificationPermission(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        if (intent.resolveActivity(activity.packageManager) == null) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivityForResult(intent, requestCode)
    }
}
