package com.norvavel.translate

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServers

/**
 * Job 15's server leg through the app's document client (ApiHolder.api on tag xdplt): a file made
 * here is uploaded, translated, and its translated copy found by the query the result page polls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocTransApiTest {
    @Test
    fun aDocumentIsUploadedTranslatedAndItsTranslatedCopyFetched() = runBlocking {
        StandInServers.start()
        AppGlobals.application = RuntimeEnvironment.getApplication()
        AppGlobals.params = RequestParams2(tk = "test-device")
        val api = ApiHolder.api

        val file = "Good morning".toByteArray().toRequestBody("multipart/form-data".toMediaType())
        val upload = api.uploadFile(MultipartBody.Part.createFormData("file", "letter.txt", file))
        assertTrue(upload.isSuccessful)
        assertEquals(1, upload.result.pageCount)

        val started = api.translateFile(mapOf("fileKey" to upload.result.fileKey!!, "from" to "en", "to" to "fr"))
        assertEquals(0, started.result.errorCode)

        val done = api.queryTranslation(started.result.flowNumber!!).result
        assertEquals("[fr] letter.txt", done.filename)
        val url = done.translatedFile!!.toHttpUrl()
        val copy = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals("Good morning", copy.body!!.string())
    }
}
