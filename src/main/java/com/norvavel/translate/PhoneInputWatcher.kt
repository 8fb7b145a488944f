/*
 * Checks the phone number after every edit. The clear icon shows only for non-blank text. The next
 * button is enabled only while the whole text matches the mobile pattern. An error toast appears
 * when an 11-character entry fails that pattern. The before and on-change callbacks do nothing.
 */
package com.norvavel.translate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import java.util.regex.Pattern

class PhoneInputWatcher(
    @JvmField val fragment: PlPhoneInputFrag,
    @JvmField val binding: PhoneInputBinding
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val phone = s?.toString()
        // Null text is handled like blank text: the icon is hidden and next is disabled.
        if (phone == null) {
            binding.ivClearInput.visibility = View.GONE
            binding.next.isEnabled = false
            return
        }
        if (phone.isBlank()) {
            binding.ivClearInput.visibility = View.GONE
            binding.next.isEnabled = false
        } else {
            binding.ivClearInput.visibility = View.VISIBLE
            // mobile number: known 1x prefix followed by 8 digits
            val canNext = phone.isNotEmpty() && Pattern.matches(
                "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                phone
            )
            binding.next.isEnabled = canNext
            // The toast waits until the text is 11 characters long, which is the only length the
            // pattern accepts, so partial typing raises no toast. For example, 1234 disables next
            // silently, while 12345678901 fails the prefix and shows the toast on every edit that
            // leaves it that way.
            if (phone.length == 11 && !(phone.isNotEmpty() && Pattern.matches(
                    "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                    phone
                ))
            ) {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.str_pl_phone_err,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
