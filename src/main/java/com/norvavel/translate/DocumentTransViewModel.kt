/*
 * Holds the document-translation screen's state as LiveData: the source and target languages, the
 * picked file and the history list. saveLanguage updates one language side and writes it as JSON
 * under that side's own preference key, so each choice persists independently. The companion gives
 * the column names used to read a picked file's name, size and MIME type, and the accepted
 * document extensions.
 */
package com.norvavel.translate

import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.SAFFileInfo
import com.raltevo.simple.database.bean.DocumentTransHistoryBean

/**
 * 文档翻译viewmodel
 *
 */
class DocumentTransViewModel : ViewModel() {
    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()
    val fileInfo = MutableLiveData<SAFFileInfo>()
    val historyList = MutableLiveData<List<DocumentTransHistoryBean>>()

    /**
     * Null until a file has been set.
     */
    fun getFileInfo(): SAFFileInfo? {
        return fileInfo.value
    }

    fun saveLanguage(language: Language?, source: Boolean) {
        // A null language is ignored, so neither LiveData nor preferences change.
        language?.let {
            if (source) {
                // Assigning value is LiveData's setValue, which must run on the main thread.
                sourceLanguage.value = it
                DocTransLangPrefs.instance.value.putString("doc_source_language", JsonUtils.bean2Json(it))
            } else {
                targetLanguage.value = it
                DocTransLangPrefs.instance.value.putString("doc_target_language", JsonUtils.bean2Json(it))
            }
        }
    }

    companion object {
        val PERMISSION_COLUMNS = arrayOf(
            OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "mime_type"
        )
        val DOC_SUFFIXES: ArrayList<String> = arrayListOf("doc", "docx", "pdf")
    }
}
