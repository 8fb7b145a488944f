/*
 * Hosts the complaint screen by inflating activity_complaint through the base binding activity;
 * initViews adds no setup of its own.
 */
package com.raltevo.simple.module.complaint

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.BaseConstraintBinding
import com.raltevo.simple.R

class ComplaintActivity : BaseBindingActivity<BaseConstraintBinding>(R.layout.activity_complaint) {
    override fun initViews(savedInstanceState: Bundle?) {
    }
}
