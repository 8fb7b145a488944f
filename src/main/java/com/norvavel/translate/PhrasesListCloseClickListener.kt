/*
 * Closes the phrases list by finishing the fragment's host activity; requireActivity throws if the
 * fragment has none.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class PhrasesListCloseClickListener(private val fragment: PhrasesListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val fragment = fragment;
        fragment.requireActivity().finish()
    }
}
