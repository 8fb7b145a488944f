package com.raltevo.simple.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The camera's row of mode tabs. A tap (or a swipe, through selectTab) selects a tab unless the
 * scroll-intercept listener holds the change back; the selected-changed listener then gets its
 * position.
 */
class CameraIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    interface TextProvider {
        val text: String
    }

    interface OnSelectedListener {
        fun onSelected(position: Int)
    }

    /** Asked before a tab change; true keeps the current tab. */
    interface OnIndicatorClickListener {
        fun onIndicatorClick(isSelected: Boolean): Boolean
    }

    var selectedIndex = 0
        private set
    private var normalTextColor = Color.GRAY
    private var selectedTextColor = Color.WHITE
    private var selectedListener: OnSelectedListener? = null
    private var interceptListener: OnIndicatorClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setTabs(tabs: List<TextProvider>) {
        removeAllViews()
        tabs.forEach { tab ->
            addView(TextView(context).apply {
                text = tab.text
                gravity = Gravity.CENTER
                setPadding(24, 12, 24, 12)
                setOnClickListener(this@CameraIndicator)
            })
        }
        updateColors()
    }

    fun setCurrentIndex(index: Int) {
        selectedIndex = index.coerceAtLeast(0)
        updateColors()
    }

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        updateColors()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        updateColors()
    }

    fun setOnSelectedChangedListener(listener: OnSelectedListener?) {
        selectedListener = listener
    }

    fun setOnScrollInterceptListener(listener: OnIndicatorClickListener?) {
        interceptListener = listener
    }

    override fun onClick(v: View) = handleClick(v)

    fun handleClick(v: View) = selectTab(v)

    /** Selects the tab view; null (past either end) or the current tab does nothing. */
    fun selectTab(tab: View?) {
        val index = indexOfChild(tab ?: return)
        if (index < 0 || index == selectedIndex) return
        if (interceptListener?.onIndicatorClick(true) == true) return
        selectedIndex = index
        updateColors()
        selectedListener?.onSelected(index)
    }

    private fun updateColors() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == selectedIndex) selectedTextColor else normalTextColor)
        }
    }
}
