package com.norvavel.translate

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Kind 0 stores a String tag into the Ref target. Any other kind treats target as
 * PhoneLoginConfirmDialog, runs onPrivacyClick, then dismisses.
 */
class ClickOrTagLambda(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val tag = p1 as String
                (target as Ref.ObjectRef<String>).element = tag
            }
            else -> {
                p1 as View
                val self = target as PhoneLoginConfirmDialog
                self.onPrivacyClick?.invoke()
                self.dismiss()
            }
        }
    }
}
