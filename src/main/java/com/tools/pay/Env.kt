package com.tools.pay

/**
 * Server environment of the pay SDK: Production uses PayConfig.baseUrl or the default host,
 * SandBox the sandbox host (Request.getBaseUrl2).
 */
sealed class Env

object Production : Env()

object SandBox : Env()
