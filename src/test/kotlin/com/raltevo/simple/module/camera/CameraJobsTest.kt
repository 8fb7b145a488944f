/*
 * Runs the camera translation flows end to end under Robolectric with native graphics. Each test
 * draws a picture containing known text, opens the camera page from the launched main screen, and
 * feeds the picture back either as an album-pick result or as a YUV analyzer frame. Every
 * following activity is built from the Intent the previous one started. The companion helpers
 * chain in order (openCamera, pickFromAlbum, confirmCrop), and each step idles the main looper or
 * polls with StartApp.waitFor, because recognition and translation finish off the main thread.
 * State crosses tests: the free-use count is reset around each test, Gallery.pictures is static,
 * and setPaid must be undone in a finally.
 */
package com.raltevo.simple.module.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.MediaStore
import com.google.gson.Gson
import com.media.picker.ui.MediaPickerActivity
import com.norvavel.translate.ImageResultDialog
import com.norvavel.translate.ModeStateViewModel
import com.norvavel.translate.ScanMode
import com.norvavel.translate.TranslateModeViewModel
import com.norvavel.translate.WordTranslationUiState
import com.raltevo.simple.bean.LoadState
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.norvavel.translate.AppDatabaseHolder
import com.norvavel.translate.TextLanguageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.camera.preview.CameraTranslationActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.module.camera.result.CropImageActivity
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import com.raltevo.simple.module.camera.result.direct.EditResultActivity
import com.raltevo.simple.module.camera.smear.SmearSelectActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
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
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import com.raltevo.simple.MlKitHost
import com.raltevo.simple.module.dictionary.DictionaryActivity
import com.raltevo.simple.module.dictionary.DictionaryFragment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.awt.image.BufferedImage
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/**
 * The photo jobs (photo, compare, smear, point-at-word, multi-photo) from the start: the camera page's album button picks a picture the test made
 * (the host has no camera device), which is cropped or smeared, read by the OCR stand-in
 * (tesseract) and translated; the result screens show it. Multi-photo picks through the
 * com.media.picker stand-in from a MediaStore the test provides. Point-at-word (7) gets a camera
 * that camera2 lists, and the test hands the app's analyzer a frame made from a picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CameraJobsTest {
    companion object {
        /**
         * Runs once per class, before any of its tests, so all tests in the class share the same
         * started servers.
         */
        @BeforeClass
        @JvmStatic
        fun startServers() = StandInServers.start()

        /**
         * Runs every main-looper task that is already due, without moving the clock; work posted
         * with a delay needs idleFor instead.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * Draws black text, size 90, at x 40 with its baseline at y 150 on a white 900×240 bitmap
         * and saves it as lossless PNG in the cache directory. Gallery reports the same 900×240
         * size for each file. A distinct name lets several pictures coexist, because a repeated
         * name overwrites the earlier file.
         */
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
            // Granted before any screen exists, so the camera page finds both storage permissions
            // already held when the album path runs.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val main = StartApp.launchMain().get()
            // The tile must start the camera page; the assertion fails if it starts anything else.
            main.binding!!.headerLayout.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(CameraTranslationActivity::class.java.name, intent.component!!.className)
            val camera = Robolectric.buildActivity(CameraTranslationActivity::class.java, intent).setup().get()
            idle()
            val fragment = camera.supportFragmentManager.fragments.filterIsInstance<CameraTranslationFragment>().single()
            // The tab is a child index in the indicator: the tests use 1 for compare, 2 for smear,
            // 3 for point-at-word and 4 for multi-photo, while 0 keeps the page's default photo
            // mode and clicks nothing.
            if (tab != 0) fragment.binding!!.preview.indicator.getChildAt(tab).performClick()
            // One second of simulated time passes so that the next tap is not dropped by the
            // throttle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return camera to fragment
        }

        /** The album button opens the gallery; the gallery answers with the picture. */
        fun pickFromAlbum(camera: CameraTranslationActivity, fragment: CameraTranslationFragment, picture: File): Intent {
            // In photo, compare and smear modes with free uses left, this button starts an
            // ACTION_PICK for a result. With the free count used up, it starts the subscription
            // page instead.
            fragment.binding!!.preview.translateButton.performClick()
            idle()
            val pick = shadowOf(camera).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // Answers the pick as a gallery would, with a file Uri as the result data. The camera
            // page then starts the crop or smear page, which is returned as the next started
            // activity.
            shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            idle()
            return shadowOf(camera).nextStartedActivity
        }

        /** The crop page's confirm button, after the picture shows. */
        fun confirmCrop(cropIntent: Intent): Intent {
            assertEquals(CropImageActivity::class.java.name, cropIntent.component!!.className)
            val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
            // The picture is decoded asynchronously, so the test polls until the crop view holds a
            // drawable, with 30 given as the wait limit.
            StartApp.waitFor("the crop picture", 30) { crop.binding?.cropImageView?.drawable != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            crop.binding!!.cancelText.performClick()
            var next: Intent? = null
            // peekNextStartedActivity leaves the Intent in the queue, unlike nextStartedActivity,
            // so repeated polls do not consume it. The copy captured in next is returned.
            StartApp.waitFor("the crop's next page", 30) { shadowOf(crop).peekNextStartedActivity()?.also { next = it } != null }
            return next!!
        }
    }

    /** A new install (and none left behind): Robolectric gives each test new preferences, the count's singleton keeps its cached value. */
    @Before
    @After
    fun newInstall() {
        // Replaces whatever count the singleton cached from an earlier test. Running it both
        // before and after each test keeps one test's usage from reaching the next, since only the
        // preferences are new per test.
        TextLanguageManager.instance.freeUsedCount = -1
    }

    @Test
    fun photoFromTheAlbumIsReadTranslatedAndKept() {
        val (camera, fragment) = openCamera()
        val resultIntent = confirmCrop(pickFromAlbum(camera, fragment, photoWithText("HELLO WORLD")))
        assertEquals(CameraResultActivity::class.java.name, resultIntent.component!!.className)

        // Read before the result page runs. If n uses remain here, the translation must leave
        // exactly n − 1.
        val used = TextLanguageManager.instance.getRemainingFreeCount()
        val result = Robolectric.buildActivity(CameraResultActivity::class.java, resultIntent).setup().get()
        // isLoading becomes false once recognition and translation have finished; 30 is the limit
        // passed to waitFor.
        StartApp.waitFor("the result", 30) { result.viewModel2.isLoading.value == false }
        val original = result.viewModel2.joinOriginalText(" ").orEmpty()
        val translated = result.viewModel2.joinTranslatedText(" ").orEmpty()
        assertTrue(original, original.uppercase().contains("HELLO"))
        // A translation begins with '[' and still contains the source word, which tells it apart
        // from the untranslated recognized text.
        assertTrue(translated, translated.startsWith("[") && translated.uppercase().contains("HELLO"))
        assertTrue(File(result.viewModel2.cameraTranslation.translationImage!!).exists())
        assertEquals(used - 1, TextLanguageManager.instance.getRemainingFreeCount())
        // first() takes the DAO flow's current list; a photo-mode entry is stored with mode 0,
        // while the smear result below carries 3.
        val kept = runBlocking { AppDatabaseHolder.cameraTransDao.getAllFlow().first() }
        assertTrue(kept.any { it.mode == 0 && it.data.uppercase().contains("HELLO") })

        // The edit page holds the translation, which it copies and shares.
        StartApp.pastTapThrottle()
        val edit = StartApp.open(result, result.binding!!.editButton, EditResultActivity::class.java)
        val shown = edit.binding!!.tvTargetText.text.toString()
        assertTrue(shown, shown.uppercase().contains("HELLO"))
        edit.binding!!.ivCopy.performClick()
        // The copy goes to the system clipboard, and its first item must equal the shown text
        // exactly.
        assertEquals(shown, (edit.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        edit.binding!!.ivShare.performClick()
        // The started Intent wraps the real share Intent in EXTRA_INTENT, as a chooser does, so
        // the inner Intent's text is the one checked.
        val share = shadowOf(edit).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(shown, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The result page's save button: the translated picture goes to the gallery; one gone from the disk is not reported as saved. */
    @Test
    fun savingTheTranslatedPictureReportsOnlyWhatWasSaved() {
        val (camera, fragment) = openCamera()
        val result = Robolectric.buildActivity(CameraResultActivity::class.java, confirmCrop(pickFromAlbum(camera, fragment, photoWithText("HELLO WORLD")))).setup().get()
        StartApp.waitFor("the result", 30) { result.viewModel2.isLoading.value == false }
        val saved = result.getString(R.string.ts_save_success)
        StartApp.pastTapThrottle()
        result.binding!!.translateButton.performClick()
        // The first save has the image on disk, so it must end with the success toast.
        StartApp.waitFor("the save", 10) { StartApp.lastToast() == saved }

        // With the image file deleted, the second save has nothing to write.
        File(result.viewModel2.cameraTranslation.translationImage!!).delete()
        // Kept by reference: the === check below proves that no new toast, and so no false
        // success, was shown.
        val before = ShadowToast.getLatestToast()
        val resolver = shadowOf(result.contentResolver)
        // The failed save is awaited until either a new content-resolver delete appears or a new
        // toast; the assertion then requires that the toast did not change.
        val deletes = resolver.deletedUris.size
        StartApp.pastTapThrottle()
        result.binding!!.translateButton.performClick()
        StartApp.waitFor("the failed save", 10) { resolver.deletedUris.size > deletes || ShadowToast.getLatestToast() !== before }
        assertTrue(ShadowToast.getLatestToast() === before)
    }

    /** The word lookup's state, made on the main thread while the camera is in photo mode: leaving word selection clears it. */
    @Test
    fun leavingWordSelectionClearsTheWordLookupState() {
        val modes = TranslateModeViewModel()
        val words = ModeStateViewModel(modes)
        // Locks the state so that it differs from a default WordTranslationUiState; without this
        // change the final equality would pass even if nothing were cleared.
        words.updateState { copy(isLocked = true) }
        modes.modeState.value = ScanMode.WORD_SELECTION
        // Idling between the two mode changes lets ModeStateViewModel see WORD_SELECTION and then
        // PHOTO as separate values, rather than only the last one.
        idle()
        modes.modeState.value = ScanMode.PHOTO
        idle()
        assertEquals(WordTranslationUiState(), words.state.value)
    }

    @Test
    fun compareModeListsEachLineBesideItsTranslation() {
        val (camera, fragment) = openCamera(tab = 1)
        val next = confirmCrop(pickFromAlbum(camera, fragment, photoWithText("GOOD MORNING")))
        assertEquals(CompareResultActivity::class.java.name, next.component!!.className)
        val compare = Robolectric.buildActivity(CompareResultActivity::class.java, next).setup().get()
        StartApp.waitFor("the compare result", 30) { compare.viewModel.isLoading.value == false }
        // getOrThrow fails the test with the stored error if the compare translation failed; each
        // region is one recognized line with its translation.
        val regions = compare.viewModel.translationResult.value!!.getOrThrow().regions!!
        assertTrue(regions.joinToString { it.originalText }.uppercase().contains("MORNING"))
        // One adapter row per region: every line is listed beside its translation, with no line
        // dropped or merged.
        assertEquals(regions.size, compare.regionAdapter.itemCount)
    }

    @Test
    fun smearedWordAloneIsTranslated() {
        val (camera, fragment) = openCamera(tab = 2)
        val smearIntent = pickFromAlbum(camera, fragment, photoWithText("TIGER"))
        assertEquals(SmearSelectActivity::class.java.name, smearIntent.component!!.className)
        val smear = Robolectric.buildActivity(SmearSelectActivity::class.java, smearIntent).setup().get()
        idle()
        val view = smear.binding!!.selectImage
        val t = SystemClock.uptimeMillis()
        // The middle row of the view, since the text of photoWithText lies around the middle of
        // its 240-pixel height.
        val y = view.height / 2f
        // A stroke across the middle of the picture, where the word is.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width * 0.1f, y, 0))
        // Moves through 50% and then 90% of the width; one DOWN-MOVE-UP sequence must produce
        // exactly one stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, view.width * 0.5f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, view.width * 0.9f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, view.width * 0.9f, y, 0))
        assertEquals(1, view.strokes.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This click submits the smeared area for cropping and translation.
        smear.binding!!.sizeText.performClick()
        val started = ArrayList<Intent>()
        StartApp.waitFor("the result page", 30) {
            // Drains every started Intent on each poll, because the smear page may start others
            // before the result page. Keeping all of them also gives the failure message the full
            // list.
            generateSequence { shadowOf(smear).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == CameraResultActivity::class.java.name }
        }
        val next = started.firstOrNull { it.component?.className == CameraResultActivity::class.java.name }
        assertTrue(started.toString(), next != null)
        val result = Robolectric.buildActivity(CameraResultActivity::class.java, next).setup().get()
        StartApp.waitFor("the result", 30) { result.viewModel2.isLoading.value == false }
        // modeValue 3 marks a smear result; photo results are stored with mode 0.
        assertEquals(3, result.viewModel2.cameraTranslation.modeValue)
        // The crop is a strip close round the word, which the OCR reads.
        val translated = result.viewModel2.joinTranslatedText(" ").orEmpty()
        assertTrue(translated, translated.startsWith("[") && translated.uppercase().contains("TIGER"))
    }

    @Test
    fun usedUpFreeCountSendsTheAlbumButtonToTheSubscriptionPage() {
        // Three uses after the reset leave no free uses in this test, so the album button must go
        // to the subscription page.
        repeat(3) { TextLanguageManager.instance.incrementFreeUsedCount() }
        val (camera, fragment) = openCamera()
        fragment.binding!!.preview.translateButton.performClick()
        idle()
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        // The extra names the camera translator as the place the subscription page was opened
        // from.
        assertEquals("camera_translator", next.getStringExtra("source"))
        // Draining the rest of the queue shows that no ACTION_PICK was started alongside the
        // subscription page.
        assertTrue(generateSequence { shadowOf(camera).nextStartedActivity }.none { it.action == Intent.ACTION_PICK })
    }

    @Test
    fun multiPhotoPicksTwoPicturesTranslatesEachAndCopiesOne() {
        // The list is static, so it is cleared to keep files from an earlier test out of the
        // picker; Gallery serves the entries in this order.
        Gallery.pictures.clear()
        Gallery.pictures += photoWithText("FIRST PAGE", "one.png")
        Gallery.pictures += photoWithText("SECOND PAGE", "two.png")
        // Registers Gallery under the authority "media", the one MediaStore URIs use, so the
        // picker's queries reach it.
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        val (camera, fragment) = openCamera(tab = 4)
        // Multi-photo is for VIPs: unpaid, the album button leads to the subscription page.
        fragment.binding!!.preview.translateButton.performClick()
        idle()
        assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        // setPaid(false) runs in the finally so the paid user does not leak into later tests, even
        // if the flow fails.
        setPaid(true)
        try {
            multiPhoto(camera, fragment)
        } finally {
            setPaid(false)
        }
    }

    /**
     * Only test code makes the billing stand-in's user paid (or unpaid again): the device's record on
     * the stand-in, when this test's class loader is the one serving (a test class of another
     * Robolectric sandbox may have started it first), and the user the pay SDK holds.
     */
    private fun setPaid(paid: Boolean) {
        // The first query makes sure the pay SDK has the device's user before the server record is
        // looked up by device token.
        runBlocking { PaySdk.queryUser() }
        // user() returns null when this class loader's server is not the one serving; the ?. then
        // skips the change, and only the SDK's user below carries the flag.
        StandInServers.user(PaySdk.getDeviceToken())?.addProperty("isVip", if (paid) 1 else 0)
        val user = runBlocking { PaySdk.queryUser() }!!
        // For paid, the SDK's user is rebuilt by a JSON round trip with isVip 1, so isVip() holds
        // even when the server record was not changed. For unpaid, the fresh query result is kept
        // as is.
        if (paid) PaySdk.userFlow.value = Gson().fromJson(Gson().toJsonTree(user).asJsonObject.apply { addProperty("isVip", 1) }, User::class.java)
        assertEquals(paid, PaySdk.isVip())
    }

    /** The device's gallery as MediaStore lists it: the pictures the test made. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with all pictures, whatever the URI, selection or sort order asked
         * for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // Per picture, _ID counts from 1 and DATE_ADDED runs 100, 99, …, so the first picture
            // listed is also the newest.
            pictures.forEachIndexed { i, file ->
                val values = mapOf(
                    MediaStore.Images.Media._ID to (i + 1L), MediaStore.Images.Media.DATA to file.absolutePath,
                    MediaStore.Images.Media.WIDTH to 900, MediaStore.Images.Media.HEIGHT to 240,
                    MediaStore.Images.Media.DISPLAY_NAME to file.name, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
                    MediaStore.Images.Media.DATE_ADDED to (100L - i), MediaStore.Images.Media.MIME_TYPE to "image/png",
                    MediaStore.Images.Media.SIZE to file.length(),
                )
                // The row follows the caller's projection order; a column missing from the map is
                // given null.
                cursor.addRow(projection!!.map { values[it] })
            }
            return cursor
        }
        /**
         * Read-only: type lookups, inserts, updates and deletes change nothing and report nothing.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val pictures = ArrayList<File>()
        }
    }


    private fun multiPhoto(camera: CameraTranslationActivity, fragment: CameraTranslationFragment) {
        // A second of simulated time before the tap, so the throttle accepts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding!!.preview.translateButton.performClick()
        idle()
        val pickerIntent = shadowOf(camera).nextStartedActivity
        assertEquals(MediaPickerActivity::class.java.name, pickerIntent.component!!.className)
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, pickerIntent).setup().get()
        idle()
        val grid = picker.binding.list
        // Both pictures from Gallery must be listed in the grid.
        assertEquals(2, grid.adapter!!.itemCount)
        // Taps the two cells and then done, so both pictures are handed on together.
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        picker.binding.selectDone.performClick()
        idle()

        val resultIntent = shadowOf(camera).nextStartedActivity
        assertEquals(MultiAlbumResultActivity::class.java.name, resultIntent.component!!.className)
        val result = Robolectric.buildActivity(MultiAlbumResultActivity::class.java, resultIntent).setup().get()
        // resultBeans is a static list on the activity class; index 0 holds the first page.
        val beans = MultiAlbumResultActivity.resultBeans
        // Only the first page is awaited; LOAD_SUC marks its translation as loaded.
        StartApp.waitFor("the first page's translation", 30) { beans[0].mState == LoadState.LOAD_SUC }
        // "1/2" means page one of the two pictures picked.
        assertEquals("1/2", result.binding!!.pageIndicator.text.toString())
        assertTrue(beans[0].mTranContent, beans[0].mTranContent!!.startsWith("[") && beans[0].mTranContent!!.uppercase().contains("PAGE"))
        assertTrue(File(beans[0].mCameraTranslation!!.translationImage!!).exists())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        result.binding!!.resultBtExport.performClick()
        idle()
        val export = result.supportFragmentManager.findFragmentByTag("CameraResultExportDialog") as ImageResultDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The export dialog's copy action must put the first page's translation on the clipboard,
        // which is compared against beans[0].
        export.dialog!!.findViewById<View>(R.id.cameraResultCopy).performClick()
        idle()
        val clip = (result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(beans[0].mTranContent, clip.getItemAt(0).text.toString())
    }

    /**
     * Point-at-word lookup from the start: word-selection mode, the finger held on the frame; the camera's frame
     * (a picture the test makes, as YUV) goes to the analyzer the app set, ML Kit's recognizer
     * (the bundled engine's stand-in: tesseract) reads the word under the frame's centre, the
     * dictionary entry shows on the card, and the card opens the dictionary with the entry.
     */
    @Test
    @Config(shadows = [YuvJpeg::class])
    fun pointedWordIsLookedUpAndOpensInTheDictionary() {
        val app = RuntimeEnvironment.getApplication()
        MlKitHost.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The host has no camera: the device's back camera as camera2 lists it.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A back lens with a LIMITED hardware level and sensor orientation 0, so the frames need
        // no rotation; the analyzer frame below is also given rotation 0.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
        val streams = StreamConfigurationMapBuilder.newBuilder()
        // Each of the three sizes is offered as YUV_420_888, JPEG and PRIVATE outputs, so CameraX
        // can find streams for analysis, capture and preview.
        for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
            streams.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21 /* BLOB: JPEG */, size).addOutputSize(ImageFormat.PRIVATE, size)
        }
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        // Adding id "0" to the shadow CameraManager makes camera2 list the camera built above.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)

        val (camera, fragment) = openCamera(tab = 3)
        // fragment.camera is set only once CameraX has bound, which happens asynchronously.
        StartApp.waitFor("the camera", 30) { fragment.camera != null }
        // Online (the frame's word is looked up on the stand-in).
        val connectivity = camera.getSystemService(ConnectivityManager::class.java)
        // Gives the active network a Wi-Fi transport so the app treats itself as online for the
        // lookup.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val touch = fragment.binding!!.preview.touchArea
        // The finger is held where the shutter is in the other modes (word selection hides it; the lock icon shows there).
        val hold = fragment.binding!!.preview.toggleIcon
        // The centre of toggleIcon, taken from its layout bounds.
        val x = (hold.left + hold.right) / 2f
        val y = (hold.top + hold.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        // DOWN with no UP: the hold lasts until the UP at t + 500 below, which comes after the
        // card tap.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        val analysis = fragment.imageAnalysis!!
        // Reads private ImageAnalysis fields by reflection to get the analyzer and executor the
        // app subscribed with.
        fun field(name: String) = ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)
        // The analyzer is only set while the finger is held, so this waits for the DOWN to take
        // effect.
        StartApp.waitFor("the analyzer the held finger sets", 30) { field("mSubscribedAnalyzer") != null }
        // The frame: the word at the place of the cutout in the preview.
        val cutout = fragment.binding!!.preview.cutoutLayout
        val area = cutout.getCutoutArea()
        val frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        Canvas(frame).apply {
            drawColor(Color.WHITE)
            // Scales the cutout height from preview pixels to the 720-pixel frame and takes 60% of
            // it, capped at 80. Example: a 100-pixel cutout in a 1440-pixel-tall preview gives 100
            // × 720 / 1440 × 0.6 = 30.
            val size = minOf(80f, area.height() * 720f / cutout.height * 0.6f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = size; textAlign = Paint.Align.CENTER }
            // Maps the cutout centre into frame coordinates by the width and height ratios; for
            // example, x 540 in a 1080-wide preview gives 640. Adding size × 0.35 lowers the
            // baseline so the glyphs centre on the cutout.
            drawText("apple", area.exactCenterX() * 1280 / cutout.width, area.exactCenterY() * 720 / cutout.height + size * 0.35f, paint)
        }
        val analyzer = field("mSubscribedAnalyzer") as ImageAnalysis.Analyzer
        (field("mSubscribedAnalyzerExecutor") as Executor).execute { analyzer.analyze(yuvFrame(frame)) }
        val card = fragment.binding!!.preview.resultCard
        // A longer limit of 60: the frame must be recognized and the word then looked up before
        // the card shows.
        StartApp.waitFor("the result card", 60) { card.visibility == View.VISIBLE }
        // The card is tapped while the finger still holds the frame (releasing it clears the result).
        card.performClick()
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y, 0))
        // The card tap must have started the dictionary page.
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(DictionaryActivity::class.java.name, next.component!!.className)
        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java, next).setup().get()
        idle()
        val binding = (dictionary.supportFragmentManager.fragments.single() as DictionaryFragment).binding!!
        assertEquals("apple", binding.headWordText.text.toString())
        // Collects the text of every TextView below a view, depth first, so the entry can be found
        // wherever the layout nests it.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        assertTrue(texts(binding.interpretationContainer).contains("[zh] apple"))
    }

    /** A camera frame as CameraX hands it to an analyzer: YUV_420_888, one plane each. */
    private fun yuvFrame(picture: Bitmap): ImageProxy {
        val w = picture.width
        val h = picture.height
        // YUV 4:2:0 uses a full-size Y plane and quarter-size U and V planes: a 1280×720 frame
        // gives 921,600 bytes of Y and 230,400 each of U and V.
        val y = ByteBuffer.allocateDirect(w * h)
        val u = ByteBuffer.allocateDirect(w * h / 4)
        val v = ByteBuffer.allocateDirect(w * h / 4)
        for (row in 0 until h) for (col in 0 until w) {
            val c = picture.getPixel(col, row)
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            // BT.601 luma: Y = 0.299R + 0.587G + 0.114B, so white gives 255 and black gives 0.
            y.put((0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte())
            // Chroma is written only on even rows and columns, giving one U and one V value per
            // 2×2 block.
            if (row % 2 == 0 && col % 2 == 0) {
                // For white, U = 128 + 255 × (−0.169 − 0.331 + 0.5) = 128, the neutral grey value;
                // V works out the same way.
                u.put((128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte())
                v.put((128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().coerceIn(0, 255).toByte())
            }
        }
        // Row strides are w for Y and w/2 for U and V (640 for a 1280-wide frame); a pixel stride
        // of 1 makes the planes separate rather than interleaved.
        val planes = listOf(y to w, u to w / 2, v to w / 2).map { (buffer, stride) ->
            buffer.rewind()
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = stride
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = buffer
            }
        }.toTypedArray()
        // Timestamp 0, rotation 0 and an identity matrix, matching the sensor orientation 0 given
        // to the camera.
        val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
        return object : ImageProxy {
            // The crop starts as the whole frame; setting null resets it to the full size.
            var crop = Rect(0, 0, w, h)
            override fun close() {}
            override fun getCropRect() = crop
            override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = h
            override fun getWidth() = w
            override fun getPlanes() = planes
            override fun getImageInfo() = info
            // No android.media.Image backs this frame; the planes above hold all of its data.
            override fun getImage() = null
        }
    }

    /** YuvImage's JPEG encoder is native code that Robolectric does not have: the same NV21 to JPEG here. */
    @Implements(YuvImage::class)
    class YuvJpeg {
        companion object {
            /**
             * JvmStatic makes this a real static method, so Robolectric can use it in place of
             * YuvImage's native static method.
             */
            @JvmStatic
            @Implementation
            fun nativeCompressToJpeg(yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
                                     quality: Int, stream: OutputStream, storage: ByteArray): Boolean {
                val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
                for (row in 0 until height) for (col in 0 until width) {
                    // The Y byte sits at offsets[0] + row × stride + col, and "and 0xff" turns the
                    // signed byte into the range 0 to 255.
                    val yy = (yuv[offsets[0] + row * strides[0] + col].toInt() and 0xff).toDouble()
                    // NV21 chroma holds one interleaved V,U pair per 2×2 block, so both the row
                    // and the column are halved, and V comes before U.
                    val vu = offsets[1] + (row / 2) * strides[1] + (col / 2) * 2
                    val v = (yuv[vu].toInt() and 0xff) - 128.0
                    val u = (yuv[vu + 1].toInt() and 0xff) - 128.0
                    // Inverse of the conversion above: R = Y + 1.402V, G = Y − 0.344U − 0.714V, B
                    // = Y + 1.772U. When U and V are 0 (grey), R, G and B all equal Y.
                    val r = (yy + 1.402 * v).toInt().coerceIn(0, 255)
                    val g = (yy - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255)
                    val b = (yy + 1.772 * u).toInt().coerceIn(0, 255)
                    // Packs the three channels into one 0xRRGGBB integer for TYPE_INT_RGB.
                    image.setRGB(col, row, (r shl 16) or (g shl 8) or b)
                }
                // Returns ImageIO's answer, which is false when no writer handles "jpg".
                return ImageIO.write(image, "jpg", stream)
            }
        }
    }

}
