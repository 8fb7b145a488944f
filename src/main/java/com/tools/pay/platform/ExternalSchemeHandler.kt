package com.tools.pay.platform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tools.pay.utils.Logger

/**
 * 第三方 App scheme 处理（alipays:// 或 intent://）
 *
 * 纯逻辑工具，无状态，对外暴露 object：
 *   - [ExternalSchemeHandler.tryLaunch] 统一入口，按 scheme 前缀分派
 *   - [ExternalSchemeHandler.launchScheme] 直接 startActivity(ACTION_VIEW, uri)
 */
internal object ExternalSchemeHandler {

    sealed class LaunchResult {
        /** scheme 不是支持的格式 */
        object Unhandled : LaunchResult()
        /** 目标应用未安装，或没有可用的 browser_fallback_url */
        object NotInstalled : LaunchResult()
        data class Launched(val scheme: String) : LaunchResult()
        data class Failed(val message: String?) : LaunchResult()
    }

    /**
     * 按 URL 前缀分派
     *   - alipays://  → [launchScheme]
     *   - intent://   → 直接启动，未安装时提取 browser_fallback_url 再分派
     */
    fun tryLaunch(context: PaySilentRedirectActivity, url: String): LaunchResult {
        Logger.d("ExternalSchemeHandler tryLaunch $url")
        return when {
            url.startsWith("alipays://") -> launchScheme(context, url)
            url.startsWith("intent://") -> {
                try {
                    // Adding BROWSABLE and clearing the component and selector makes the intent
                    // resolve through browsable intent filters rather than through a target named
                    // inside the URL.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.applicationContext.startActivity(intent)
                    LaunchResult.Launched(url)
                } catch (e: android.content.ActivityNotFoundException) {
                    // 应用未安装时提取 browser_fallback_url 继续分派
                    try {
                        // The URL is parsed again because the first intent is scoped to the try
                        // block.
                        val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            .getStringExtra("browser_fallback_url")
                        if (fallbackUrl.isNullOrEmpty()) {
                            LaunchResult.NotInstalled
                        } else {
                            // The fallback goes to launchScheme rather than tryLaunch, so it is
                            // opened with ACTION_VIEW whatever its scheme; an https fallback, for
                            // example, goes to any app that handles it.
                            launchScheme(context, fallbackUrl)
                        }
                    } catch (e2: Exception) {
                        LaunchResult.Failed(e2.message)
                    }
                } catch (e: Exception) {
                    // Any other failure, including a parse error from parseUri, becomes Failed
                    // with the exception message.
                    LaunchResult.Failed(e.message)
                }
            }
            else -> LaunchResult.Unhandled
        }
    }

    /**
     * Accepts any scheme; ActivityNotFoundException maps to NotInstalled and every other exception
     * maps to Failed.
     */
    fun launchScheme(activity: PaySilentRedirectActivity, url: String): LaunchResult {
        return try {
            activity.applicationContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            LaunchResult.Launched(url)
        } catch (e: ActivityNotFoundException) {
            // 应用未安装
            Logger.d("ExternalSchemeHandler not installed $url")
            LaunchResult.NotInstalled
        } catch (e: Exception) {
            Logger.d("ExternalSchemeHandler launch failed ${e.message}")
            LaunchResult.Failed(e.message)
        }
    }
}
