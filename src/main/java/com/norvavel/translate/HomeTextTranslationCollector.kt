/*
 * Routes the UI events emitted by the fragment's view model to view updates, dialogs, speech
 * playback, navigation and back-press handling on that fragment. Control passes from
 * HomeTextTranslationCollector.collect, which reruns collection whenever the fragment's lifecycle
 * reaches CREATED, to UiStateCollector, which subscribes to viewModel.uiEvents gated by
 * flowWithLifecycle, and then to UiEventHandler.emit, which dispatches on the event's type. The
 * handler keeps no state of its own: it reads and writes state held on the fragment, such as
 * hostCallback, loadingDialog, startTime and the searchBar bindings. collect() suspends, so it
 * must be launched from a coroutine and returns only when the fragment's lifecycle is destroyed.
 */
package com.norvavel.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.event.MsgAnyEvent
import com.raltevo.simple.module.landscapescreenshow.LandscapeScreenShowActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

class HomeTextTranslationCollector(private val fragment: HomeTextTranslationFragment) {

    /**
     * repeatOnLifecycle runs the block while the lifecycle is at least CREATED, cancels it on
     * DESTROYED, and only then returns, so the caller's coroutine stays suspended for the
     * fragment's whole life.
     */
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A fresh UiStateCollector, and therefore a fresh UiEventHandler, is built each time
            // the block starts, so no per-collection state carries over.
            UiStateCollector(fragment).collect()
        }
    }

    /**
     * 监听UI事件
     */
    class UiStateCollector(private val fragment: HomeTextTranslationFragment) {

        /**
         * When viewModel is null the let is skipped and collect returns null at once, so no events
         * are handled in that run. flowWithLifecycle uses its default STARTED state, so events are
         * collected only while the fragment is at least started, nested inside the outer CREATED
         * scope.
         */
        suspend fun collect() = fragment.viewModel?.let { viewModel ->
            viewModel.uiEvents
                .flowWithLifecycle(fragment.lifecycle).collect(UiEventHandler(fragment))
        }

        /**
         * Each event is handled in order on the collecting coroutine; emit must return before the
         * next event is taken.
         */
        class UiEventHandler(private val fragment: HomeTextTranslationFragment) : FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                // Inside with(fragment), unqualified names such as searchBar, context,
                // hostCallback and startTime resolve to the fragment's members.
                with(fragment) {
                    // The branches are tested in order and at most one runs; an event matching no
                    // branch falls through to Unit and is ignored.
                    if (value is UiEvent.ShowToastEvent) {
                        ToastUtil.showToastOffset(value.msg)
                    } else if (value is UiEvent.ShowLanguageEvent) {
                        val sourceLanguage = value.sourceLanguage
                        val targetLanguage = value.targetLanguage
                        // updateTexts takes the target language first and the source second, the
                        // same order used for UpdateLanguageEvent below.
                        updateTexts(targetLanguage, sourceLanguage)
                    } else if (value is UiEvent.ShowTopSettingEvent) {
                        // No view update for this event
                        val show = value.isShow
                    } else if (value is UiEvent.ShowButtonTranslatorEvent) {
                        updateActionButton(
                            value.isShow,
                            value.isSelected,
                            value.isShowHtmlBt,
                        )
                    } else if (value is UiEvent.ShowTranslatorResultEvent) {
                        showResult(
                            value.isShow,
                            value.sourceLanguage,
                            value.sourceContent,
                            value.targetLanguageName,
                            value.targetLanguageCode,
                            value.targetContent
                        )

                    } else if (value is UiEvent.ChangeInputFocusEvent) {
                        setInputFocus(value.isFocus)
                    } else if (value is UiEvent.UpdateInputAreaStatusUIEvent) {  // 更新输入区域状态
                        updateStatus(
                            value.isSuccess,
                            value.sourceLanguageName,
                            value.sourceLanguageCode,
                            value.isNeedShowInputClose,
                        )
                    } else if (value is UiEvent.SetInputContentEvent) {
                        setInputText(value.content)
                    } else if (value is UiEvent.ShowInputPurgeContentEvent) {
                        // If searchBar is null the label is left unchanged.
                        searchBar?.run {
                            detectedLanguageLabel.text = value.content
                        }
                    } else if (value is UiEvent.UpdateLanguageEvent) { // 更新目标语言和探测出的语言
                        val targetLanguageName = value.targetLanguageName
                        val sourceLanguageName = value.sourceLanguageName
                        updateTexts(targetLanguageName, sourceLanguageName)
                    } else if (value is UiEvent.ShowSourceLanguageSelectDialogEvent) {// 显示源语言选择对话框
                        // A new dialog is created for each event, and its listener is set before
                        // it is shown so the selection is delivered to
                        // TextSourceLanguageSelectListener for this fragment.
                        LanguageSelectDialog2().apply {
                            listener =
                                TextSourceLanguageSelectListener(fragment)
                        }
                            .showWithOptions(
                                childFragmentManager,
                                value.httpLanguageCode,
                                value.selectedLanguageCode,
                                TextLanguageManager.instance.run {
                                    // also returns the sourceHistory object itself;
                                    // getSourceRecentHistoryListFromSp runs only when that list is
                                    // empty, and the dialog receives whatever sourceHistory holds
                                    // afterward.
                                    sourceHistory.also { if (it.isEmpty()) getSourceRecentHistoryListFromSp() }
                                },
                                true,
                                null
                            )
                    } else if (value is UiEvent.ShowTargetLanguageSelectDialogEvent) {// 显示翻译选择对话框
                        LanguageSelectDialog2().apply {
                            listener = TextTargetLanguageSelectListener(fragment)
                        }
                            .showNoDefault(
                                childFragmentManager,
                                value.httpLanguageCode,
                                value.selectedLanguageCode,
                                TextLanguageManager.instance.run {
                                    // Same rule as for the source list: the targetHistory object
                                    // is passed, and getTargetRecentHistoryListFromSp runs only
                                    // when it is empty.
                                    targetHistory.also { if (it.isEmpty()) getTargetRecentHistoryListFromSp() }
                                },
                            )
                    } else if (value is UiEvent.InputAreaTtsPlay) {//TTS朗读
                        // Nothing is spoken if the fragment has no context. Input-area playback
                        // uses AdCallbackHandler while result-area playback uses
                        // SpeechCallbackHandler, so the two areas get different callbacks.
                        if (context != null) {
                            TtsUploadManager.speak(
                                context!!,
                                value.languageCode,
                                value.content,
                                AdCallbackHandler(fragment)
                            )
                        }
                    } else if (value is UiEvent.ResultAreaTtsPlay) {
                        if (context != null) {
                            TtsUploadManager.speak(
                                context!!,
                                value.languageCode,
                                value.content,
                                SpeechCallbackHandler(fragment)
                            )
                        }
                    } else if (value is UiEvent.StartResultFullScreenEvent) {
                        searchBar?.run {
                            // The activity is started from wordCountLabel's context and receives
                            // that label's current text together with the event's language code.
                            LandscapeScreenShowActivity.Launcher.start(
                                wordCountLabel.context,
                                wordCountLabel.text.toString(),
                                value.languageCode
                            )
                        }
                    } else if (value is UiEvent.ShowLoadingEvent) {
                        val isShow = value.isShow
                        // The loading dialog is created lazily on the first ShowLoadingEvent after
                        // a hide, whether that event shows or hides it; a hide event with no
                        // reference yet still builds one, which the else branch then releases.
                        if (hostCallback == null) {
                            val bundle = Bundle()
                            bundle.putBoolean(
                                "isCancelable",
                                true
                            )
                            val loadingDlogFragment =
                                LoadingDialogFragment()
                            loadingDlogFragment.setArguments(bundle)
                            // Only the WeakReference refers to the new dialog until it is shown,
                            // so later get() calls can return null.
                            hostCallback = WeakReference(loadingDlogFragment)
                            // backListener is set right after creation so back presses while
                            // loading go to LoadingBackListener for this fragment.
                            hostCallback?.get()?.backListener = (
                                LoadingBackListener(fragment)
                            )
                        }
                        if (isShow) {
                            if (hostCallback != null) {
                                val loadingDialogFragment: LoadingDialogFragment? =
                                    hostCallback!!.get()
                                // When the referent is gone, nothing is shown and hostCallback
                                // keeps pointing at an empty reference until the next hide event
                                // clears it.
                                if (loadingDialogFragment != null) {
                                    // show() resets DialogFragment's dismissed flag, so a dialog
                                    // dismissed earlier can be shown again.
                                    loadingDialogFragment.show(
                                        childFragmentManager,
                                        "Loading"
                                    )
                                }
                            }
                        } else {
                            // Hiding dismisses, clears and nulls the reference, so the next
                            // ShowLoadingEvent builds a new dialog.
                            hostCallback?.get()?.dismiss()
                            hostCallback?.clear()
                            hostCallback = null
                        }
                    }
                    else if (value is UiEvent.CloseInputUiEvent) {//关闭输入界面
                        val isNeedFocus = value.isNeedFocus
                        // reportInputEntered runs before any view is reset.
                        reportInputEntered()
                        searchBar?.run {
                            bottomPanel.visibility = View.VISIBLE
                            searchContainer.visibility = View.GONE
                            actionBar.visibility = View.GONE
                            // Clearing the Editable notifies the attached text watchers, unlike
                            // the set in EnterInputtingUiEvent, which runs with textWatcher
                            // detached.
                            searchInput.text?.clear()
                        }
                        setInputFocus(false)
                        updateActionButton(
                            false, false,
                            false
                        )
                        // isNeedFocus decides whether the detected-language label and the clear
                        // icon stay visible after the input view closes; the target label is
                        // always hidden.
                        searchBar?.run {
                            targetLabel.visibility = View.GONE
                            detectedLanguageLabel.visibility =
                                if (isNeedFocus) View.VISIBLE else View.GONE
                            sourceClearIcon.visibility = if (isNeedFocus) View.VISIBLE else View.GONE
                        }
                        SpeechAvailability.IS_NOT_PRO
                        setCardVisible(SpeechAvailability.IS_NOT_PRO)
                        stopAnimations()
                        setBottomBarVisible(true)
                    } else if (value is UiEvent.EmptyUiEvent) {
                        // A nonzero mainViewModel.counter turns the back event into a posted
                        // MsgAnyEvent instead of the exit logic.
                        if (mainViewModel.counter != 0) {
                            EventBus2.getDefault().post(
                                MsgAnyEvent(13)
                            )
                        } else {
                            // Press twice to exit: with startTime 5000 and a press at 10000, the
                            // gap of 5000 exceeds 2000, so the toast shows and startTime becomes
                            // 10000; a press at 11500 has a gap of 1500 and exits.
                            if ((System.currentTimeMillis() - startTime) > 2000L) {
                                ToastUtil.showToastResourceOffset(
                                    R.string.ts_one_more_back
                                )
                                startTime = System.currentTimeMillis()
                            } else {
                                var z_isHarmony = false
                                var str: String
                                // The brand string is read by reflection; any Throwable, such as
                                // the class being absent, leaves z_isHarmony false so the plain
                                // finish() path runs.
                                try {
                                    val huaweiClass1 =
                                        Class.forName("com.huawei.system.BuildEx")
                                    val inc: Any =
                                        huaweiClass1.getMethod("getOsBrand")
                                            .invoke(
                                                huaweiClass1
                                            )
                                    str = inc.toString()
                                    // equals with ignoreCase makes the match case-insensitive.
                                    z_isHarmony = "Harmony".equals(str, ignoreCase = true)
                                } catch (th: Throwable) {
                                }
                                // finishAndRemoveTask also removes the task from recents, while
                                // finish() only ends the activity.
                                if (z_isHarmony) {
                                    if (activity != null) {
                                        activity!!.finishAndRemoveTask()
                                    }
                                } else {
                                    activity?.finish()
                                }
                            }
                        }
                    } else if (value is UiEvent.IdleUiEvent) {
                        copyText("text_translator")
                    } else if (value is UiEvent.WebpageTransEvent) {
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached, unlike the TTS branches, which check context first.
                        val context = requireContext()
                        val intent = Intent(
                            context,
                            WebpageTransActivity::class.java
                        )
                        intent.putExtra(
                            "webpage_url",
                            value.defaultUrl
                        )
                        ContextCompat.startActivity(
                            context,
                            intent,
                            null
                        )
                    } else if (value is UiEvent.EnterInputtingUiEvent) {
                        // Entering input mode shows the search container, hides the bottom panel,
                        // action bar and target label, and shows the detected-language label and
                        // clear icon.
                        val content = value.content
                        searchBar?.run {
                            searchContainer.visibility = View.VISIBLE
                            bottomPanel.visibility = View.GONE
                            actionBar.visibility = View.GONE
                            targetLabel.visibility = View.GONE
                            detectedLanguageLabel.visibility = View.VISIBLE
                            sourceClearIcon.visibility = View.VISIBLE
                        }
                        setCardVisible(false)
                        // The second flag is true only when content has a non-whitespace
                        // character, e.g. "  " gives false; the third uses find(), so any matching
                        // substring counts, not only a whole-string match.
                        updateActionButton(
                            true, content.trim().isNotEmpty(),
                            UrlMatcher.PATTERN.matcher(
                                content
                            ).find()
                        )
                        if (content.isNotEmpty()) {
                            // The same textWatcher instance is held in s so that exactly that
                            // listener is removed and re-added.
                            val s = textWatcher
                            searchBar?.run {
                                // Removing the watcher before setInputText and re-adding it
                                // afterward keeps the programmatic text change from reaching the
                                // watcher; swapping the order would let it fire.
                                searchInput.removeTextChangedListener(s)
                            }
                            setInputText(value.content)
                            searchBar?.run {
                                searchInput.addTextChangedListener(s)
                            }
                            stopAnimations()
                        } else {
                            // Empty content is set with the watcher still attached, and animations
                            // are not stopped in this case.
                            setInputText(value.content)
                        }
                        setBottomBarVisible(false)
                        KeyboardUtils.showSoftInput(searchBar?.searchInput, 10)
                    } else if (value is UiEvent.ShowFunctionAreaLayoutEvent) {
                        setBottomBarVisible(value.isWantShow)
                    } else if (value is UiEvent.ShowLastSuccessTranslatorUiEvent) {
                        // Restores the last successful translation: buttons reset, focus dropped,
                        // status marked successful with the input close shown, then both texts
                        // redisplayed.
                        updateActionButton(
                            false, false,
                            false
                        )
                        setInputFocus(false)
                        updateStatus(
                            true,
                            value.sourceLanguageName, value.sourceLanguageCode, true,
                        )
                        // sourceLanguageName fills the slot that ShowTranslatorResultEvent fills
                        // with sourceLanguage.
                        showResult(
                            true,
                            value.sourceLanguageName,
                            value.lastSuccessSourceContent,
                            value.targetLanguageName,
                            value.targetLanguageCode,
                            value.lastSuccessTargetContent
                        )
                        setCardVisible(SpeechAvailability.IS_NOT_PRO)
                        setBottomBarVisible(false)
                    } else if (value is UiEvent.DefaultUiEvent) {
                        // The dialog is built only when no loadingDialog is currently showing, so
                        // repeated events do not stack dialogs; a null context gives null from
                        // let, and nothing happens.
                        if (!(loadingDialog != null && loadingDialog!!.isShowing)) {
                            context?.let { MessageDialog(it) }?.also {
                                loadingDialog = it
                                it.show()
                                loadingDialog?.run {
                                    // The message and button text are applied after show(), on the
                                    // instance just stored in loadingDialog.
                                    setInfoAndButton(
                                        getString(R.string.ts_input_overflow_text),
                                        getString(R.string.ts_know_text)
                                    )
                                }
                            }
                        }
                    } else if (value is UiEvent.ShowVipEntryEvent) {
                        val isBannerShow = value.isBannerShow
                        val isCrownShow = value.isCrownShow
                        setCardVisible(isCrownShow)
                    } else if (value is UiEvent.ShowVipTimingAreaEvent) {
                        // The safe-call chain makes this a no-op if searchBar or any binding along
                        // it is null.
                        searchBar?.emptyStateBinding?.rootLayout?.visibility = View.GONE
                    } else if (value is UiEvent.UpdateVipCountDownTimeEvent) {
                        throw NullPointerException()
                    } else if (value is UiEvent.ShowVipTimeEndAreaEvent) {
                        // As above, nothing changes if any binding on the chain is null.
                        searchBar?.headerBinding?.vipTimeEndArea?.visibility = View.GONE
                    } else if (value == UiEvent.DismissUiEvent) {
                        // This branch compares with ==, so it runs for any event equal to
                        // DismissUiEvent; StartupTask runs on the main thread 600 ms later.
                        MainThreadPoster.postDelayed(600L, StartupTask(fragment, 3))
                    } else if (value is UiEvent.NoOpUiEvent) {
                        // The report uses the application context from AppContextHolder, not the
                        // fragment's, and sends no extra parameters.
                        AnalyticsHelper.reportEventWithBundle(
                            AppContextHolder.appContext,
                            "text_translation_show",
                            null as Bundle?
                        )
                    }
                    Unit

                }
            }
        }
    }

}
