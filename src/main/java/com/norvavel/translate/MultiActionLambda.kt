package com.norvavel.translate

import android.view.View
import kotlin.jvm.internal.Ref

// kind 0 stores a tag, kind 1 a price, any other kind dismisses the dialog
class MultiActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value that is not a String throws ClassCastException.
            0 -> (target as Ref.ObjectRef<String?>).element = value as String
            1 -> (target as Ref.ObjectRef<String?>).element = value as String
            else -> {
                // The value must be a View, or the cast throws before the dialog is dismissed.
                value as View
                (target as PhoneLoginConfirmDialog).dismiss()
            }
        }
    }
}
