// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: a countdown that reports
// its start, each tick and its end to a callback (on Android's CountDownTimer).
package com.base.subscribe.utils

import android.os.CountDownTimer

class MyCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    private var timer: CountDownTimer? = null

    fun start(callback: DefaultTimerCallBack) {
        cancel()
        callback.onStart(millisInFuture)
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = callback.onTick(millisUntilFinished)
            override fun onFinish() = callback.onFinish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    open class DefaultTimerCallBack {
        open fun onStart(millisUntilFinished: Long) {}
        open fun onTick(millisUntilFinished: Long) {}
        open fun onFinish() {}
    }
}
