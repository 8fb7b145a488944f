package com.raltevo.simple

import android.widget.Toast
import androidx.annotation.StringRes
import com.norvavel.translate.AppContextHolder

object ToastUtils {
    /** A short toast of the string resource. */
    @JvmStatic
    fun show(@StringRes resId: Int) {
        Toast.makeText(AppContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
