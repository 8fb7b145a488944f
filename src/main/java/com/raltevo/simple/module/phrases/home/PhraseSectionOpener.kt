/*
 * Turns a tapped phrase section into a launch of PhrasesListActivity, passing the section as an
 * extra under the key that PhrasesListActivity reads back.
 */
package com.raltevo.simple.module.phrases.home

import android.content.Intent
import com.raltevo.simple.module.phrases.PhraseSection
import com.raltevo.simple.module.phrases.list.PhrasesListActivity

class PhraseSectionOpener(private val fragment: PhrasesHomeFragment) : (PhraseSection) -> Unit {
    override fun invoke(section: PhraseSection) {
        val context = fragment.requireActivity()
        context.startActivity(Intent(context, PhrasesListActivity::class.java).apply {
            putExtra("phrase_section_key", section)
        })
    }
}
