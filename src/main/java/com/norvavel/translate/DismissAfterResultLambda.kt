/*
 * Both outcomes dismiss the fragment; only the toast text differs, chosen by the Boolean result.
 */
package com.norvavel.translate

import androidx.fragment.app.DialogFragment

/**
 * 根据结果显示对应提示后关闭对话框。
 *
 * @param fragment 需要在提示后关闭的 DialogFragment
 */
@Suppress("FunctionName")
fun DismissAfterResultLambda(fragment: DialogFragment): (Boolean) -> Unit {
    return { success ->
        if (success) {
            // The toast is requested before dismiss, while the dialog is still showing.
            showToastResourceOffset(R.string.hello_close_success)
            fragment.dismiss()
        } else {
            showToastResourceOffset(R.string.hello_close_failed)
            fragment.dismiss()
        }
    }
}
