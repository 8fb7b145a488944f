/*
 * Only inflates activity_phrases_home, and its initViews is empty, so all setup on this screen
 * comes from that layout and what it contains.
 */
package com.raltevo.simple.module.phrases.home

import android.os.Bundle
import com.norvavel.translate.BaseBinding
import com.norvavel.translate.BaseBindingActivity
import com.raltevo.simple.R

class PhrasesHomeActivity : BaseBindingActivity<BaseBinding>(R.layout.activity_phrases_home) {
    override fun initViews(savedInstanceState: Bundle?) {}
    
    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
