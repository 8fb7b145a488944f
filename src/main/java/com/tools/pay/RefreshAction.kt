package com.tools.pay

import android.content.res.Resources

internal object RefreshAction {
    /**
     * Height of the bank-card sheet: 3/4 of the screen.
     */
    fun dialogHeight(): Int = Resources.getSystem().displayMetrics.heightPixels * 3 / 4
}
