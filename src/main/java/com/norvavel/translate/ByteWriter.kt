package com.norvavel.translate

/** A fixed-size output that tells how many bytes it still expects (ToastUtil.finishBytes). */
interface ByteWriter {
    fun remaining(): Int
}
