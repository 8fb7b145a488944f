package com.norvavel.translate

import com.tools.pay.LoginListener

/**
 * Makes onStart an empty, final method for every subclass.
 */
abstract class LoginLogListener : LoginListener {
    final override fun onStart() {
    }
}
