package com.norvavel.translate

/** Pieces laid end to end: [offsets] holds each piece's end offset (ToastUtil.binarySearch). */
interface IndexHolder {
    val offsets: IntArray
    val items: List<Any?>
}
