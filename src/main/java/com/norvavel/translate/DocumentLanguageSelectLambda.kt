package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.document.DocumentTransActivity

/**
 * 创建语言变化的处理函数。
 *
 * 把收到的语言记录到 Activity 的 [DocumentTransActivity.targetLanguage]，
 * 并同步更新语言标签的显示文本。
 *
 * @param activity 文档翻译 Activity，用以更新状态和视图
 */
@Suppress("FunctionName")
fun DocumentLanguageSelectLambda(activity: DocumentTransActivity): (Language) -> Unit {
    return {
        activity.targetLanguage = it
        // Skipped silently when binding or footerText is null, but the stored language is still
        // updated.
        activity.binding?.footerText?.text = it.name
    }
}
