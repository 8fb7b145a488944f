/*
 * Displays a translation's source and target text in two text fields, and wires the close, copy,
 * share and save buttons to listeners bound to this activity.
 */
package com.raltevo.simple.module

import androidx.core.view.ViewCompat
import com.norvavel.translate.ActivityEditShowTextBinding
import com.norvavel.translate.BaseActivity
import com.norvavel.translate.CloseClickListener
import com.norvavel.translate.CopyClickListener
import com.norvavel.translate.SaveClickListener
import com.norvavel.translate.ShareClickListener
import com.norvavel.translate.ViewInsetsListener
import com.raltevo.simple.R
import com.raltevo.simple.bean.TranslateShowBean

class EditResultActivity : BaseActivity<ActivityEditShowTextBinding>(R.layout.activity_edit_show_text) {

    /**
     * Lazy, so the parcelable is read from the intent once, on first access, and then cached. A
     * missing extra gives null, and the fields are then given null text.
     */
    private val lazyBean by lazy {
        intent.getParcelableExtra<TranslateShowBean>(EXTRA_NAME)
    }

    fun getBean() = lazyBean

    override fun initView() {
        // Insets are handled by a ViewInsetsListener on insetsView, and only when that view exists
        // in the binding.
        binding?.insetsView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ViewInsetsListener(0, it)) }

        // Each list entry becomes its own line, so ["a", "b"] shows as "a" on one line and "b" on
        // the next.
        binding?.sourceText?.setText(getBean()?.source?.joinToString("\n"))

        binding?.targetText?.setText(getBean()?.target?.joinToString("\n"))

        binding?.closeButton?.setOnClickListener(CloseClickListener(this, 5))

        binding?.copyButton?.setOnClickListener(CopyClickListener(this, 5))

        binding?.shareButton?.setOnClickListener(ShareClickListener(this, 9))

        binding?.saveButton?.setOnClickListener(SaveClickListener(this, 8))
    }


    companion object {
        private const val EXTRA_NAME = "extra_name"
        const val DEFAULT_VALUE = 0
    }
}
