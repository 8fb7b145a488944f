/*
 * A popup for the voice-translation menu whose two entries forward clicks to a Listener. Its
 * content is inflated and measured once in init. The measured sizes drive showAtAnchor, which
 * aligns the popup with the anchor's left or right edge and places it below the anchor unless that
 * would pass limitY. Clicks made while no listener is set do nothing.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 语音翻译菜单弹出框
 */
class VoiceTranslationPopup(ctx: Context) : PopupWindow(ctx) {
    companion object {
        const val NONE = 0
    }

    var contentWidth = 0
    var contentHeight = 0
    var listener: Listener? = null

    init {
        val popupView = LayoutInflater.from(ctx).inflate(R.layout.layout_voice_translation_popup, null)
        popupView.findViewById<View>(R.id.tv_save_to_history).setOnClickListener { listener?.onPrimaryClick() }
        popupView.findViewById<View>(R.id.tv_recognized_content).setOnClickListener { listener?.onSecondaryClick() }
        // Measuring with UNSPECIFIED gives the natural size before the popup is shown, which
        // showAtAnchor needs for placement.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentWidth = popupView.measuredWidth
        contentHeight = popupView.measuredHeight
        contentView = popupView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }

    // 默认显示在锚点下方，超出 limitY 时改为显示在锚点上方
    fun showAtAnchor(anchor: View, atRight: Boolean, location: IntArray, offsetX: Int, offsetY: Int, limitY: Int) {
        if (contentWidth == 0) {
            // Falls back to the content view's current width when measuring gave zero.
            contentWidth = contentView.width
        }
        // Example with atRight: anchor left 0, anchor width 300, contentWidth 120, offsetX 10 gives x = 190.
        val x = if (atRight) {
            location[0] + anchor.width - contentWidth + offsetX
        } else {
            location[0]
        }
        // Example: anchor top 500, height 100, offsetY 8 and contentHeight 200 give 808; with
        // limitY 800 the popup flips above to 500 - 200 - 8 = 292.
        val y = if ((location[1] + anchor.height + offsetY + contentHeight) > limitY) {
            location[1] - contentHeight - offsetY
        } else {
            location[1] + anchor.height + offsetY
        }
        showAtLocation(anchor, NONE, x, y)
    }

    interface Listener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }
}
