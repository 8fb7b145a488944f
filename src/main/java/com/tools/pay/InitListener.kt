package com.tools.pay

import com.tools.pay.entity.User

/**
 * Told when PayManager has registered the device and loaded its user.
 */
interface InitListener {
    fun onUserLoaded(user: User?)
}
