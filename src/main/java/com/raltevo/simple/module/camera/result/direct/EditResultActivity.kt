/*
 * Shows a source text and its translation for editing, backed by an activity-scoped
 * TranslateShowViewModel. The source text is set once, while targetText and loading are observed
 * and passed on to handler objects that receive this activity. After creation, a coroutine waits
 * 100 ms and then requests touch focus on the root view, and a second coroutine runs
 * ResumedStateLauncher. The full-screen, copy, share, back and edit controls each get their own
 * listener built with this activity.
 */
package com.raltevo.simple.module.camera.result.direct

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.norvavel.translate.ActivityBindingBase2
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ClickDispatcher2
import com.norvavel.translate.ClickDispatcher4
import com.norvavel.translate.ClickDispatcher7
import com.norvavel.translate.ClickHandler2
import com.norvavel.translate.DispatchingObserver
import com.norvavel.translate.EditResultTextUpdater
import com.norvavel.translate.EditResultToggleHandler
import com.norvavel.translate.EditResultVisibilityHandler
import com.norvavel.translate.ForwardingObserver
import com.norvavel.translate.InsetsListener
import com.norvavel.translate.ResumedStateLauncher
import com.norvavel.translate.TranslateShowViewModel
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditResultActivity : BaseBindingActivity<ActivityBindingBase2>(R.layout.activity_edit_result) {
    val viewModel: TranslateShowViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.viewStatus?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener(2, it))
        }
        // Read once at setup rather than observed, so later changes to sourceText do not reach
        // this view.
        binding?.tvSourceText?.setText(viewModel.sourceText)
        viewModel.targetText.observe(this,ForwardingObserver(0, EditResultTextUpdater(this)))
        viewModel.loading.observe(this,DispatchingObserver(0, EditResultVisibilityHandler(this)))
        // Move focus away after the layout has settled so the scroll views can react
        lifecycleScope.launch {
            // whenCreated suspends until the lifecycle is at least CREATED, and the block is
            // cancelled if the lifecycle is destroyed first.
            whenCreated {
                delay(100)
                // The rootView of a root view is that same view, so the second call returns the
                // same view as the first.
                binding?.tvTargetText?.rootView?.rootView?.requestFocusFromTouch()
            }
        }

        // The retranslation's status events (VIP page, toasts) are handled while resumed.
        lifecycleScope.launch { ResumedStateLauncher(this@EditResultActivity).run() }

        binding?.ivFullScreen?.setOnClickListener(ClickHandler2(this, 4))
        binding?.ivCopy?.setOnClickListener(ClickDispatcher4(this, 3))
        binding?.ivShare?.setOnClickListener(ClickDispatcher7(this, 3))
        binding?.back?.setOnClickListener(ClickDispatcher2(this, 4))
        binding?.edit?.let {
            // Unlike the other controls, edit gets the throttled helper instead of a plain
            // OnClickListener.
            setThrottledClickListener(it,EditResultToggleHandler(this))
        }
    }

    companion object{
        const val defaultState = 0
    }
}
