/*
 * Drives the phrase book under Robolectric: it launches the main screen, taps the home input
 * container and follows each started intent into the phrase home and list screens. setPaid turns
 * the VIP flag on or off in both the StandInServers user records and the PaySdk user flow. The
 * after-test hook always turns it off again, so a paid state never carries into the next test.
 * openFirstSection chains launch, payment, the entry tap and the first section click. The tests
 * then check the listed rows, search filtering, or which VIP page a gate starts and with what
 * source extra.
 */
package com.raltevo.simple.module.phrases

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvavel.translate.HomeTextTranslationFragment
import com.norvavel.translate.TextLanguageManager
import com.raltevo.simple.MainActivity
import com.raltevo.simple.R
import com.raltevo.simple.StartApp
import com.raltevo.simple.module.phrases.home.PhrasesHomeActivity
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment
import com.raltevo.simple.module.phrases.list.PhrasesListActivity
import com.raltevo.simple.module.phrases.list.PhrasesListFragment
import com.raltevo.simple.module.sub.SubMultiProductsActivity
import com.tools.pay.PaySdk
import standin.StandInServers
import com.tools.pay.entity.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phrase book, from Main page 0 (home `inputContainer`), and the gates it rests on:
 * VIP at the entry, free count or VIP for a search inside.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhraseBookTest {
    @Before
    fun start() {
        // freeUsedCount lives on a shared singleton, so it is reset before each test to keep the
        // third test's value out of the others.
        TextLanguageManager.instance.freeUsedCount = -1
    }

    @After
    fun unpaid() = setPaid(false)

    /**
     * Only test code makes the billing stand-in's user paid (or unpaid again): the stand-in's user
     * record, and the SDK's copy of it in case another run's stand-in answered on the shared port.
     */
    private fun setPaid(paid: Boolean) {
        // The user is queried before and after the edit, and the second query returns the record
        // carrying the new isVip.
        runBlocking { PaySdk.queryUser() }
        // The users map is a private static field of StandInServers, so it is read by reflection,
        // and every user in it is changed, not only this device's.
        val users = StandInServers::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<*, *>
        for (user in users.values) (user as JsonObject).addProperty("isVip", if (paid) 1 else 0)
        val user = runBlocking { PaySdk.queryUser() }!!
        // The SDK's flow is overwritten only when paying: the queried user goes to a Gson tree,
        // gets isVip 1, and is decoded back into a User.
        if (paid) PaySdk.userFlow.value = Gson().fromJson(Gson().toJsonTree(user).asJsonObject.apply { addProperty("isVip", 1) }, User::class.java)
        // Fails at once if either path left isVip() disagreeing with the wanted state.
        assertEquals(paid, PaySdk.isVip())
    }

    private fun tapPhraseBookOnHome(main: MainActivity = StartApp.launchMain().get()): Intent {
        val home = main.supportFragmentManager.fragments.first { it is HomeTextTranslationFragment } as HomeTextTranslationFragment
        home.binding!!.inputContainer.performClick()
        StartApp.idle()
        // The tap only starts an activity; the caller gets its intent to check or to build.
        return shadowOf(main).nextStartedActivity
    }

    private fun <A : Activity> open(intent: Intent, type: Class<A>): A {
        // The target is checked before building, so a gate that sends elsewhere fails here rather
        // than later.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { StartApp.idle() }
    }

    /**
     * Depth-first over child views, so texts come back in layout order, such as a group header
     * before its phrases.
     */
    private fun texts(holder: android.view.View): List<String> = when (holder) {
        is TextView -> listOf(holder.text.toString())
        is android.view.ViewGroup -> (0 until holder.childCount).flatMap { texts(holder.getChildAt(it)) }
        else -> emptyList()
    }

    /** A VIP's way in: home `inputContainer`, the book's first section row; gives the section's list screen. */
    private fun openFirstSection(): PhrasesListFragment {
        val main = StartApp.launchMain().get()
        // Paid after launch but before the tap, because the entry tap is what the VIP gate decides
        // on.
        setPaid(true)
        val home = open(tapPhraseBookOnHome(main), PhrasesHomeActivity::class.java)
        val sections = (home.supportFragmentManager.fragments.single() as PhrasesHomeFragment).binding!!.phrasesSectionList
        // Section rows attach after setup, so this waits until at least one exists before reading
        // row 0.
        StartApp.waitFor("the sections") { sections.childCount > 0 }
        val first = sections.getChildAt(0)
        assertEquals("👋问候", first.findViewById<TextView>(R.id.phrases_name).text.toString())
        StartApp.pastTapThrottle()
        first.performClick()
        StartApp.idle()
        val list = open(shadowOf(home).nextStartedActivity, PhrasesListActivity::class.java)
        return list.supportFragmentManager.fragments.single() as PhrasesListFragment
    }

    @Test
    fun aVipOpensASectionOfTheBookAndSearchesIt() {
        val fragment = openFirstSection()
        val rows = fragment.binding!!.recyclerView
        StartApp.waitFor("the phrases") { rows.childCount > 0 }
        // Source Chinese, target English: a group header, then each expression in both languages.
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.containsAll(listOf("打招呼", "你好", "Hello", "告别", "再见", "Goodbye")))

        val search = fragment.binding!!.searchContainer.searchInput
        search.setText("再见")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until 你好 is gone, that is until the filtered rows have replaced the full list,
        // before comparing them exactly.
        StartApp.waitFor("the search result") { texts(rows).none { it == "你好" } }
        assertEquals(listOf("告别", "再见", "Goodbye"), texts(rows))
    }

    @Test
    fun aNonVipTryingTheBookLandsOnTheVipPage() {
        val next = tapPhraseBookOnHome()
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        // The source extra tells the gates apart: "phrase" at the entry here, "dictionary" for a
        // search inside.
        assertEquals("phrase", next.getStringExtra("source"))
    }

    @Test
    fun aSearchInsideWithoutFreeCountOrVipOpensTheVipPageInstead() {
        val fragment = openFirstSection()
        // The VIP ran out while the book was open, and the free lookups are used up.
        setPaid(false)
        // Together with setPaid(false), this leaves neither VIP nor free lookups, so the search
        // has to start the VIP page.
        TextLanguageManager.instance.freeUsedCount = 3
        fragment.binding!!.searchContainer.searchInput.apply { setText("再见") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.idle()
        // The intent is read from the list activity, since this gate sits inside the book and not
        // on home.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SubMultiProductsActivity::class.java.name, next.component!!.className)
        assertEquals("dictionary", next.getStringExtra("source"))
    }
}
