/*
 * On click, either warns that the source and target languages are the same or starts webpage
 * translation. Equal languages show a MessageDialogFragment with confirm and cancel texts, then
 * return early. Otherwise the webpage params are serialized to JSON into webpageCreator.param, and
 * then checkTranslateAvailable runs.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.R
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageTransClickListener(private val activity: WebpageTransActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val DEFAULT_STATE = WebpageTransActivity.DEFAULT_STATE

        with(activity.viewModel) {
            // Values are compared with ==, so two null language values also count as the same and
            // show the dialog.
            if (sourceLanguage.value == targetLanguage.value) {
                MessageDialogFragment().apply {
                    // Inside apply, this is the dialog, so the activity is reached through the
                    // listener's labelled this.
                    setMessage(this@WebpageTransClickListener.activity.getString(R.string.web_trans_source_target_lang_same_tips))
                    val surLangText = this@WebpageTransClickListener.activity.getString(R.string.web_trans_source_target_lang_confirm)
                    // Each text goes into the field and also onto the button, if the button
                    // already exists.
                    positiveText = surLangText
                    positiveButton?.text = surLangText
                    val cancelText = this@WebpageTransClickListener.activity.getString(R.string.cancel)
                    negativeText = cancelText
                    negativeButton?.setText(cancelText)
                    negativeClickListener = ClickDispatcher7(this@WebpageTransClickListener.activity, 8)
                    showIn(this@WebpageTransClickListener.activity)
                }
                return
            }

            // Serializing first means webpageCreator.param holds the current params when
            // checkTranslateAvailable runs.
            webpageCreator.param = JsonUtils.toJson(webpageParams)
            activity.checkTranslateAvailable()
        }
    }
}
