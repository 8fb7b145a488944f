/*
 * Shows the phrases for the section passed in the launch intent by handing that section to
 * PhrasesViewModel, and closes at once when no section arrives.
 */
package com.raltevo.simple.module.phrases.list

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.PhrasesListActivityBinding
import com.norvavel.translate.PhrasesViewModel
import com.raltevo.simple.R
import com.raltevo.simple.module.phrases.PhraseSection

class PhrasesListActivity : BaseBindingActivity<PhrasesListActivityBinding>(R.layout.activity_phrases_list) {

    private val viewModel: PhrasesViewModel by viewModels()
    override fun initViews(savedInstanceState: Bundle?) {
        // API 33 and later use the overload that takes a class; older versions fall back to the
        // deprecated generic one with the same key.
        val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("phrase_section_key", PhraseSection::class.java)
        } else @Suppress("DEPRECATION") intent.getParcelableExtra<PhraseSection>("phrase_section_key")

        // With no section, the activity finishes without touching the view model.
        if (section === null) {
            finish()
            return
        }
        viewModel.setPhraseSection(section)
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
