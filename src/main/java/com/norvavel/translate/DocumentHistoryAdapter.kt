/*
 * Binds one document translation history record to a list row. The row shows an icon by file type,
 * the file name, and labels for the source and target language codes. Only the zh-CHS and en codes
 * get a label, and any other code shows empty text.
 */
package com.norvavel.translate

import android.widget.ImageView
import android.widget.TextView
import com.raltevo.simple.database.bean.DocumentTransHistoryBean

class DocumentHistoryAdapter : ItemDelegate(R.layout.item_document_history) {
    override fun convert(holder: AdapterHolder, o: Any, i: Int) {
        val docTrans = o as DocumentTransHistoryBean
        val logo = holder.getView(R.id.doc_logo) as ImageView
        val name = holder.getView(R.id.doc_name) as TextView
        val srcCode = holder.getView(R.id.from_code) as TextView
        val dstCode = holder.getView(R.id.to_code) as TextView
        val filename: String? = docTrans.filename
        // Takes the text after the last dot, lowercased. A name with no dot yields the whole name,
        // so "report.DOCX" gives "docx" and the Word icon, while "notes" gives the generic icon.
        val lowerCase: String? = if (filename != null) {
            filename.substringAfterLast(".").lowercase()
        } else {
            null
        }
        // A null filename also falls through to the generic icon.
        if ("doc" != lowerCase && "docx" != lowerCase) {
            logo.setImageResource(R.drawable.ic_document)
        } else {
            logo.setImageResource(R.drawable.ic_word_doc)
        }
        name.setText(docTrans.filename)
        srcCode.setText(getLanguageLabel(docTrans.srcCode))
        dstCode.setText(getLanguageLabel(docTrans.dstCode))
    }

    companion object {
        @JvmStatic
        fun getLanguageLabel(languageCode: String?): String {
            return if (languageCode == "zh-CHS") {
                AppContextHolder3.getString(R.string.ts_trans_lang_zh)
            } else if (languageCode == "en") {
                AppContextHolder3.getString(R.string.ts_trans_lang_en)
            } else {
                ""
            }
        }
    }
}
