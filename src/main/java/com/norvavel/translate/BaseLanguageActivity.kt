/*
 * Gives activities a shared CameraTranslationViewModel and two language pickers. Each picker opens
 * a LanguageSelectDialog that starts from the current code and a copy of the manager's history.
 * When a different language is picked, the listener clears hasTranslationResult and writes the new
 * code and name into the view model. It then saves them through CameraTranslationManager and
 * updates that manager's history list. For any non-null pick, changed or not, the subclass then
 * gets onSourceSelected or onTargetSelected and decides what to refresh.
 */
package com.norvavel.translate

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.raltevo.simple.bean.Language

abstract class BaseLanguageActivity<VDB : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingActivity<VDB>(layoutId) {
    /**
     * viewModels() scopes this to the activity, so both pickers and every subclass share one
     * instance that survives configuration changes.
     */
    val viewModel: CameraTranslationViewModel by viewModels()

    /** Source language choice. */
    fun showSourceLanguagePicker() {
        // The dialog is set up inside apply and then shown with search, using the current source
        // code, a copy of the manager's source history and a false flag.
        LanguageSelectDialog().apply {
            // 判断条件：language 发生变化
            listener = object : LanguageSelectDialog.LanguageSelectListener {
                override fun onLanguageSelected(language: Language?, isLocalLanguage: Boolean) {
                    // A null selection ends the callback at once: no state is written and the
                    // subclass is not notified.
                    val bean = language ?: return
                    // Inside apply, a bare viewModel would be the dialog's own.
                    val viewModel = this@BaseLanguageActivity.viewModel
                    // Picking the current source language skips all writes and goes straight to
                    // onSourceSelected.
                    if(bean.language!=viewModel.sourceState.sourceLanguageCode){
                        viewModel.hasTranslationResult = false
                        viewModel.sourceState.sourceLanguageCode = bean.language// 设置源语言
                        viewModel.secondarySourceState.sourceLanguageName = bean.name
                        val cameraManager = CameraTranslationManager.getInstance()
                        // Both values are read back after being set, so sourceCode holds the new
                        // code and targetCode holds the new source language name; those two are
                        // what the save and history calls receive.
                        val sourceCode = viewModel.sourceState.sourceLanguageCode
                        val targetCode = viewModel.secondarySourceState.sourceLanguageName

                        // 保存选中的源语言
                        cameraManager.saveSourceLanguageByCode(sourceCode, targetCode)

                        // 判断是否是本地语言：
                        // - 如果是本地语言，则只将该语言移到历史记录的顶部。
                        // - 如果是非本地语言，且 LanguageManager 支持该语言，则添加到源语言历史记录。

                        if (isLocalLanguage) {
                            // 如果是本地语言，移动到历史记录的顶部
                            cameraManager.moveSourceHistoryToTopIfSupported(sourceCode, targetCode)
                        } else {
                            // A non-local source language is added to history only when
                            // LanguageManager supports it.
                            if(LanguageManager.getInstance().isSupported(bean.language)){
                                cameraManager.addSourceHistoryIfSupported(sourceCode, targetCode)
                            }
                        }
                    }
                    onSourceSelected(bean)
                }
            }
        }.showLanguageDialogWithSearch(
            supportFragmentManager,
            viewModel.sourceState.sourceLanguageCode,
            ArrayList(CameraTranslationManager.getInstance().sourceHistory),
            false,
        )
    }

    /** Target language choice. */
    fun showTargetLanguagePicker() {
        // Mirrors the source picker for the target fields, but the dialog has no search, and a
        // non-local pick goes to addTargetHistoryIfSupported with no LanguageManager check here.
        LanguageSelectDialog().apply {
            listener = object : LanguageSelectDialog.LanguageSelectListener {
                override fun onLanguageSelected(language: Language?, isLocalLanguage: Boolean) {
                    val bean = language ?: return
                    // Inside apply, a bare viewModel would be the dialog's own.
                    val viewModel = this@BaseLanguageActivity.viewModel
                    // Choosing the current target code skips the writes below and only notifies
                    // the subclass.
                    if(bean.language!=viewModel.targetState.targetLanguageCode){
                        viewModel.hasTranslationResult = false
                        viewModel.targetState.targetLanguageCode = bean.language
                        viewModel.secondaryTargetState.targetLanguageName = bean.name

                        val cameraManager = CameraTranslationManager.getInstance()
                        // Despite their names, sourceLanguage holds the new target code and
                        // targetLanguage the new target name, both read back from the view model.
                        val sourceLanguage = viewModel.targetState.targetLanguageCode
                        val targetLanguage = viewModel.secondaryTargetState.targetLanguageName
                        // 保存目标语言
                        cameraManager.saveTargetLanguageByCode(sourceLanguage, targetLanguage)

                        // 判断是否是本地语言：
                        // - 如果是本地语言，则仅移动该语言到历史记录的顶部。
                        // - 如果是非本地语言，则添加该语言到目标语言历史记录。
                        if (isLocalLanguage) {
                            // 如果是本地语言，移动到历史记录的顶部
                            cameraManager.moveTargetHistoryToTopIfSupported(sourceLanguage, targetLanguage)
                        } else {
                            // 如果不是本地语言，添加到目标语言历史记录
                            cameraManager.addTargetHistoryIfSupported(sourceLanguage, targetLanguage)
                        }
                    }
                    onTargetSelected(bean)
                }
            }
        }.showLanguageDialogWithoutSearch(
            supportFragmentManager,
            viewModel.targetState.targetLanguageCode,
            ArrayList(CameraTranslationManager.getInstance().targetHistory),
        )
    }
    /**
     * Called after every non-null source pick, after the view model and manager have been updated
     * when the language changed.
     */
    abstract fun onSourceSelected(language: Language)
    /**
     * Called after every non-null target pick, with the same ordering as onSourceSelected.
     */
    abstract fun onTargetSelected(language: Language)
}
