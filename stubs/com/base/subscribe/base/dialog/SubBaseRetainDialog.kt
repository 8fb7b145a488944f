// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the dialog that may
// hold a user back when leaving the product page.
package com.base.subscribe.base.dialog

import androidx.fragment.app.DialogFragment

open class SubBaseRetainDialog : DialogFragment()
