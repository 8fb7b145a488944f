package com.norvavel.translate

/**
 * A restartable countdown on Android's CountDownTimer (through CountdownTimerWrapper): ticks every
 * countDownInterval ms to its listener, then a last tick of 0 and onFinish.
 */
class CountdownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    interface TickListener {
        fun onTick(remaining: Long)
        fun onFinish()
    }

    interface CountdownCallback : TickListener

    /** A listener that is also told the full duration when the countdown starts. */
    abstract class Callback : TickListener {
        open fun onStart(duration: Long) {}
    }

    @JvmField
    var listener: TickListener? = null

    private var timer: CountdownTimerWrapper? = null

    fun setCallback(callback: TickListener?) {
        listener = callback
    }

    fun setTickCallback(callback: TickListener?) {
        listener = callback
    }

    fun start(callback: TickListener? = listener) {
        listener = callback
        (callback as? Callback)?.onStart(millisInFuture)
        timer?.cancel()
        timer = CountdownTimerWrapper(this, millisInFuture, countDownInterval).also { it.start() }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
