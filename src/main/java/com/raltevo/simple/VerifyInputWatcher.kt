package com.raltevo.simple

import android.text.Editable
import android.text.TextWatcher

/** The submit button is enabled only while a code is typed. */
class VerifyInputWatcher(private val binding: VerifyInputBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.btnGetSubmit.isEnabled = !s.isNullOrEmpty()
    }
}
