package com.norvavel.translate

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.document.DocumentTransActivity

/**
 * Activity result callback shared by screens; kind selects the screen. Kind 3: the document
 * picker of [DocumentTransActivity] returned, and the picked uri is imported.
 */
class ActivityResultDispatcher(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            3 -> {
                val activity = target as DocumentTransActivity
                val uri = result.data?.data
                if (result.resultCode == Activity.RESULT_OK && uri != null) {
                    val viewModel = activity.viewModel
                    CoroutineHelper.launchCoroutine(viewModel.viewModelScope, null, 0, DocumentUriImportCoroutine(uri, viewModel, null))
                }
            }
        }
    }
}
