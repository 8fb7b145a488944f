/*
 * Asks PaySdkManager to preload products for "page1" with the list 1, 0, and returns true once
 * that call returns.
 */
package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.raltevo.simple.module.splash.SplashActivity
import java.util.Objects

/**
 * Load the products' list.
 * */
suspend fun loadProducts(activity: SplashActivity): Boolean {
    val product = PaySdkManager.perLoadProduct("page1", listOf(1, 0))
    Objects.toString(product)
    return true
}
