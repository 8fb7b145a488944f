package com.norvavel.translate

/** The phone-login log line (tag, message) that VerifyCodeRequest writes; PhoneLoginLog prints it. */
fun printLog(tag: String, msg: String) = PhoneLoginLog.log(tag, msg)
