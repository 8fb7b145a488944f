/*
 * Click handler that finishes the activity hosting the dictionary fragment; requireActivity throws
 * if the fragment is not attached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.dictionary.DictionaryFragment

class FinishFragmentActivityLambda(private val fragment: DictionaryFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.requireActivity().finish()
    }
}
