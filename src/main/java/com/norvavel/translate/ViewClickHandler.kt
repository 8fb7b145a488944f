package com.norvavel.translate

import android.view.View

/** Base of the app's plain click listeners: the subclass says what a tap does. */
abstract class ViewClickHandler : View.OnClickListener {
    abstract override fun onClick(view: View)
}
