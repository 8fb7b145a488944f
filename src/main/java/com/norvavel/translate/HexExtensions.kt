package com.norvavel.translate

/** Hex text to bytes and back, as HexUtil does them. */
fun String.hexToBytes(): ByteArray = HexUtil.hexToBytes(this)

fun ByteArray.bytesToHex(): String = HexUtil.bytesToHex(this)
