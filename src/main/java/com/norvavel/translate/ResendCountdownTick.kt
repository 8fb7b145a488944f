/*
 * Disables the resend text view and shows the countdown. The fragment's remaining seconds are
 * formatted into its reset text resource, or into the default count-time string when no resource
 * is set. The scope argument is not used.
 */
package com.norvavel.translate

import androidx.appcompat.widget.AppCompatTextView
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CoroutineScope

/**
 * 禁用重发按钮并显示倒计时文本
 */
class ResendCountdownTick(
    private val view: AppCompatTextView,
    private val frag: PlVerifyInputFrag
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        view.isEnabled = false
        view.text = frag.getString(
            frag.resetTextRes ?: R.string.str_pl_count_time_reset,
            frag.remainingSeconds.toString()
        )
    }
}
