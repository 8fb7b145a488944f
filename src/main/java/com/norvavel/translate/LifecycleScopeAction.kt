/*
 * When invoked, starts CheckCoroutineTask via tryCatch in the about-us activity's lifecycleScope,
 * tying it to that activity's lifetime.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.setting.AboutUsActivity

class LifecycleScopeAction(private val aboutUsActivity: AboutUsActivity) : () -> Unit {
    override fun invoke() {
        tryCatch(aboutUsActivity.lifecycleScope, null, 0, CheckCoroutineTask(null), 3)
    }
}
