package com.tools.pay.platform

import android.app.Activity

/**
 * What a platform needs to sign in: the activity to open its page from, and data of the channel
 * (the WeChat app id; for Alipay, true asks for the half-screen auth).
 */
class LoginRequest(val activity: Activity? = null, val data: Any? = null)
