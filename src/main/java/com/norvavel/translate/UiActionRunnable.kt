/*
 * Runs one UI action chosen by the action code, casting the target to the type that action needs.
 * Codes 0 to 3 collapse a toolbar's action view, recreate an activity, call PlNoteLoginActivity.a,
 * or advance a document progress bar. Any other code re-initialises a float translate dialog's
 * views.
 */
package com.norvavel.translate

import android.app.Activity
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog
import kotlin.math.min

class UiActionRunnable(
    private val target: KeyEvent.Callback,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            // A target of the wrong type for its code makes the cast throw ClassCastException.
            0 -> {
                val view = target as Toolbar
                view.collapseActionView()
            }

            1 -> {
                val activity = target as Activity
                activity.recreate()
            }

            2 -> {
                val activity = target as PlNoteLoginActivity
                PlNoteLoginActivity.a(activity)
            }

            3 -> {
                val activity = target as DocumentTransActivity

                val binding = activity.binding
                val currentProgress = binding?.progressBar?.progress ?: 0

                // advance the fake progress by a random step, capped at 80
                val nextProgress = min(currentProgress + IntRange(5, 10).random(), 80)

                // E.g. progress 76 plus a step of 7 gives 83, which is capped to 80; a null
                // binding starts from 0 but then sets nothing.
                binding?.progressBar?.progress = nextProgress
            }

            else -> {
                val view = target as GlobalFloatTranslateDialog
                view.initViews()
            }
        }
    }
}
