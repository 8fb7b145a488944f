package com.norvavel.translate

// 错误处理函数
val ErrorToastAction3: (Throwable) -> Unit = { _ ->
    MiscUtils.showToastResourceOffset(R.string.ts_internet_connection_error)
}
