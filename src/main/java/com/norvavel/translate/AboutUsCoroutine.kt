package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.setting.AboutUsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The about page's account entry: the cancel-account row and its divider show only while a user
 * is signed in, checked again each time the page resumes (e.g. back from the cancel-account page).
 */
class AboutUsCoroutine(
    private val activity: AboutUsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val visibility = if (LoginHelper.isLoggedIn()) View.VISIBLE else View.GONE
            activity.binding?.primaryText?.visibility = visibility
            activity.binding?.divider?.visibility = visibility
        }
    }
}
