/*
 * A singleton function object that builds a new VipCommentBinder on every call.
 */
package com.norvavel.translate

object HeadsetFactoryHolder : () -> VipCommentBinder {
    override fun invoke() = VipCommentBinder()
}
