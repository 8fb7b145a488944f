/*
 * Plays the Chinese pronunciation of a dictionary entry on tap. For a logged-in user, it stops the
 * current audio and calls onStart on a DictionaryTtsListener bound to the holder's speechTts view.
 * It then launches TtsSynthesisTask in TtsUploadManager.scope with the entry's pinyin, its
 * simplified text and the voice mapped for "zh". A user who is not logged in is asked to log in
 * instead.
 */
package com.norvavel.translate

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.module.dictionary.DictionaryFragment

class PronounceClickListener(
    private val fragment: DictionaryFragment,
    private val content: DictionaryChineseContent,
    private val holder: DictionaryViewHolder,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val text = content.pinyin
        val textSrc = content.simplifiedChinese
        val lottieTts = holder.speechTts
        val ttsSt = DictionaryFragment.defaultTab
        if (LoginHelper.isLoggedIn()) {
            AudioPlayer.instance.stop()
            val job = TtsUploadManager.scope
            var result: Context? = fragment.context
            val listener = DictionaryTtsListener(lottieTts, fragment)
            listener.onStart()
            val token = TtsVoiceMapper.instance.getVoice("zh")
            // If the voice, the pinyin or the simplified text is empty, the listener ends at once
            // with onFinished(null) and no synthesis starts.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(text) || TextUtils.isEmpty(textSrc)) {
                listener.onFinished(null)
            } else {
                // The previous job is cancelled first, so only the most recent tap keeps a
                // synthesis running.
                TtsUploadManager.job?.cancel(null)
                TtsUploadManager.job = CoroutineHelper.launchCoroutine(
                    job,
                    null,
                    0,
                    TtsSynthesisTask(text, result!!, listener, textSrc, token, null),
                    3
                )
            }
        } else {
            LoginHelper.requireLoginSimple(fragment.requireActivity(), "")
        }
    }
}
