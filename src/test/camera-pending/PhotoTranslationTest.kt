package com.raltevo.simple.module.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.simple.MainActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.module.camera.result.CropImageActivity
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 4: a photo picked from the gallery is cropped, recognised and translated. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslationTest {

    private fun photoWithText(text: String): Uri {
        val bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 40f, 150f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 90f })
        }
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun idleUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedPhotoIsRecognisedAndTranslatedOnTheResultScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.headerLayout.performClick()
        val cameraIntent = shadowOf(main).nextStartedActivity
        assertEquals(CameraTranslationActivity::class.java.name, cameraIntent.component!!.className)

        val camera = Robolectric.buildActivity(CameraTranslationActivity::class.java, cameraIntent).setup().get()
        val fragment = camera.supportFragmentManager.fragments.filterIsInstance<CameraTranslationFragment>().single()
        fragment.galleryLauncher.launch("")
        val pick = shadowOf(camera).nextStartedActivityForResult
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photoWithText("HELLO WORLD")))

        val cropIntent = shadowOf(camera).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, cropIntent.component!!.className)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        idleUntil { crop.binding?.cropImageView?.drawable != null }
        crop.binding!!.cancelText.performClick()
        var resultIntent: Intent? = null
        idleUntil { shadowOf(crop).peekNextStartedActivity()?.also { resultIntent = it } != null }
        assertEquals(CameraResultActivity::class.java.name, resultIntent!!.component!!.className)

        val result = Robolectric.buildActivity(CameraResultActivity::class.java, resultIntent).setup().get()
        idleUntil { result.viewModel2.isLoading.value == false }
        val original = result.viewModel2.joinOriginalText(" ").orEmpty()
        val translated = result.viewModel2.joinTranslatedText(" ").orEmpty()
        assertTrue(original, original.uppercase().contains("HELLO"))
        assertTrue(translated, translated.contains("HELLO") && translated.startsWith("["))
        assertTrue(File(result.viewModel2.cameraTranslation.translationImage!!).exists())
    }
}
