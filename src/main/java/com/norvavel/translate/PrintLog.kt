package com.norvavel.translate

/** The phone-login log line (tag, message) that VerifyCodeRequest writes; Logger4 prints it. */
fun printLog(tag: String, msg: String) = Logger4.log(tag, msg)
