/*
 * Extends AuthListener with a success callback that carries the authorization code string.
 */
package com.tools.pay

/**
 * 授权结果回调
 */
interface AuthCodeListener : AuthListener {
    fun onSuccess(code: String)
}
