/*
 * Drives a dialog's detail texts from a countdown: the start and each tick show the formatted
 * remaining time.
 */
package com.norvavel.translate

class CountdownTimerCallback(private val dialog: VipExitDialogFragment) : CountdownTimer.Callback() {

    override fun onFinish() {
        // 倒计时完毕，更新文本为默认值。
        dialog.bindDetailTexts(TrialTimeUtils.defaultCodes)
        // When the countdown finishes, the default texts replace the countdown before the dialog
        // is closed.
        dialog.dismissAllowingStateLoss()
    }

    override fun onStart(remaining: Long) {
        val time = CountdownTimeUtils.getCountDownTime(remaining)
        dialog.bindDetailTexts(time)
    }

    override fun onTick(remaining: Long) {
        val time = CountdownTimeUtils.getCountDownTime(remaining)
        dialog.bindDetailTexts(time)
    }
}
