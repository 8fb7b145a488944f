package com.norvavel.translate

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_auto_renewal_layout (AutoRenewalFragment2): the renewal panel, its
 * cancel/close action, the renewal price and the next renewal time.
 */
class ButtonBinding(
    private val rootView: NestedScrollView,
    val renewalRoot: LinearLayout,
    val actionText: AppCompatTextView,
    val priceText: AppCompatTextView,
    val dateText: AppCompatTextView
) : ViewBinding {
    /** The panel SubscribeInfoBinder shows once the info is bound. */
    val dimView: LinearLayout get() = renewalRoot

    val buttonText: AppCompatTextView get() = actionText

    override fun getRoot(): NestedScrollView = rootView
}
