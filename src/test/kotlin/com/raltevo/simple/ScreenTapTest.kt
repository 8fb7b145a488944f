/*
 * A single Robolectric test walks the app screen by screen and sends every visit through `screen`.
 * `screen` skips names outside the `-Dscreens` filter and records any throwable as a problem;
 * otherwise it passes the returned root view to `check`. `check` settles the main looper, saves a
 * PNG, then tests each visible view with a click listener for size, place and what a tap at its
 * centre reaches. All findings collect in one list that the last line asserts empty. Lazy values
 * and nullable vars share opened pages between visits, so visits that reuse them must run after
 * the visit that opened them, in the order written.
 */
package com.raltevo.simple

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.norronia.report.sdk.AppStatusActivity
import com.norronia.report.sdk.AppUpgradeActivity
import com.norvavel.translate.AppDatabaseHolder
import com.norvavel.translate.ConfirmDialog
import com.norvavel.translate.DictionaryRepository
import com.norvavel.translate.TransHistoryAdapter
import com.norvavel.translate.HistoryListFragment
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.LanguageSelectDialog2
import com.norvavel.translate.MessageDialog
import com.norvavel.translate.MultipleConfirmDialog
import com.norvavel.translate.NetErrorDialog
import com.norvavel.translate.TextJobsTest
import com.norvavel.translate.TextLanguageManager
import com.raltevo.simple.ad.AdInterstitialActivity
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.history.TranslateHistoryActivity
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.ad.AdFakerSplashActivity
import com.raltevo.simple.module.bind.BindAccountActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationActivity
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import com.raltevo.simple.module.complaint.ComplaintActivity
import com.raltevo.simple.module.debug.DebugActivity
import com.raltevo.simple.module.dictionary.DictionaryActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.floatwindow.FloatWindowDescDialogActivity
import com.raltevo.simple.module.headset.HeadsetTranslateActivity
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.multiple.VipUserInfoActivity
import com.raltevo.simple.module.notice.NoticeCenterActivity
import com.raltevo.simple.module.notice.detail.MsgDetailActivity
import com.raltevo.simple.module.phrases.home.PhrasesHomeActivity
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment
import com.raltevo.simple.module.phrases.list.PhrasesListActivity
import com.raltevo.simple.module.renewal.RenewalManagerActivity
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.setting.AboutUsActivity
import com.raltevo.simple.module.setting.ExperiencePlanActivity
import com.raltevo.simple.module.setting.LogoutActivity
import com.raltevo.simple.module.setting.SettingActivity
import com.raltevo.simple.module.setting.WebClientActivity
import com.raltevo.simple.module.simultaneous.SimultaneousTranslationActivity
import com.raltevo.simple.module.splash.SplashActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import com.raltevo.simple.module.voice.VoiceTranslationActivity
import com.raltevo.simple.module.webpage.WebpageTransHomeActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServers
import java.io.File
import java.time.Duration

/**
 * What a user sees and can tap: starts the app as a user does, visits Main's two pages and the
 * first screen of each job, and draws each to `target/screens/<name>.png`. It fails when a view
 * with a click listener is shown but can't be tapped: smaller than 24 dp either way, off screen,
 * or covered so that a tap at its centre lands on another view that takes touches.
 * `-Dscreens=a,b` visits only the screens whose names start with one of those.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenTapTest {
    /**
     * Every visit appends here rather than failing at once, so one broken screen is listed and the
     * walk still reaches the screens after it.
     */
    private val problems = mutableListOf<String>()
    /**
     * Null without the property, so every screen runs. With -Dscreens=camera,text the list is
     * [camera, text], and camera_photo through camera_multi plus every text_ screen run. Blank
     * parts are dropped. With -Dscreens= and nothing after it, the list is empty, so no screen
     * runs at all.
     */
    private val only = System.getProperty("screens")?.split(',')?.filter { it.isNotBlank() }

    /** Runs [visit] (which opens a screen and hands back its root view) and checks what it shows. */
    private fun screen(name: String, visit: () -> View) {
        // A filtered-out visit never calls its lambda, so its taps and the lazy pages it would
        // open don't happen; a later visit that depends on them then throws and is recorded.
        if (only != null && only.none { name.startsWith(it) }) return
        // AssertionErrors from waitFor timeouts and null-pointer errors from the many !! end up
        // here as one entry each, with the trace cut to 600 characters, and that screen is not
        // checked.
        val root = try { visit() } catch (e: Throwable) { problems += "$name: ${e.stackTraceToString().take(600)}"; return }
        problems += check(name, root)
    }

    /**
     * decorView is read inside the lambda, so only after the filter has let the screen through.
     */
    private fun screen(name: String, activity: Activity) = screen(name) { activity.window.decorView }

    /** A screen that no route opens, built as Android would start it. */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): View = Robolectric.buildActivity(type, intent).setup().get().window.decorView

    /**
     * One test method visits everything against one MainActivity, so data written by an earlier
     * visit (history rows, a shown translation, the VIP flag) is still there for later ones.
     */
    @Test
    fun eachScreenShowsItsControlsWhereTheyCanBeTapped() {
        // This splash is built only to show its privacy dialog, which is left open; launchMain
        // below builds and accepts a splash of its own.
        screen("start_privacy") {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            StartApp.idle()
            ShadowDialog.getLatestDialog().window!!.decorView
        }
        // Every later route starts from this one main activity, by tapping a view on one of its
        // pages.
        val main = StartApp.launchMain().get()
        screen("main_home", main)
        screen("main_me") { StartApp.meTab(main); main.window.decorView }

        // Start-up, settings, Me rows, notices, complaint, about, debug, report SDK; text, history
        val me by lazy { StartApp.meTab(main).binding!! }
        // Opened on first use and then kept, so about_agreement, about_plan and logout each tap a
        // different text on the same page.
        val about by lazy { StartApp.open(main, me.topLayout, AboutUsActivity::class.java) }
        val notices by lazy {
            // The wait guarantees rows exist before notice_detail reads child 1 of the list.
            StartApp.open(main, me.moreImage, NoticeCenterActivity::class.java).also { n -> StartApp.waitFor("the notice list") { n.adapter.items.isNotEmpty() } }
        }
        // The contact row opens a dialog rather than a page, so the latest dialog's window is the
        // screen.
        screen("me_contact") { me.bottomLayout.performClick(); ShadowDialog.getLatestDialog().window!!.decorView }
        screen("settings") { StartApp.open(main, VipJobsTest.home(main).binding!!.speakerIcon, SettingActivity::class.java).window.decorView }
        screen("about") { about.window.decorView }
        screen("about_agreement") { StartApp.open(about, about.binding!!.hintText, WebClientActivity::class.java).window.decorView }
        screen("about_plan") { StartApp.open(about, about.binding!!.actionText, ExperiencePlanActivity::class.java).window.decorView }
        screen("logout") { StartApp.open(about, about.binding!!.primaryText, LogoutActivity::class.java).window.decorView }
        screen("notice_center") { notices.window.decorView }
        // getChildAt(1) is the second row currently laid out, which is the second item only while
        // the list is scrolled to its top.
        screen("notice_detail") { StartApp.open(notices, notices.binding!!.recyclerView.getChildAt(1), MsgDetailActivity::class.java).window.decorView }
        screen("complaint") { StartApp.open(main, me.middleLayout, ComplaintActivity::class.java).window.decorView }
        screen("report_status") { start(AppStatusActivity::class.java, Intent().putExtra("content", "Service paused")) }
        screen("report_upgrade") {
            // Sixteen zero bytes are written so that the path passed in the extra names a file
            // that exists.
            val apk = File(main.cacheDir, "update.apk").apply { writeBytes(ByteArray(16)) }
            start(AppUpgradeActivity::class.java, Intent().putExtra("extra_apk_file_path", apk.path).putExtra("extra_app_content_description", "Faster camera translation."))
        }
        screen("ad_splash") { start(AdFakerSplashActivity::class.java) }
        screen("ad_interstitial") { start(AdInterstitialActivity::class.java) }
        screen("debug") { start(DebugActivity::class.java) }
        // Each dialog is built inside its own visit through a lambda, so a filtered-out dialog is
        // never constructed; the two that take a callback get one that does nothing.
        for ((name, dialog) in listOf<Pair<String, () -> Dialog>>("delete" to { ConfirmDialog(main) }, "net_error" to { NetErrorDialog(main) {} }, "message" to { MessageDialog(main) }, "multiple" to { MultipleConfirmDialog(main) {} }))
            screen("dialog_$name") { dialog().apply { show() }.window!!.decorView }

        screen("text_input") { homePage(main).binding!!.bottomPanel.performClick(); StartApp.idle(); main.window.decorView }
        // translated only types when no result is showing, so this visit may reuse a translation
        // left by an earlier visit.
        screen("text_result") { translated(main); main.window.decorView }
        screen("text_fullscreen") { StartApp.open(main, translated(main).binding!!.bookmarkIcon, LandscapeScreenShowActivity::class.java).window.decorView }
        screen("history_list") { StartApp.open(main, homePage(main).binding!!.homeHistoryTvMore, TranslateHistoryActivity::class.java).window.decorView }
        screen("history_result") {
            // translated first makes sure at least one entry exists, so the history list has a row
            // to open.
            val history = StartApp.open(main, translated(main).binding!!.homeHistoryTvMore, TranslateHistoryActivity::class.java)
            val rows = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().first().binding!!.recyclerView
            StartApp.waitFor("a history row") { rows.childCount > 0 }
            // Tapping the first laid-out row opens that entry's result page.
            StartApp.open(history, rows.getChildAt(0), CollectAndHistoryResultActivity::class.java).window.decorView
        }
        screen("text_language") {
            val home = homePage(main)
            // The tap opens the language list as a dialog fragment in the home page's child
            // fragment manager, hence the two waits before its binding is read.
            home.binding!!.errorLabel.performClick()
            StartApp.waitFor("the language list") { home.childFragmentManager.fragments.any { it is LanguageSelectDialog2 } }
            val dialog = home.childFragmentManager.fragments.filterIsInstance<LanguageSelectDialog2>().first()
            StartApp.waitFor("the language rows") { dialog.adapter?.items?.isNotEmpty() == true }
            // The sheet itself: the window's tap-outside backdrop lies under this full-height sheet, open only above it.
            dialog.binding!!.root
        }

        // Photo jobs, dictionary, phrase book
        val camera by lazy { StartApp.open(main, main.binding!!.headerLayout, CameraTranslationActivity::class.java) }
        // The index is the indicator's child position: photo taps child 0, compare 1, smear 2,
        // word 3 and multi 4. All five visits reuse the same camera page.
        listOf("photo", "compare", "smear", "word", "multi").forEachIndexed { tab, mode ->
            screen("camera_$mode") {
                camera.supportFragmentManager.fragments.filterIsInstance<CameraTranslationFragment>().single().binding!!.preview.indicator.getChildAt(tab).performClick()
                // Without this, the next tab tap within 500 ms would be ignored by the app's click
                // throttle.
                StartApp.pastTapThrottle()
                camera.window.decorView
            }
        }
        screen("dictionary") {
            // start only posts an Intent from main; the next line takes that Intent and builds the
            // page from it.
            DictionaryActivity.start(main, runBlocking { DictionaryRepository().queryEnglish("apple") }, null)
            Robolectric.buildActivity(DictionaryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().window.decorView
        }
        // The phrase book is for VIPs: only here is the billing stand-in's user made paid, until the book is seen.
        var paid = false
        val phrases by lazy {
            // Set first, so the clean-up below runs only when this block ran.
            paid = true
            // Queried once before the user record is read with !!, and again after the property
            // change so PaySdk picks up the new value.
            runBlocking { PaySdk.queryUser() }
            StandInServers.user(PaySdk.getDeviceToken())!!.addProperty("isVip", 1)
            runBlocking { PaySdk.queryUser() }
            StartApp.open(main, VipJobsTest.home(main).binding!!.inputContainer, PhrasesHomeActivity::class.java)
        }
        screen("phrases_home") { phrases.window.decorView }
        screen("phrases_list") {
            val sections = (phrases.supportFragmentManager.fragments.single() as PhrasesHomeFragment).binding!!.phrasesSectionList
            StartApp.waitFor("the sections") { sections.childCount > 0 }
            StartApp.open(phrases, sections.getChildAt(0), PhrasesListActivity::class.java).window.decorView
        }
        // Puts the flag back to 0 and queries again, so the VIP pages below see a non-VIP, as the
        // buy page's flow needs.
        if (paid) {
            StandInServers.user(PaySdk.getDeviceToken())!!.addProperty("isVip", 0)
            runBlocking { PaySdk.queryUser() }
        }

        // Voice, simultaneous, headset, subtitles, screen, webpage, documents
        val tiles = { VipJobsTest.home(main).binding!! }
        screen("voice_translation") { StartApp.open(main, main.binding!!.avatarImage, VoiceTranslationActivity::class.java).window.decorView }
        screen("simul_interpretation") {
            // Opened from its entry in the home history list.
            AppDatabaseHolder.simultaneousTransDao.insert(SimulTransBean(srcCode = "zh", dstCode = "en", srcContent = "earlier", dstContent = "[en] earlier"))
            val list = tiles().historyList
            var at = -1
            StartApp.waitFor("the simultaneous history entry") {
                // Measuring and laying out by hand into a 1080 x 4000 px box makes the
                // RecyclerView bind rows now. Without it, findViewHolderForAdapterPosition stays
                // null for the new entry.
                list.measure(0, 0); list.layout(0, 0, 1080, 4000)
                at = (list.adapter as TransHistoryAdapter).currentList.indexOfFirst { it is SimulTransBean }
                at >= 0 && list.findViewHolderForAdapterPosition(at) != null
            }
            // at keeps the index found on the last pass of the wait, which that pass proved has a
            // bound holder.
            StartApp.open(main, list.findViewHolderForAdapterPosition(at)!!.itemView, SimultaneousTranslationActivity::class.java).window.decorView
        }
        screen("headset_connect") { StartApp.open(main, tiles().swapLanguageContainer, HeadsetTranslateActivity::class.java).window.decorView }
        screen("subtitle_page") {
            // ML Kit's context is set up just before the subtitle page opens, and only when this
            // screen is visited.
            MlKitHost.start()
            StartApp.open(main, tiles().historyContainer, SubtitleTranslateActivity::class.java).window.decorView
        }

        screen("screen_translation") { StartApp.open(main, tiles().outputContainer, ScreenTranslationActivity::class.java).window.decorView }
        screen("float_promo") {
            // Without the overlay permission the ball's switch asks for it; the promo opens over the system setting.
            val page = StartApp.open(main, tiles().outputContainer, ScreenTranslationActivity::class.java)
            page.binding!!.ivFloatBollSwitch.performClick()
            page.popupDialog.binding!!.tvGoOpen.performClick()
            // The first started Intent, the system overlay setting, is taken and dropped, so the
            // one read after the idle is the promo's.
            shadowOf(page).nextStartedActivity
            // Runs what the main looper has queued for the next 600 ms, so a start posted with a
            // delay up to that long has happened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Robolectric.buildActivity(FloatWindowDescDialogActivity::class.java, shadowOf(page).nextStartedActivity).setup().get().window.decorView
        }
        screen("webpage_home") { StartApp.open(main, tiles().favoriteContainer, WebpageTransHomeActivity::class.java).window.decorView }
        screen("document_translation") { StartApp.open(main, tiles().targetLanguageContainer, DocumentTransActivity::class.java).window.decorView }

        // VIP, pay, renewal, sign-in
        // The home crown opens the product page; paying before the agreement is ticked asks for it.
        var buy: SubMultiProductsActivity? = null
        screen("vip_buy") {
            VipJobsTest.home(main).binding!!.copyIcon.performClick()
            // The page is kept in buy, because vip_agreement taps pay on this same page.
            buy = VipJobsTest.follow(main, SubMultiProductsActivity::class.java)
            StartApp.waitFor("the products") { buy!!.findViewById<RecyclerView>(R.id.sub_recyclerView).adapter!!.itemCount > 0 }
            buy!!.window.decorView
        }
        screen("vip_agreement") {
            buy!!.findViewById<View>(R.id.sub_bt_pay).performClick()
            StartApp.idle()
            // The agreement sheet is a DialogFragment tagged renewal_protocol, held by the child
            // fragment manager of the fragment in fragment_container.
            val page = buy!!.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            (page.childFragmentManager.findFragmentByTag("renewal_protocol") as DialogFragment).dialog!!.window!!.decorView
        }
        // VIP management and the VIP page are for a VIP (VipRenewalTest passes that gate): built directly.
        screen("vip_info") { Robolectric.buildActivity(VipUserInfoActivity::class.java).setup().get().window.decorView }
        var renewal: RenewalManagerActivity? = null
        // Kept for renewal_records, which switches this page's tab instead of opening a new one.
        screen("renewal_manager") { renewal = Robolectric.buildActivity(RenewalManagerActivity::class.java).setup().get(); renewal!!.window.decorView }
        screen("renewal_records") { renewal!!.findViewById<View>(R.id.radio_listen_translation).performClick(); renewal!!.window.decorView }
        // Me -> sign in (the sign-in SDK's SMS page), then its "other way"; the bind-account page has no launcher.
        var sms: PlNoteLoginActivity? = null
        screen("login_sms") {
            StartApp.meTab(main).binding!!.root.performClick()
            // Kept for login_other, which taps this page's other-way button.
            sms = VipJobsTest.follow(main, PlNoteLoginActivity::class.java)
            sms!!.window.decorView
        }
        screen("login_other") { sms!!.otherButton.performClick(); VipJobsTest.follow(sms!!, WxLoginActivity::class.java).window.decorView }
        screen("bind_account") { Robolectric.buildActivity(BindAccountActivity::class.java).setup().get().window.decorView }

        // The failure message lists every problem, one per line.
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /** Main's first page, as a tap on its tab shows it, once its language labels have arrived. */
    private fun homePage(main: MainActivity): HomeTextTranslationFragment {
        // Tapping the tab is how a user reaches this page; the throttle wait after it lets the
        // next tap in the same visit count.
        main.binding!!.homeLayout.performClick()
        StartApp.pastTapThrottle()
        val home = VipJobsTest.home(main)
        // The label's text is used as the sign that the language data has arrived; pages checked
        // before that showed empty labels.
        StartApp.waitFor("the language labels") { !home.binding!!.errorLabel.text.isNullOrEmpty() }
        return home
    }

    /** Main's first page showing the translation of a typed text. */
    private fun translated(main: MainActivity): HomeTextTranslationFragment {
        val home = homePage(main)
        // A visible action bar is taken to mean a result is already shown, so typing and
        // translating happen once at most.
        if (home.binding!!.actionBar.visibility != View.VISIBLE) {
            TextLanguageManager.instance.freeUsedCount = -1
            TextJobsTest.typeAndTranslate(home, "你好")
            StartApp.waitFor("the result") { home.binding!!.wordCountLabel.text.isNotEmpty() }
        }
        return home
    }

    companion object {
        /** Draws [root] to target/screens/[name].png and lists each view with a click listener that a user can't tap. */
        fun check(name: String, root: View): List<String> {
            // Idling first runs pending layout passes and posted tasks, so the drawing and the
            // rectangles reflect what the user would see.
            StartApp.idle()
            draw(name, root)
            // 24 dp in pixels; with the xhdpi qualifier the density is 2.0, so a view must show at
            // least 48 px in each direction.
            val min = 24 * root.resources.displayMetrics.density
            val out = mutableListOf<String>()
            for (v in clickable(root)) {
                var r = visibleRect(v)
                // A view that is missing or clipped but sits inside something that scrolls gets
                // one chance: it is scrolled fully into view and measured again. For example, a
                // button showing 30 of its 100 px at the bottom of a scroll view.
                if ((r == null || r.width() < v.width || r.height() < v.height) && scrolls(v)) {
                    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
                    StartApp.idle()
                    r = visibleRect(v)
                }
                // Each view yields at most one entry, in this order: off screen, then too small,
                // then covered.
                if (r == null) { out += "$name: ${describe(v)} is not on screen"; continue }
                if (r.width() < min || r.height() < min) { out += "$name: ${describe(v)} shows ${r.width()}x${r.height()} px"; continue }
                // The tap point is the centre of the part on screen, not of the view's full
                // bounds.
                val hit = hit(root, r.centerX(), r.centerY())
                // A hit on a descendant counts as reaching v, so a tappable child inside a
                // tappable row is not reported. A point where nothing takes touches (hit null) is
                // not reported either.
                if (hit != null && hit !== v && !isAncestor(v, hit)) out += "$name: ${describe(v)} is covered by ${describe(hit)}"
            }
            return out
        }

        fun draw(name: String, root: View) {
            // A root with zero width or height has not been laid out, and Bitmap.createBitmap
            // rejects zero sizes, so no image is written.
            if (root.width == 0 || root.height == 0) return
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and mkdirs creates target/screens on
            // first use.
            val file = File("target/screens/$name.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        private fun clickable(v: View): List<View> {
            // A view that is not visible cuts off its whole subtree, since none of it can be
            // tapped.
            if (v.visibility != View.VISIBLE) return emptyList()
            val own = if (v.hasOnClickListeners()) listOf(v) else emptyList()
            // A pager shows only its current page; the pages it keeps beside it are off screen by design.
            if (v is ViewPager2) return own + listOfNotNull((v.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(v.currentItem)).flatMap { clickable(it) }
            return if (v is ViewGroup) own + (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else own
        }

        /**
         * isShown also checks every ancestor's visibility; getGlobalVisibleRect returns false when
         * the view is wholly clipped, which gives null.
         */
        private fun visibleRect(v: View): Rect? = Rect().takeIf { v.isShown && v.getGlobalVisibleRect(it) }

        private fun scrolls(v: View): Boolean {
            var p = v.parent
            // The walk ends where the parent is no longer a View, that is, at the window's root.
            while (p is View) { if (canScroll(p)) return true; p = p.parent }
            return false
        }

        /**
         * Scrolling either way on either axis counts, so a list already at its end still counts as
         * long as it can scroll back.
         */
        private fun canScroll(v: View) = v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)

        /** The view a tap at ([x], [y]) reaches, as a window dispatches it: topmost first, only views that take touches. */
        private fun hit(v: View, x: Int, y: Int): View? {
            val r = Rect()
            // A view whose visible part doesn't contain the point can't receive the tap, and
            // neither can any of its children.
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
            if (v is ViewGroup) {
                // Sorting is stable, so children with equal z keep their drawing order; reversed,
                // the last drawn and highest z are tried first, as dispatch does.
                val children = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }
                for (child in children.asReversed()) hit(child, x, y)?.let { return it }
            }
            // When no child takes the tap, the view itself counts if it would consume it. An
            // EditText counts even without click flags, and a scrollable view counts because it
            // takes drags.
            return v.takeIf { it.isClickable || it.isLongClickable || it.hasOnClickListeners() || it is EditText || canScroll(it) }
        }

        private fun isAncestor(ancestor: View, v: View): Boolean {
            var p = v.parent
            // The check starts at v's parent, so a view is never its own ancestor.
            while (p is View) { if (p === ancestor) return true; p = p.parent }
            return false
        }

        private fun describe(v: View): String {
            // Ids made at run time have no resource entry, and getResourceEntryName throws for
            // them, so such views print like ImageView(no id).
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            return "${v.javaClass.simpleName}(${id ?: "no id"})"
        }
    }
}
