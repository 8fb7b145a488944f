/*
 * Screen whose two buttons both just close it. The launching intent's fromSource extra is read
 * during setup and compared again when the screen finishes.
 */
package com.raltevo.simple.module.bind

import android.os.Bundle
import com.norvavel.translate.ActivityBindAccountBinding
import com.norvavel.translate.BaseBindingActivity
import com.raltevo.simple.R

/**
 * 绑定账号页
 */
@Deprecated("v1.1.3 后续不再使用")
class BindAccountActivity:BaseBindingActivity<ActivityBindAccountBinding>(R.layout.activity_bind_account) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    private var fromSource: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // fromSource stays null when the intent carries no such extra, and then none of the
        // comparisons in finish match.
        fromSource = intent.getStringExtra("fromSource")
        binding?.bindButton?.setOnClickListener {
            finish()
        }
        binding?.skipButton?.setOnClickListener {
            finish()
        }
    }

    /**
     * Both buttons end up here, so the source check runs before super.finish closes the activity.
     */
    override fun finish() {
        if (fromSource == "splash"){

        }
        else if (fromSource == "home_banner"){

        }else if (fromSource == "home_crown"){

        }else if (fromSource == "text_translator"){

        }
        super.finish()
    }
}
