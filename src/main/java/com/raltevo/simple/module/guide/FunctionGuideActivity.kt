/*
 * A guide screen pads its root to the system bar insets and has a back button that finishes the
 * activity.
 */
package com.raltevo.simple.module.guide

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.FunctionGuideBinding
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class FunctionGuideActivity :
    BaseBindingActivity<FunctionGuideBinding>(R.layout.activity_fuction_guide_layout) {
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.let { container ->
            // 为根布局留出系统栏的间距
            ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This replaces the root's own padding rather than adding to it, and the insets
                // are returned unconsumed, so the children still receive them.
                container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding?.backButton?.setThrottledClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
