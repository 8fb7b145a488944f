package com.norvavel.translate

import android.widget.Toast
import androidx.annotation.StringRes

/** The kinds of message the translation services toast. */
enum class TranslateToastType(@StringRes val textRes: Int) {
    COMMON_ERROR(R.string.all_default_error)
}

object ToastUtils {
    @JvmStatic
    fun makeText(type: TranslateToastType): Toast =
        Toast.makeText(AppContextHolder3.context, type.textRes, Toast.LENGTH_SHORT)
}
