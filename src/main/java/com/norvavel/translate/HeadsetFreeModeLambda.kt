/*
 * Runs once per cleared resumeFlag: stops the headset recording and opens the VIP or subscription
 * screen.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HeadsetFreeModeLambda(
    private val fragment: HeadsetTranslateModeFreeFragment,
) : () -> Unit {
    override fun invoke() {
        // Setting the flag before acting makes later calls no-ops until something clears it again.
        if (!fragment.resumeFlag) {
            fragment.resumeFlag = true
            fragment.stopRecordingAndReport()
            val activity = fragment.activity
            // A detached fragment has no activity, so only the recording stop happens then.
            if (activity != null) {
                VipHelper.startVipOrSubActivity(activity, "headset_translator")
            }
        }
    }
}
