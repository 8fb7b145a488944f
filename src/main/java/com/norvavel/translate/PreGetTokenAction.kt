package com.norvavel.translate

/**
 * The !! throws if authHelper has not been set before this is called.
 */
suspend fun preGetToken() {
    // Warms up the one-tap login page with a 5000 ms timeout.
    OneKeyLoginHelper.authHelper!!.accelerateLoginPage(5000, PhoneLoginComponentRegistrar())
}
