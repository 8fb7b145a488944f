package com.tools.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tools.pay.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.text.SimpleDateFormat
import java.util.Locale

internal object ActivityScopes {

    val currentUser get() = PayManager.userFlow

    /**
     * The activity's lifecycle scope, so a payment stops with its page; a main scope without one.
     */
    fun scopeFor(activity: Activity?): CoroutineScope =
        (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()

    /**
     * A user created within a day before the server time counts as new.
     */
    fun isNewUser(user: User, serverTime: Long): Boolean {
        val created = user.createTime ?: return false
        val time = runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(created)?.time
        }.getOrNull() ?: return false
        return serverTime - time in 0 until 24 * 60 * 60 * 1000L
    }
}
