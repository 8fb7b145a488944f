// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the renewal
// agreement a subscription must be agreed to before paying.
package com.base.subscribe.base

import androidx.fragment.app.DialogFragment

open class SubBaseProtocolDialog : DialogFragment()
