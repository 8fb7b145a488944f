package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.history.TextTranslationHistoryActivity

// Collects the history list while the activity is at least CREATED.
internal suspend fun TextTranslationHistoryActivity.collectHistoryWhileCreated() =
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.stateFlow.collect(HistoryListCollector(this@collectHistoryWhileCreated))
    }
