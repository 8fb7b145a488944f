package com.raltevo.simple.module.document.other

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DocTransFromOtherAppIntroduceBinding
import com.norvavel.translate.FinishActivityClickLambda
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * Shows how to send a document from another app (its share or open-with menu) to document
 * translation; a tap closes it.
 */
class DocTransFromOtherAppIntroduceActivity :
    BaseBindingActivity<DocTransFromOtherAppIntroduceBinding>(R.layout.activity_doc_trans_from_other_app_introduce) {

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.root?.setThrottledClickListener(FinishActivityClickLambda(this))
    }
}
