package com.raltevo.simple.module.camera.result

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import com.norvavel.translate.AppGlobals
import com.norvavel.translate.AppRequestParams
import com.raltevo.simple.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.StandInServers
import java.io.File

/** Photo translation, crop step: "auto crop" sends the photo to the document-detection service and sets the corners it answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The stand-in serves HTTPS with the JDK's TLS; Conscrypt as the sandbox's provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
class CropDocumentDetectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = StandInServers.start()
    }

    @Before
    fun appGlobals() {
        AppGlobals.application = RuntimeEnvironment.getApplication()
        AppGlobals.params = AppRequestParams(tk = "test-device")
    }

    @Test
    fun autoCropSetsThePageCornersTheServiceFinds() {
        val viewModel = CropViewModel()
        val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        viewModel.setSourceBitmap(photo, null)
        viewModel.autoCrop()
        StartApp.waitFor("the detection", 30) {
            viewModel.stateLiveData.value is CropViewModel.CropState.Detected || viewModel.stateLiveData.value is CropViewModel.CropState.NoDocument
        }
        val state = viewModel.stateLiveData.value
        val corners = (state as? CropViewModel.CropState.Detected)?.cropPoints?.toList()
        assertEquals(listOf(Point(0, 0), Point(400, 0), Point(400, 300), Point(0, 300)), corners)
    }

    /** The rotate button tapped before the photo shows, or when it can't be read, leaves the crop page as it is. */
    @Test
    fun rotateBeforeThePhotoShowsLeavesTheCropPageOpen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CropImageActivity::class.java).putExtra("key_res_img_path", File(app.cacheDir, "gone.png").path)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
        StartApp.pastTapThrottle()
        crop.binding!!.resetButton.performClick()
        assertEquals(0, crop.viewModel.rotation)
        assertFalse(crop.isFinishing)
    }
}
