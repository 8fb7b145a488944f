// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: an input frame without
// the platform's border.
package com.jywell.phonelogin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlHideBordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
