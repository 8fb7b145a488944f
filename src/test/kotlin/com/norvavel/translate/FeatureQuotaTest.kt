/*
 * Checks the daily talk-time allowance by recording usage in minutes and reading back what is
 * left. Spent time is subtracted from the limit set before each test, and access is refused with a
 * toast once that limit is reached. The three headset modes draw on one shared allowance. Usage
 * stamped on an earlier day no longer counts. The @Before step has to run first, because the toast
 * path reads AppContextHolder and the limits are assigned there.
 */
package com.norvavel.translate

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The daily talk-time allowance of the voice, simultaneous and headset jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureQuotaTest {
    /**
     * One minute in milliseconds, the unit that recordUsage and getRemainingMs take and return.
     */
    private val minute = 60_000L

    @Before
    fun limits() {
        // What MyApplication.initSdks sets up for the toasts.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        AppContextHolder.helper = AppHelper().apply { application = RuntimeEnvironment.getApplication() }
        AppContextHolder.viewFactory = ToastViewFactory()
        // The tests treat these values as minutes: a bucket of 30.0 leaves 20 minutes of voice
        // time after 10 are recorded.
        DailyLimitStore.bucket0Hours = 30.0
        DailyLimitStore.bucket1Hours = 30.0
        // The headset tests spend exactly this bucket: 40 + 15 + 5 = 60.
        DailyLimitStore.bucket2Hours = 60.0
    }

    @Test
    fun talkTimeIsChargedUntilTheLimitThenTheGateShowsTrialLimitExceeded() {
        FeatureTrialManager.recordUsage(Feature2.VOICE, 10 * minute)
        // 30 minutes of allowance minus the 10 recorded leaves 20.
        assertEquals(20 * minute, FeatureTrialManager.getRemainingMs(Feature2.VOICE))
        assertTrue(FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE))

        // 10 + 20 = 30 reaches the limit exactly, so the feature counts as exhausted when usage
        // equals the allowance.
        FeatureTrialManager.recordUsage(Feature2.VOICE, 20 * minute)
        assertTrue(FeatureTrialManager.isExhausted(Feature2.VOICE))
        assertFalse(FeatureAccessChecker.checkFeatureAccess(Feature2.VOICE))
        // The refusal toast is posted to the main looper and only exists for ShadowToast after the
        // looper runs.
        ShadowLooper.idleMainLooper()
        val context = RuntimeEnvironment.getApplication()
        val toastView = ShadowToast.getLatestToast().view!!
        // The toast's text sits either in a child with android.R.id.message or, when there is no
        // such child, in the toast view itself.
        val shown = (toastView.findViewById<TextView>(android.R.id.message) ?: toastView as TextView).text.toString()
        assertEquals(context.getString(R.string.trial_limit_exceeded), shown)
        // Simultaneous interpretation has its own allowance.
        assertTrue(FeatureAccessChecker.checkFeatureAccess(Feature2.SIMULTANEOUS))
    }

    @Test
    fun theHeadsetModesShareOneAllowance() {
        FeatureTrialManager.recordUsage(Feature2.HEADSET_OUTPUT, 40 * minute)
        FeatureTrialManager.recordUsage(Feature2.HEADSET_TOUCH, 15 * minute)
        // 40 + 15 = 55 of the shared 60 minutes is used, so free mode has 5 left even though it
        // recorded nothing itself.
        assertEquals(5 * minute, FeatureTrialManager.getRemainingMs(Feature2.HEADSET_FREE))
        FeatureTrialManager.recordUsage(Feature2.HEADSET_FREE, 5 * minute)
        // Spending free mode's last 5 minutes closes output mode too, since all three modes draw
        // on the same allowance.
        assertFalse(FeatureAccessChecker.checkFeatureAccess(Feature2.HEADSET_OUTPUT))
    }

    @Test
    fun timeUsedOnAnotherDayIsNotCounted() {
        // Voice's full 30 minutes are used first, so a full 30 remaining can only come from the
        // day rollover.
        FeatureTrialManager.recordUsage(Feature2.VOICE, 30 * minute)
        // Moving the last-use stamp two days back makes the recorded 30 minutes belong to another
        // day.
        UsageKeys.store.putLong(UsageKeys.lastKey("voice"), System.currentTimeMillis() - 2 * 24 * 60 * minute)
        assertEquals(30 * minute, FeatureTrialManager.getRemainingMs(Feature2.VOICE))
    }
}
