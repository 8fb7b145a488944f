/*
 * Hosts one fragment and passes it the history id carried by the launching intent.
 */
package com.raltevo.simple.module.simultaneous

import android.os.Bundle
import androidx.core.os.bundleOf
import com.norvavel.translate.BaseBinding
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.SimultaneousTranslationFragment
import com.raltevo.simple.R

class SimultaneousTranslationActivity:BaseBindingActivity<BaseBinding>(R.layout.activity_simultaneous) {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so the replace runs
        // only on first creation.
        if(savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SimultaneousTranslationFragment().apply {
                    // A null intent puts a null value in the bundle, and an intent without the
                    // extra gives -1.
                    arguments = bundleOf("key_history_id" to intent?.getLongExtra("key_history_id", -1L))
                })
                .commit()
        }
    }
}
