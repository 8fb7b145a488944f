package com.raltevo.simple.module.complaint

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.BaseConstraintBinding

/**
 * No view setup happens here; the base class gets only the layout id.
 */
class ComplaintActivity : BaseBindingActivity<BaseConstraintBinding>(2131492902) {
    override fun initViews(savedInstanceState: Bundle?) {
    }
}
