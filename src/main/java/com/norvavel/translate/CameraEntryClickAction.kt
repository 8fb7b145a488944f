/*
 * Click handler for MainActivity that logs a "camera_translation_click" event, then opens
 * CameraTranslationActivity with a plain explicit intent that carries no extras.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.MainActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationActivity

class CameraEntryClickAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventTracker.reportEvent("camera_translation_click", null)

        CameraTranslationActivity.DEFAULT_MODE
        val intent = Intent(activity, CameraTranslationActivity::class.java)

        activity.startActivity(intent)
    }
}
