/*
 * Login callbacks: start, error with code and details, and success with a nullable user.
 */
package com.tools.pay

import com.tools.pay.entity.User

interface LoginListener : AuthListener {
    override fun onError(code: Int, message: String?, detail: String?)

    override fun onStart()

    fun onSuccess(user: User?)
}
