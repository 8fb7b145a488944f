/*
 * Countdown callback for a MicrosoftSpeechHandler; only onFinish acts, posting
 * ViewActionRunnable(owner, 3) to the main thread.
 */
package com.norvavel.translate

class SpeechTimerCallback(val owner: MicrosoftSpeechHandler) : CountdownTimer.Callback() {

    override fun onStart(duration: Long) {}

    override fun onTick(remaining: Long) {}

    override fun onFinish() {
        MainThreadPoster.post(ViewActionRunnable(owner, 3))
    }
}
