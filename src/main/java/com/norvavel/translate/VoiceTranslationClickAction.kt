/*
 * Click handler that reports a voice_translation_click event, then starts VoiceTranslationActivity
 * with a null history id.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.voice.VoiceTranslationActivity
import java.io.Serializable

object VoiceTranslationClickAction : Function1<View, Unit> {

    override fun invoke(view: View) {
        EventTracker.reportEvent("voice_translation_click", null)
        view.context?.let { context ->
            val intent = Intent(context, VoiceTranslationActivity::class.java)
            // The cast selects the Serializable overload of putExtra for the null value.
            intent.putExtra("key_history_id", null as Serializable?)
            context.startActivity(intent)
        }
    }
}
