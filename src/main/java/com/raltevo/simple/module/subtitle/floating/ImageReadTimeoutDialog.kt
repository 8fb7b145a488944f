/*
 * A frame layout that shows a timeout notice and is meant to sit in the WindowManager. Tapping its
 * image or its title removes it from the window manager at once.
 */
package com.raltevo.simple.module.subtitle.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import com.norvavel.translate.ItemBinding2
import com.norvavel.translate.setThrottledClickListener

class ImageReadTimeoutDialog(context: Context) : FrameLayout(context) {

    // 图片获取超时提示
    init {
        // Passing this as the parent attaches the inflated views directly to the frame.
        with(ItemBinding2.inflate(LayoutInflater.from(context), this)) {
            // Both listeners do the same removal, so either view dismisses the notice;
            // removeViewImmediate takes it out synchronously.
            imageView.setThrottledClickListener {
                (context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .removeViewImmediate(this@ImageReadTimeoutDialog)
            }
            titleView.setThrottledClickListener {
                (context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .removeViewImmediate(this@ImageReadTimeoutDialog)
            }
        }

    }
}
