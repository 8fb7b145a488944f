/*
 * Click handler that copies the settings fragment's title text to the clipboard and confirms with
 * a toast.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment

// 简单的 Lambda 实现，用来处理点击事件，不使用匿名内部类
class HeadsetTitleCopyClick(private val fragment: HeadsetSettingsFragment): (View) -> Unit {
    override fun invoke(view: View) {
        val text = fragment.binding?.title?.text.toString()
        // Only a non-empty title is copied; an empty one does nothing.
        if (text.isNotEmpty()) {
            ClipboardUtils.copyText(AppContextHolder.context, text)
            ToastUtil.showToastResourceOffset(R.string.ts_copy_success)
        }
    }
}
