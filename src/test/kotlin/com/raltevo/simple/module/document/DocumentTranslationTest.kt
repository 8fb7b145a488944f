package com.raltevo.simple.module.document

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.TextLanguageManager
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServers
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration

/**
 * Document translation: home tile -> document page -> a file picked through the system
 * picker is uploaded, translated and polled on the stand-in server -> result page and history.
 * The picker's side (a document provider serving a file made here) is the host's.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentTranslationTest {

    /** The system's document provider, serving the files a test puts in [files]. */
    class PickedDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val file = files[uri.lastPathSegment] ?: throw FileNotFoundException(uri.toString())
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "mime_type")).apply {
                addRow(arrayOf(file.name, file.length().toString(), "application/pdf"))
            }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment] ?: throw FileNotFoundException(uri.toString()),
                ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val files = mutableMapOf<String, File>()
        }
    }

    @Before
    fun setUp() {
        StandInServers.start()
        Robolectric.buildContentProvider(PickedDocuments::class.java).create("test.documents")
    }

    /** Free count and the stand-in's user go back as they were, for the tests after this one in the JVM. */
    @After
    fun tearDown() {
        TextLanguageManager.instance.freeUsedCount = -1
        StandInServers.user(PaySdk.getDeviceToken())?.addProperty("isVip", 0)
        PaySdk.userFlow.value = null
        PickedDocuments.files.clear()
    }

    private fun document(name: String, text: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }
        PickedDocuments.files[name] = file
        return Uri.parse("content://test.documents/document/$name")
    }

    /** The document page as the home tile opens it. */
    private fun openDocumentPage(): DocumentTransActivity {
        val main = StartApp.launchMain().get()
        main.supportFragmentManager.fragments.filterIsInstance<HomeTextTranslationFragment>().single().binding!!.targetLanguageContainer.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DocumentTransActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(DocumentTransActivity::class.java, intent).setup().get()
        // The host's part: Robolectric never reports the page's window as shown, so the progress
        // animation's drawable would wait for it and never play; a device's window does this.
        page.binding!!.animationView.onVisibilityAggregated(true)
        return page
    }

    /** Taps the page's picker button and answers the system picker with [uri]. */
    private fun pick(page: DocumentTransActivity, uri: Uri) {
        StartApp.pastTapThrottle()
        page.binding!!.menuIcon.performClick()
        val picker = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPickedDocumentIsTranslatedShownAndKeptInHistory() {
        val page = openDocumentPage()
        pick(page, document("letter.pdf", "Good morning"))
        StartApp.waitFor("the upload") { page.uploadFileInfo != null }
        assertEquals("letter.pdf", page.binding!!.counterText.text.toString())
        assertEquals(page.getString(R.string.string_start_doc_trans), page.binding!!.subtitleText.text.toString())

        StartApp.pastTapThrottle()
        page.binding!!.subtitleText.performClick()
        StartApp.waitFor("the translated file") { page.queryResult != null }
        // The progress animation plays to its end (about a second), then the result page opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val result = shadowOf(page).nextStartedActivity
        assertEquals(DocTransResultActivity::class.java.name, result.component!!.className)
        assertEquals("[${page.targetLanguage.language}] letter.pdf", result.getStringExtra("from_file_name"))

        // The result page shows the translated copy and, with storage allowed, saves it.
        val resultPage = Robolectric.buildActivity(DocTransResultActivity::class.java, result).setup().get()
        assertEquals(result.getStringExtra("from_target_preview_url"), shadowOf(resultPage.getWebView()).lastLoadedUrl)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        StartApp.pastTapThrottle()
        resultPage.binding!!.downloadButton.performClick()
        val saved = File(resultPage.getSavePath())
        StartApp.waitFor("the download") { saved.length() == "Good morning".length.toLong() }
        assertEquals("Good morning", saved.readText())

        StartApp.waitFor("the history entry") { page.historyAdapter?.items?.isNotEmpty() == true }
        assertEquals("letter.pdf", page.historyAdapter!!.items.first().filename)
    }

    @Test
    fun aFailedUploadLeavesNothingToTranslate() {
        val page = openDocumentPage()
        // Listed by the provider, but gone when the upload reads it.
        val uri = document("broken.pdf", "x")
        PickedDocuments.files["broken.pdf"]!!.delete()
        pick(page, uri)
        StartApp.waitFor("the upload's end") { page.filePickerLazy.value?.isShowing != true && page.viewModel.getFileInfo() != null }
        StartApp.idle()
        assertNull(page.uploadFileInfo)
        assertEquals(page.getString(R.string.choose_file_doc), page.binding!!.subtitleText.text.toString())
        // The label's own tap picks a document again.
        StartApp.pastTapThrottle()
        page.binding!!.subtitleText.performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun withoutVipOrFreeUsesThePickerIsNotOpened() {
        val page = openDocumentPage()
        TextLanguageManager.instance.freeUsedCount = 3
        StartApp.pastTapThrottle()
        page.binding!!.menuIcon.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("document_translator", next.getStringExtra("source"))
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.none { it.action == Intent.ACTION_OPEN_DOCUMENT })
    }

    @Test
    fun aDocumentFromAnotherAppNeedsVip() {
        // The app was set up once (prompt accepted), for a non-VIP whatever an earlier test in the JVM left; then another app hands it a file.
        StartApp.launchMain()
        StandInServers.user(PaySdk.getDeviceToken())?.addProperty("isVip", 0)
        PaySdk.userFlow.value = null
        val uri = document("shared.pdf", "Hello")
        val view = Intent(Intent.ACTION_VIEW, uri)
        val page = Robolectric.buildActivity(DocumentTransActivity::class.java, view).setup().get()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        StartApp.idle()
        assertNull(page.viewModel.getFileInfo())

        // Only here is the billing stand-in's user made paid.
        runBlocking { PaySdk.queryUser() }
        StandInServers.user(PaySdk.getDeviceToken())!!.addProperty("isVip", 1)
        runBlocking { PaySdk.queryUser() }
        val paid = Robolectric.buildActivity(DocumentTransActivity::class.java, view).setup().get()
        StartApp.waitFor("the import") { paid.uploadFileInfo != null }
        assertEquals("shared.pdf", paid.viewModel.getFileInfo()!!.name)
    }
}
