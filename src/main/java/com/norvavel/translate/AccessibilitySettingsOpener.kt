/*
 * Opens the system accessibility settings for one of the app's own services, from an activity or
 * any other context.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

object AccessibilitySettingsOpener {
    /**
     * Opens the system's accessibility settings with the app's service highlighted, so the user
     * can switch it on.
     */
    fun openAccessibilitySettings(context: Context, serviceClass: Class<*>) {
        // flattenToString gives "package/ClassName", the app's package joined to the service's
        // full class name.
        val component = ComponentName(context.packageName, serviceClass.name).flattenToString()
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            .putExtra(":settings:fragment_args_key", component)
            .putExtra(":settings:show_fragment_args", Bundle().apply { putString(":settings:fragment_args_key", component) })
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so only non-activity contexts get the flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
