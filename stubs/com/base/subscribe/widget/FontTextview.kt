// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its text view (the SDK
// set its own font; the platform font is used here).
package com.base.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
