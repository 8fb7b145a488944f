package com.norronia.report.sdk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.norronia.app.report.sdk.R
import com.norvavel.translate.ReportSdkState
import com.raltevo.simple.MainActivity
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServers
import java.io.File

/** The report SDK's provider, the app-status page the server can put up, and the upgrade page. */
@RunWith(RobolectricTestRunner::class)
class ReportSdkTest {
    private var statusPage: org.robolectric.android.controller.ActivityController<AppStatusActivity>? = null

    @After
    fun noNotice() {
        System.clearProperty("standin.appStatus")
        // Closing the status page lets other screens open again (its onDestroy clears the flag).
        statusPage?.pause()?.stop()?.destroy()
    }

    /** A device creates the manifest's providers as the app starts; Robolectric does on first use, so the report SDK's is asked for its token first. */
    private fun startProviders(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.query(android.net.Uri.parse("content://com.raltevo.simple.xhlifecycleprovider/token"), null, null, null, null)!!.close()
        return app
    }

    @Test
    fun aStatusNoticeFromTheServerIsShownAndHoldsBackTheApp() {
        System.setProperty("standin.appStatus", "The service is paused for maintenance until 10:00.")
        StandInServers.start()
        // A new process: the SDK's once-per-process flags are still down (tests share one class loader).
        ReportSdkState.initialized = false
        ReportSdkState.started = false
        val app = startProviders()
        // The manifest's provider has registered the tracker before the app's first screen.
        assertNotNull(ReportSdkState.session)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        StartApp.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.raltevo.simple.R.id.agree).performClick()
        var status: Intent? = null
        StartApp.waitFor("the status page") {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == AppStatusActivity::class.java.name) status = next
            status != null
        }
        statusPage = Robolectric.buildActivity(AppStatusActivity::class.java, status!!).setup()
        val page = statusPage!!.get()
        assertEquals("The service is paused for maintenance until 10:00.", page.findViewById<TextView>(R.id.content).text.toString())
        // While the notice is up, any other screen closes at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertTrue(main.isFinishing)
    }

    /** Nothing in the app opens the upgrade page (its caller is not in the code): started as the SDK would, with a downloaded package. */
    @Test
    fun theUpgradePageInstallsTheDownloadedPackage() {
        val app = startProviders()
        val apk = File(app.cacheDir, "update.apk").apply { writeBytes(ByteArray(16)) }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val intent = Intent(app, AppUpgradeActivity::class.java)
            .putExtra("extra_apk_file_path", apk.path)
            .putExtra("extra_app_version_name", "1.6.0")
            .putExtra("extra_app_content_description", "Faster camera translation.")
        val page = Robolectric.buildActivity(AppUpgradeActivity::class.java, intent).setup().get()
        assertEquals("Faster camera translation.", page.findViewById<TextView>(R.id.app_content).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.app_version).text.endsWith(" V1.6.0"))
        // An optional upgrade can be closed; a forced one can't.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.close).visibility)
        val forced = Robolectric.buildActivity(AppUpgradeActivity::class.java, Intent(intent).putExtra("extra_force", 1)).setup().get()
        assertEquals(View.GONE, forced.findViewById<View>(R.id.close).visibility)
        page.findViewById<View>(R.id.upgrade).performClick()
        val install = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".XuanhuFileProvider", apk), install.data)
    }
}
