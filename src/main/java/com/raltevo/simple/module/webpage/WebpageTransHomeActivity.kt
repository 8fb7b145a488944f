/*
 * Activity bound to the webpage translation home layout; its companion object and initViews are
 * empty, so it adds nothing beyond BaseBindingActivity's handling.
 */
package com.raltevo.simple.module.webpage

import android.os.Bundle
import com.norvavel.translate.BaseBinding
import com.norvavel.translate.BaseBindingActivity
import com.raltevo.simple.R

class WebpageTransHomeActivity : BaseBindingActivity<BaseBinding>(R.layout.activity_webpage_trans_home) {
    companion object {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
