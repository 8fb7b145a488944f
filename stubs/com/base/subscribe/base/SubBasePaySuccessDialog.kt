// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the dialog shown
// after a paid order; closes on any click.
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

open class SubBasePaySuccessDialog : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { dismissAllowingStateLoss() }
    }
}
