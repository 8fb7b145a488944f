package com.norvavel.translate

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.simple.bean.Language
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.module.simultaneous.SimulVoiceEntity
import kotlinx.coroutines.launch

/**
 * 同声传译: the Youdao stream engine hears the source language continuously and gives each sentence
 * with its translation; every finished sentence is stored (simul_trans_table) and listed. States:
 * 1 idle, 2 recording, 3 rows being selected for copy or delete. Talk time is charged to
 * Feature2.SIMULTANEOUS, and recording stops by itself when the day's allowance is used up.
 */
class SimultaneousTranslationFragment : BindingFragment<FragmentHomeBinding>() {
    companion object {
        const val ZERO_CONSTANT = 0
    }

    var recordState = 1
    var sourceLanguage: Language? = LanguageFactory.resolveLanguage("zh", AppContextHolder.getString(R.string.yd_zh_chs))
    var targetLanguage: Language = LanguageFactory.resolveLanguage("en", AppContextHolder.getString(R.string.ts_main_english))
    // 选中的条目 (复制/删除)
    val entries = arrayListOf<SimulVoiceEntity>()
    val adapter = SimulVoiceAdapter(this)
    val viewModel by viewModels<SimulVoiceViewModel>()
    // 正在识别的一句
    var currentEntity = SimulVoiceEntity(0L, null, null, null, null)
    var recordStartTime = 0L
    var permissionDialog: PermissionTipDialog? = null
    val autoStop = DispatchingRunnable(this, 4)

    // 播放译文
    val permissionDialogListener = object : TtsUploadManager.UploadCallback() {
        override fun onAudioReady(text: String, localPath: String) {
            AudioPlayer.InstanceHolder.instance.play(context, localPath, null)
        }
    }

    private val recognizer = SpeechHandler(object : AsrListener2 {
        override fun onAsrInit() {}

        override fun onAsrStart() {
            recordState = 2
            recordStartTime = System.currentTimeMillis()
            currentEntity = newEntity()
            val remaining = FeatureTrialManager.getRemainingMs(Feature2.SIMULTANEOUS)
            if (remaining != Long.MAX_VALUE) binding?.root?.postDelayed(autoStop, remaining)
            updateUiForState()
        }

        override fun onPartialResult(text: String?, linkId: String?) {}

        // content: what was heard, linkId: its translation; isLongPress marks the end of a sentence.
        override fun onFinalResult(content: String?, linkId: String?, language: String?, isLongPress: Boolean) {
            // Results that arrive after a stop were already taken in by the stop.
            if (recordState != 2) return
            currentEntity.srcContent = content
            currentEntity.dstContent = linkId
            binding?.tvCopy?.text = content
            binding?.tvRetranslate?.text = linkId
            if (isLongPress) addEntry(content, linkId)
        }

        override fun onAsrStop() {}
    })

    fun getSpeechEngine() = recognizer

    override fun getLayoutId(): Int = R.layout.fragment_simultaneous_translation_layout

    override fun initViews(rootView: View) {
        val b = binding ?: return
        b.bannerTab.layoutManager = LinearLayoutManager(context)
        b.bannerTab.adapter = adapter
        ViewCompat.setOnApplyWindowInsetsListener(b.ivRetranslate, FragmentInsetsAndPermissionCallback(b.ivRetranslate, this))
        sourceLanguage?.let { setLanguage(it, true) }
        setLanguage(targetLanguage, false)
        b.etTrans.setOnClickListener(ClickDispatcher2(this, 6))
        b.ivInputAudio.setOnClickListener(ClickDispatcher4(this, 6))
        b.ivAudio.setOnClickListener(ViewClickDispatcher(this, 6))
        val start = SimultaneousClickAction(this)
        b.audioBtn.setOnClickListener { start(it) }
        b.ivCancel.setOnClickListener(ClickDispatcher5(this, 7))
        b.adContainer.imageOne.setOnClickListener(ViewClickListener2(this, 6))
        b.adContainer.imageTwo.setOnClickListener(ClickDispatcher6(this, 5))
        b.adContainer.imageThree.setOnClickListener(ViewClickListener3(this, 6))
        lifecycleScope.launch { HistoryIdCollector(this@SimultaneousTranslationFragment).run() }
        viewModel.loadHistory()
        updateUiForState()
    }

    fun setLanguage(language: Language, isSource: Boolean) {
        if (isSource) binding?.etTrans?.text = language.name else binding?.ivInputAudio?.text = language.name
        val from = sourceLanguage?.language ?: "en"
        recognizer.setLanguages(SpeechLanguageTable.voiceLangeMap[from]?.YDCode ?: from,
            SpeechLanguageTable.voiceLangeMap[targetLanguage.language]?.YDCode ?: targetLanguage.language)
    }

    fun showLanguageSelector(code: String, isSource: Boolean) {
        val dialog = SimLangChoiceDialog.newInstance("from_page_simultaneous", isSource)
        dialog.listener = LanguageSelectionCallback(this, isSource)
        dialog.showLanguageChoice(childFragmentManager, code, null)
    }

    fun updateUiForState() {
        val b = binding ?: return
        b.content.isVisible = recordState == 2
        b.audioBtn.isVisible = recordState == 1
        b.ivCancel.isVisible = recordState == 2
        b.bottomLayout.isVisible = recordState == 3
        if (recordState == 2) b.adBackBtn.startAnim() else b.adBackBtn.stopAnim()
        adapter.notifyDataSetChanged()
    }

    /** Stops hearing and charges the talk time; the sentence heard so far is the caller's to add. */
    fun stopRecording() {
        if (recordState != 2) return
        recordState = 1
        binding?.root?.removeCallbacks(autoStop)
        recognizer.stopRecord()
        val used = System.currentTimeMillis() - recordStartTime
        if (used > 0) FeatureTrialManager.recordUsage(Feature2.SIMULTANEOUS, used)
    }

    private fun newEntity() = SimulVoiceEntity(0L, sourceLanguage?.language, targetLanguage.language, null, null)

    fun addEntry(src: String?, dst: String?) {
        currentEntity = newEntity()
        binding?.tvCopy?.text = ""
        binding?.tvRetranslate?.text = ""
        if (src.isNullOrBlank()) return
        viewModel.save(SimulTransBean(srcCode = sourceLanguage?.language, dstCode = targetLanguage.language, srcContent = src, dstContent = dst))
    }

    /** The selected sentences, each with its translation, for the clipboard. */
    fun collectText(): String = entries.joinToString("\n\n") { "${it.srcContent}\n${it.dstContent}" }

    /** Storage is the last permission asked before hearing starts. */
    fun checkPermissionAndRecord(from: Fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || CoroutineHelper.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity?.let { recognizer.start(it) }
        } else {
            PermissionRequester(from).buildRequestFor(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .startRequest(InsetsAndPermissionHandler(3, this, from))
        }
    }

    fun showPermissionDialog(from: Fragment, permission: String) {
        permissionDialog?.dismiss()
        val dialog = PermissionTipDialog(context ?: return)
        permissionDialog = dialog
        dialog.show()
        dialog.setTitleText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_title else R.string.ts_store_perm_title))
        dialog.setMessageText(getString(if (permission == "RECORD_AUDIO") R.string.ts_record_perm_info else R.string.ts_store_perm_info))
    }

    override fun onDestroyView() {
        stopRecording()
        recognizer.onDestroy()
        permissionDialog?.dismiss()
        super.onDestroyView()
    }
}
