package com.norvavel.translate

import com.raltevo.simple.login.WxLoginActivity

// The app's sign-in page: callers name it LoginActivity (LoginActivity.Launcher) or WxLoginActivity.
typealias LoginActivity = WxLoginActivity
