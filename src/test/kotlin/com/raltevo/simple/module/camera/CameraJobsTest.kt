package com.raltevo.simple.module.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import com.norvavel.translate.AppDatabaseHolder
import com.norvavel.translate.TextLanguageManager
import android.view.View
import com.raltevo.simple.MainActivity
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.splash.SplashActivity
import org.robolectric.shadows.ShadowDialog
import com.raltevo.simple.module.camera.preview.CameraTranslationActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.module.camera.result.CropImageActivity
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.StandInServers
import java.io.File
import java.time.Duration

/**
 * The camera jobs from the start: the camera page's album button picks a picture the test made
 * (the host has no camera device), which is cropped, read by the OCR stand-in (tesseract) and
 * translated; the result screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CameraJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StandInServers.start()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun idleUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done() && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
            idle()
        }

        fun photoWithText(text: String, name: String = "photo.png"): File {
            val bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                drawText(text, 40f, 150f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 90f })
            }
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** The start (privacy prompt accepted) -> Main -> the camera tile -> the camera page, its mode tab chosen (throttled taps come a while after the screen shows). */
        fun openCamera(tab: Int = 0): Pair<CameraTranslationActivity, CameraTranslationFragment> {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
            val mainIntent = StartApp.waitForNext(splash)
            assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
            idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.binding!!.headerLayout.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(CameraTranslationActivity::class.java.name, intent.component!!.className)
            val camera = Robolectric.buildActivity(CameraTranslationActivity::class.java, intent).setup().get()
            idle()
            val fragment = camera.supportFragmentManager.fragments.filterIsInstance<CameraTranslationFragment>().single()
            if (tab != 0) fragment.binding!!.preview.indicator.getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return camera to fragment
        }

        /** The album button opens the gallery; the gallery answers with the picture. */
        fun pickFromAlbum(camera: CameraTranslationActivity, fragment: CameraTranslationFragment, picture: File): Intent {
            fragment.binding!!.preview.translateButton.performClick()
            idle()
            val pick = shadowOf(camera).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            idle()
            return shadowOf(camera).nextStartedActivity
        }

        /** The crop page's confirm button, after the picture shows. */
        fun confirmCrop(cropIntent: Intent): Intent {
            assertEquals(CropImageActivity::class.java.name, cropIntent.component!!.className)
            val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
            idleUntil { crop.binding?.cropImageView?.drawable != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            crop.binding!!.cancelText.performClick()
            var next: Intent? = null
            idleUntil { shadowOf(crop).peekNextStartedActivity()?.also { next = it } != null }
            return next!!
        }
    }

    @Test
    fun photoFromTheAlbumIsReadTranslatedAndKept() {
        val (camera, fragment) = openCamera()
        val resultIntent = confirmCrop(pickFromAlbum(camera, fragment, photoWithText("HELLO WORLD")))
        assertEquals(CameraResultActivity::class.java.name, resultIntent.component!!.className)

        val used = TextLanguageManager.instance.getRemainingFreeCount()
        val result = Robolectric.buildActivity(CameraResultActivity::class.java, resultIntent).setup().get()
        idleUntil { result.viewModel2.isLoading.value == false }
        val original = result.viewModel2.joinOriginalText(" ").orEmpty()
        val translated = result.viewModel2.joinTranslatedText(" ").orEmpty()
        assertTrue(original, original.uppercase().contains("HELLO"))
        assertTrue(translated, translated.startsWith("[") && translated.uppercase().contains("HELLO"))
        assertTrue(File(result.viewModel2.cameraTranslation.translationImage!!).exists())
        assertEquals(used - 1, TextLanguageManager.instance.getRemainingFreeCount())
        val kept = runBlocking { AppDatabaseHolder.cameraTransDao.getAllFlow().first() }
        assertTrue(kept.any { it.mode == 0 && it.data.uppercase().contains("HELLO") })
    }
}
