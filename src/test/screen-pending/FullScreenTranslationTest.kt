package com.raltevo.simple.module.floatwindow

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageSettings
import com.raltevo.simple.R
import com.raltevo.simple.accessible.AppAccessibilityService
import com.raltevo.simple.bean.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServers

/**
 * Job 13 (full-screen translation): the floating ball's menu item reads another app's window
 * through the accessibility service, and each of its texts comes back translated over it.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenTranslationTest {
    @Test
    fun aWindowsTextIsTranslatedIntoTheOverlay() {
        StandInServers.start()
        // The languages the screen translation page stores.
        LanguageSettings.instance.putString("screen_source_language", JsonUtils.bean2Json(Language("en", "English")))
        LanguageSettings.instance.putString("screen_target_language", JsonUtils.bean2Json(Language("fr", "French")))
        // Another app's window as the accessibility service sees it.
        val accessibility = Robolectric.setupService(AppAccessibilityService::class.java)
        val root = AccessibilityNodeInfo.obtain().apply { className = "android.widget.FrameLayout"; isVisibleToUser = true }
        val text = AccessibilityNodeInfo.obtain().apply {
            className = "android.widget.TextView"; this.text = "Good morning"; isVisibleToUser = true
            setBoundsInScreen(Rect(10, 100, 500, 160))
        }
        shadowOf(root).addChild(text)
        shadowOf(accessibility).setRootInActiveWindow(root)

        val service = Robolectric.setupService(FloatButtonService::class.java)
        service.floatButtonView!!.performClick()
        idle()
        service.bollView!!.findViewById<View>(R.id.item_full_screen).performClick()

        val overlay = service.floatFullTranslateLayout!!
        repeat(200) {
            idle()
            if (texts(overlay).isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        assertEquals(listOf("[fr] Good morning"), texts(overlay))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(overlay: FloatFullTranslateLayout) =
        (0 until overlay.childCount).map { overlay.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
}
