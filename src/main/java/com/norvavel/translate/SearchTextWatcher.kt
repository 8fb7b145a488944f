package com.norvavel.translate

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible

class SearchTextWatcher(
    val binding: BaseScreenBinding
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, padding: Int, padding2: Int, padding3: Int) {
    }

    override fun onTextChanged(text: CharSequence?, padding: Int, padding2: Int, padding3: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        // The clear button shows only while the field holds text; null and empty both hide it.
        binding.searchContainer.clear.isVisible = !text.isNullOrEmpty()
    }
}
