// Stand-in for the phone-login SDK's (com.jywell.phonelogin) adapter callback, not the real SDK;
// the app's files name it in this package. It turns the SDK's callback into three: signed in,
// "other way" chosen, sign-in failed.
package com.norvavel.translate

abstract class LoginCallback : PhoneLoginCallback {
    abstract fun onLoginSuccess(type: String)

    open fun onOtherLogin(type: String) {}

    open fun onLoginFailed(type: String, code: String, reason: String, msg: String) {}

    override fun onError(type: String) = onLoginSuccess(type)
    override fun onValue(type: String) = onOtherLogin(type)
    override fun onQuad(type: String, code: String, reason: String, msg: String) = onLoginFailed(type, code, reason, msg)
    override fun onStart() {}
    override fun onPause() {}
    override fun onReset() {}
    override fun onStop() {}
    override fun onResume() {}
    override fun onFinish() {}
    override fun onClear() {}
    override fun onName(type: String) {}
    override fun onTag(type: String) {}
    override fun onTriple(code: String, reason: String, msg: String) {}
    override fun onFirst(type: String) {}
    override fun onSecond(type: String) {}
    override fun onThird(type: String) {}
    override fun onPair(aliCode: String, aliMsg: String) {}
    override fun onCancel() {}
}
