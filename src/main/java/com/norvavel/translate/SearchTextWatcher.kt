package com.norvavel.translate

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.raltevo.simple.module.dictionary.DictionaryFragment

/**
 * One search watcher for several hosts (merged by R8): the phrase list's search bar, the common
 * language dialog (a search per edit) and the dictionary page; without a host it only watches.
 */
class SearchTextWatcher private constructor(
    private val host: Any?
) : TextWatcher {
    constructor() : this(null as Any?)

    constructor(binding: BaseScreenBinding) : this(binding as Any?)

    constructor(dialog: LangChoiceDialog) : this(dialog as Any?)

    constructor(fragment: DictionaryFragment) : this(fragment as Any?)

    val binding: BaseScreenBinding get() = host as BaseScreenBinding

    override fun beforeTextChanged(text: CharSequence?, padding: Int, padding2: Int, padding3: Int) {
    }

    override fun onTextChanged(text: CharSequence?, padding: Int, padding2: Int, padding3: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        when (host) {
            is BaseScreenBinding -> {
                // The clear button shows only while the field holds text; null and empty both hide it.
                binding.searchContainer.clear.isVisible = !text.isNullOrEmpty()
            }
            // The view model cancels the previous search, so only the latest query's results show.
            is LangChoiceDialog -> DispatchRunnable8(3, host, text?.toString() ?: "").run()
            is DictionaryFragment -> {
                // The focus icons follow the text as they follow the focus.
                val input = host.binding?.inputText ?: return
                DictionaryFocusListener(host).onFocusChange(input, input.hasFocus())
            }
        }
    }
}
