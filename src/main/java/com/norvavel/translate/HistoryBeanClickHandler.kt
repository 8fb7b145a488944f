/*
 * Opens the screen for a tapped history entry, chosen by the entry's runtime type. Text history is
 * handed over through the shared TranslationSelection state. Voice and simultaneous entries pass
 * their id as an extra. Camera entries are routed by their mode, and document entries go through
 * the document launcher. A type that matches no branch does nothing. A null context skips the
 * voice, simultaneous and text-history branches, while camera modes 0, 3 and 4 assert it is
 * non-null.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.raltevo.simple.database.bean.CameraTransBean
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.database.bean.ITransHistoryBean
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.database.bean.TextTransBean
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.database.bean.VoiceTransBean
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity
import com.raltevo.simple.module.camera.result.direct.CameraResultActivity
import com.raltevo.simple.module.dictionary.DictionaryActivity
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.result.CollectAndHistoryResultActivity
import com.raltevo.simple.module.simultaneous.SimultaneousTranslationActivity
import com.raltevo.simple.module.voice.VoiceTranslationActivity

internal class HistoryBeanClickHandler(
    private val context: Context?
) : (ITransHistoryBean) -> Unit {
    override fun invoke(iTransHistoryBean: ITransHistoryBean) {
        when (iTransHistoryBean) {
            is TextTransHistoryBean -> {
                // 处理TextTransHistoryBean类型的数据
                TranslationSelection.selectedHistory = iTransHistoryBean
                // The entry goes through TranslationSelection, not intent extras, so it must be
                // set before the activity starts. The index is set to -1 along with it.
                TranslationSelection.selectedIndex = -1
                context
                    ?.startActivity(Intent(context, CollectAndHistoryResultActivity::class.java))
            }

            is VoiceTransBean -> {
                // 处理VoiceTransBean类型的数据
                context?.startActivity(Intent(context, VoiceTranslationActivity::class.java).apply {
                    putExtra(
                        "key_history_id",
                        iTransHistoryBean.id
                    )
                })
            }

            is CameraTransBean -> {
                // 根据拍照翻译的模式打开对应的结果页，未知模式按拍照处理
                val mode = iTransHistoryBean.mode
                // Uses the first CameraTransMode whose mode field equals the bean's mode. An
                // unmatched mode falls back to PHOTO.
                val cameraMode =
                    CameraTransMode.values().firstOrNull { it.mode == mode } ?: CameraTransMode.PHOTO

                // Routing uses the enum ordinal, so reordering CameraTransMode's constants changes
                // which screen opens. An ordinal above 4 opens nothing.
                when (cameraMode.ordinal) {
                    1 -> {
                        val wordTranslationResult = iTransHistoryBean.wordTranslationResult
                        // Word results from the dictionary open DictionaryActivity with both the
                        // English and Chinese dictionary results.
                        if (wordTranslationResult != null && wordTranslationResult.fromDictionary) {
                            DictionaryActivity.DictionaryLauncher.start(
                                context,
                                wordTranslationResult.englishDictionaryResult,
                                wordTranslationResult.chineseDictionaryResult
                            )
                        } else {

                            // Other word results are copied into a TextTransBean and shown in a
                            // detail fragment added over android.R.id.content. This happens only
                            // when the context is a FragmentActivity.
                            val fragment = TranslationHistoryDetailFragment()

                            fragment.setArguments(
                                bundleOf(
                                    "key_trans_history_bean" to TextTransBean(
                                        iTransHistoryBean.id,
                                        iTransHistoryBean.srcCode,
                                        iTransHistoryBean.dstCode,
                                        iTransHistoryBean.srcContent,
                                        iTransHistoryBean.dstContent,
                                        iTransHistoryBean.timestamp
                                    )
                                )
                            )

                            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
                                ?.add(android.R.id.content, fragment)?.commit()
                        }
                    }

                    2 -> {
                        val cameraTranslation = iTransHistoryBean.cameraTranslation
                        // Mode 2 opens the comparison result screen. Nothing opens when the entry
                        // has no camera translation.
                        if (cameraTranslation != null) {
                            context?.startActivity(Intent(context, CompareResultActivity::class.java).apply {
                                putExtra("key_camera_translation_result", cameraTranslation)
                            })
                        }
                    }

                    0, 3, 4 -> {
                        val cameraTranslation = iTransHistoryBean.cameraTranslation
                        if (cameraTranslation != null) {
                            // Here a null context throws instead of being skipped.
                            context!!.startActivity(Intent(context, CameraResultActivity::class.java).apply {
                                putExtra("key_camera_translation_result", cameraTranslation)
                            })
                        }
                    }
                }
            }

            is SimulTransBean -> {
                // 处理SimulTransBean类型的数据
                context?.startActivity(Intent(
                    context,
                    SimultaneousTranslationActivity::class.java
                ).apply {
                    putExtra(
                        "key_history_id",
                        iTransHistoryBean.id
                    )
                })
            }

            is DocumentTransHistoryBean -> {
                // 处理DocumentTransHistoryBean类型的数据
                DocTransResultActivity.Launcher.start(
                    context,
                    iTransHistoryBean.srcContent!!,
                    iTransHistoryBean.dstContent!!,
                    iTransHistoryBean.dstDownloadUrl!!,
                    iTransHistoryBean.dst_filename!!,
                    false
                )
            }
        }
    }
}
