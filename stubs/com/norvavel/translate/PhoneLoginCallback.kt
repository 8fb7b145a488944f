// Stand-in for the phone-login SDK's callback (com.jywell.phonelogin), not the real SDK; the app's
// files name it in this package. Method names are as the app overrides them: onError(type) is
// called when a sign-in succeeded, onQuad(type, code, reason, msg) when it failed, onValue(type)
// when "other way" is chosen, onReset when the SMS button is pressed.
package com.norvavel.translate

interface PhoneLoginCallback {
    fun onStart()
    fun onPause()
    fun onReset()
    fun onStop()
    fun onResume()
    fun onFinish()
    fun onClear()
    fun onName(type: String)
    fun onValue(type: String)
    fun onTag(type: String)
    fun onTriple(code: String, reason: String, msg: String)
    fun onQuad(type: String, code: String, reason: String, msg: String)
    fun onFirst(type: String)
    fun onSecond(type: String)
    fun onThird(type: String)
    fun onPair(aliCode: String, aliMsg: String)
    fun onCancel()
    fun onError(type: String)
}
