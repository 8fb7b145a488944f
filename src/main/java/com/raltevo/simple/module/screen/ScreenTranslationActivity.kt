/*
 * Drives the screen-translation screen: it shows and saves a source and a target language, keeps a
 * list of recently used languages for each side, and turns a floating button service on or off.
 * initViews sets things up in order: it registers for bus events, binds the view model's language
 * LiveData to handlers, fills those values from stored JSON, loads or restores the language
 * catalogue, then attaches click handlers. Starting the floating button needs both the overlay
 * permission and an enabled accessibility service. onActivityResult, onResume and bus events
 * re-check both, and use isAccessibilityPending and popupDialog to finish the start once both are
 * granted.
 */
package com.raltevo.simple.module.screen

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.norvavel.translate.OverlayPermissionDialog
import com.norvavel.translate.SimLangChoiceDialog
import com.norvavel.translate.GlobalFlags
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ScreenTransViewModel
import com.norvavel.translate.ScreenBinding
import com.norvavel.translate.JsonUtils
import com.norvavel.translate.LanguageFactory
import com.norvavel.translate.LanguageSettings
import com.norvavel.translate.LanguageManager
import com.norvavel.translate.AppConfigSp
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.AnalyticsTracker2
import com.norvavel.translate.EventBus2
import com.norvavel.translate.ViewUtils
import com.norvavel.translate.ScreenLanguageClickLambda
import com.norvavel.translate.TargetLanguageClickLambda
import com.norvavel.translate.StatusIconClickLambda
import com.norvavel.translate.SourceLanguageSelectedLambda
import com.norvavel.translate.LanguageSelectedHandler2
import com.norvavel.translate.LanguageSelectListener
import com.norvavel.translate.LoadLanguagesLambda
import com.norvavel.translate.FloatingBallClickHandler
import com.norvavel.translate.SwapLanguageAction
import com.norvavel.translate.OpenFunctionGuideClickListener
import com.norvavel.translate.ScreenTransDialogLambda
import com.norvavel.translate.ScreenTranslationClick
import com.norvavel.translate.ScreenTranslationClickHandler
import com.norvavel.translate.ScreenFinishAction
import com.norvavel.translate.WindowInsetsApplier2
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.AppUtils2
import com.norvavel.translate.Subscribe
import com.norvavel.translate.TypedLiveDataObserver
import com.norvavel.translate.ObserverDispatcher
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.SystemLanguage
import com.norvavel.translate.StartupTask
import com.raltevo.simple.R
import com.raltevo.simple.accessible.AccessibilityKt
import com.raltevo.simple.bean.Language
import com.raltevo.simple.event.MsgAnyEvent
import com.raltevo.simple.module.floatwindow.FloatButtonService
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Locale

/**
 * binding is read null-safely everywhere except inside the insets block, where it has just been
 * found non-null.
 */
class ScreenTranslationActivity : BaseBindingActivity<ScreenBinding>(R.layout.activity_screen_translate_layout) {

    companion object {

        const val STATE_IDLE = 0

        /**
         * Appends language only when it is non-null and not already in list, as judged by
         * contains. Example: list [en, fr] plus fr stays [en, fr], while adding de gives [en, fr,
         * de]. The activity argument is not read.
         */
        private fun addToHistory(
            language: Language?,
            activity: ScreenTranslationActivity,
            list: ArrayList<Language>
        ) {
            if (language != null) {
                if (!list.contains(language)) {
                    list.add(language)
                }
            }
        }

        /**
         * The boolean picks both the label (source or target) and the preference key, so the shown
         * name and the stored JSON always refer to the same side.
         */
        internal fun setLanguageLabel(
            activity: ScreenTranslationActivity,
            sourceIndex: Boolean,
            list: Language
        ) {
            val label = if (sourceIndex) activity.binding?.screenTvSourceLanguage else activity.binding?.screenTvTargetLanguage
            label?.text = list.name
            var key = if (sourceIndex) "screen_source_language" else "screen_target_language"
            val li = JsonUtils.bean2Json(list)
            LanguageSettings.Holder.getInstance().putString(key, li)
        }

        /**
         * The same boolean decides which side the dialog and LanguageSelectListener act on, and
         * which history list (srcHistoryLists or dstHistoryLists) the dialog is given.
         */
        internal fun showLanguagePicker(
            activity: ScreenTranslationActivity,
            prefKey: Boolean,
            refid: String
        ) {
            val simLangChoice = SimLangChoiceDialog.Factory.newInstance("from_page_screen", prefKey)
            simLangChoice.listener = LanguageSelectListener(activity, prefKey)
            val langHistory = if (prefKey) activity.srcHistoryLists else activity.dstHistoryLists
            simLangChoice.showLanguageChoice(activity.supportFragmentManager, refid, langHistory)
        }

    }

    /**
     * Set to false once overlay and accessibility are both granted, in onResume or on event code
     * 10. That point is where a pending floating-button start is completed.
     */
    var isAccessibilityPending = false
    /**
     * One-shot flag: the accessibility-success analytics event is sent on the first onResume that
     * finds accessibility enabled while this is true.
     */
    var showAccessibilitySuccess = false
    /**
     * Mirrors the state last passed to updateFloatButtonUi.
     */
    var isFloatWindowEnabled = false

    val tag = "ScreenTranslationActivity"

    /**
     * Null until set elsewhere; while null, addToHistory leaves the source history unchanged.
     */
    var sourceLanguage: Language? = null
    /**
     * Defaults to English until a selection replaces it; it is the entry appended to the target
     * history.
     */
    var targetLanguage: Language = Language(
        "en",
        AppContextHolder.getResString(R.string.ts_main_english)
    )
    /**
     * Filled by getSrcHistoryLists and getTargetHistoryLists, and passed to the language picker
     * for the matching side.
     */
    val srcHistoryLists = ArrayList<Language>()
    val dstHistoryLists: ArrayList<Language> = ArrayList()

    val viewModel: ScreenTransViewModel by viewModels()
    /**
     * Lazy, so the first check of popupDialog.isShowing in onResume or onReceiveEvent builds the
     * dialog even if it was never shown.
     */
    val popupDialog: OverlayPermissionDialog by lazy {
        OverlayPermissionDialog(this, PermissionCheckAction(this), AccessibilityEnableAction(this))
    }
    private val maxHistoryCount: Int = 5
    /**
     * When true during a history load that repairs entries, the rebuilt list is saved back and the
     * flag is cleared; dstHistoryDirty works the same way for the target side.
     */
    var srcHistoryDirty = false
    var dstHistoryDirty = false
    var isRestored = false
    var isTranslating = false
    var isLanguageChanged = false

    override fun initViews(savedInstanceState: Bundle?) {
        // The isRegistered guard keeps a repeated initViews from registering the same subscriber
        // twice; onDestroy undoes this.
        if (!EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().register(this)
        }
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsApplier2(binding!!.viewStatus))
        }
        binding?.ivFloatBollSwitch?.isSelected =
            AppConfigSp.Holder.getInstance().getBoolean("key_is_auto_hide_float_button", true)

        viewModel.run {
            targetLang.observe(
                this@ScreenTranslationActivity,
                TypedLiveDataObserver(1, LanguageSelectedHandler2(this@ScreenTranslationActivity))
            )
            srcLang.observe(
                this@ScreenTranslationActivity,
                ObserverDispatcher(0, SourceLanguageSelectedLambda(this@ScreenTranslationActivity))
            )
            // Lowercased with Locale.ROOT so the code does not depend on the device locale's case
            // rules.
            val currentLangCode = SystemLanguage.getSystemLanguageCode().lowercase(Locale.ROOT)
            val langJson = LanguageSettings.Holder.getInstance().getSourceLanguageJson()
            // With no stored source JSON, the source starts as the system language code with the
            // check-language text as its name. Otherwise the stored bean is used.
            srcLang.value = if (langJson.isEmpty()) Language(
                currentLangCode,
                AppContextHolder.getResString(R.string.ts_main_text_check_language)
            )
            else JsonUtils.fromJson(Language::class.java, langJson)
            // The target is read only from stored JSON, with no fallback here.
            targetLang.value = JsonUtils.fromJson(
                Language::class.java,
                LanguageSettings.Holder.getInstance().getTargetLanguageJson()
            )
            // After a refresh, an empty catalogue starts LoadLanguagesLambda in viewModelScope
            // with the system code; a filled one is handed straight to restoreLanguages.
            LanguageManager.getInstance().refreshLanguages()
            val isEmpty = LanguageManager.getInstance().languages.isEmpty()
            if (isEmpty) {
                CoroutineHelper.launchCoroutine(
                    viewModelScope,
                    null,
                    0,
                    LoadLanguagesLambda(this, currentLangCode, null),
                    3
                )
            } else {
                restoreLanguages(LanguageManager.getInstance().languages)
            }
        }
        binding?.ivOpenInfo?.let { ViewUtils.setThrottledClickListener(it, StatusIconClickLambda(this)) }
        binding?.screenIvLanguageChange?.let { ViewUtils.setThrottledClickListener(it, SwapLanguageAction(this)) }
        binding?.screenTvSourceLanguage?.let { ViewUtils.setThrottledClickListener(it, ScreenLanguageClickLambda(this)) }
        binding?.screenTvTargetLanguage?.let { ViewUtils.setThrottledClickListener(it, TargetLanguageClickLambda(this)) }
        binding?.screenIvGuide?.let { ViewUtils.setThrottledClickListener(it, OpenFunctionGuideClickListener(this)) }
        binding?.clDragTrans?.let { ViewUtils.setThrottledClickListener(it, ScreenTransDialogLambda(this)) }
        binding?.clFullTrans?.let { ViewUtils.setThrottledClickListener(it, ScreenTranslationClick(this)) }
        binding?.clFloatBollState?.let { ViewUtils.setThrottledClickListener(it, ScreenTranslationClickHandler(this)) }
        binding?.viewBack?.let { ViewUtils.setThrottledClickListener(it, ScreenFinishAction(this)) }
        // Unlike the other controls, this switch uses a plain listener, without throttling.
        binding?.ivFloatBollSwitch?.setOnClickListener(FloatingBallClickHandler(this))
        // Makes the UI match whether the float service is already running when the screen opens.
        updateFloatButtonUi(GlobalFlags.isFloatServiceRunning)
    }

    /**
     * enabled selects the close text and close icon, otherwise the open ones. The icon goes on
     * ivOpenInfo, not on the switch.
     */
    fun updateFloatButtonUi(enabled: Boolean) {
        this.isFloatWindowEnabled = enabled
        val statusText = if (enabled) {
            R.string.str_click_close_float_boll
        } else {
            R.string.str_click_open_float_boll
        }
        this.binding?.clickOpenFloatBoll?.text = getString(statusText)
        val selectIcon = if (enabled) {
            R.drawable.icon_close_float_boll_img
        } else {
            R.drawable.icon_open_float_boll_img
        }
        this.binding?.ivOpenInfo?.setImageResource(selectIcon)
    }

    /**
     * When AppUtils2.requestOverlayPermission returns false, nothing starts and the UI is left as
     * it was. Request code 101 is the one onActivityResult checks.
     */
    fun startFloatButtonService() {
        if (!AppUtils2.requestOverlayPermission(this, 101)) {
            return
        }
        startService(Intent(this, FloatButtonService::class.java))
        updateFloatButtonUi(true)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for request 101 whether or not permission was granted. Only the analytics event
        // depends on canDrawOverlays, and StartupTask(this, 2) is posted after 500 ms in both
        // cases.
        if (requestCode == 101) {
            if (Settings.canDrawOverlays(this)) {
                AnalyticsTracker2.reportEvent(
                    AppContextHolder.context,
                    "screen_translation_floatwindow_success",
                    null
                )
            }
            MainThreadPoster.postDelayed(500L, StartupTask(this, 2))
        }
    }

    public override fun onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching an activity that is
        // being torn down.
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
        // Code 9 only resets the UI to off. Code 10 matters only while popupDialog is showing: the
        // dialog is dismissed, and the service starts if both permissions are present and a start
        // is pending.
        if (msgEvent.code == 9) {
            updateFloatButtonUi(false)
        } else if (msgEvent.code == 10 && popupDialog.isShowing) {
            popupDialog.dismiss()
            if (hasOverlayPermission() && isAccessibilityPending) {
                isAccessibilityPending = false
                AnalyticsTracker2.reportEvent(
                    AppContextHolder.context,
                    "screen_translation_accessibility_success",
                    null
                )
                startFloatButtonService()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Accessibility-success analytics can fire here and also from onReceiveEvent, each guarded
        // by its own flag.
        if (AccessibilityKt.isAccessibilityEnabled(this) && showAccessibilitySuccess) {
            showAccessibilitySuccess = false
            AnalyticsTracker2.reportEvent(
                AppContextHolder.context,
                "screen_translation_accessibility_success",
                null
            )
        }
        // Clears the pending flag whenever both permissions are present, but starts the service
        // only if the dialog is still showing. So a pending start whose dialog is already gone is
        // dropped.
        if (hasOverlayPermission() && isAccessibilityPending) {
            isAccessibilityPending = false
            if (popupDialog.isShowing) {
                popupDialog.dismiss()
                startFloatButtonService()
            }
        }
        // A missing overlay or accessibility permission forces the UI to off, even if
        // isFloatWindowEnabled was true.
        if (!hasOverlayPermission()) {
            updateFloatButtonUi(false)
        }
    }

    /**
     * True only when the app can draw overlays and the accessibility service is enabled; either
     * one missing gives false.
     */
    fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(this) && AccessibilityKt.isAccessibilityEnabled(this)
    }

    /**
     * An empty stored string leaves srcHistoryLists as it was and only appends sourceLanguage.
     * Otherwise the list is cleared and rebuilt from JSON. Example: stored [ja without icon, fr]
     * with sourceLanguage de gives [ja from LanguageFactory, fr, de].
     */
    suspend fun getSrcHistoryLists() {
        var key = LanguageSettings.Holder.getInstance().getString("screen_source_recent_history", "")
        val isSame = key.isNotEmpty()
        if (isSame) {
            val generateHashFor = JsonUtils.json2Bean(key, object : TypeToken<List<Language>>() {})
            srcHistoryLists.clear()
            // Entries are repaired only when the app's current version tag differs from this fixed
            // tag. When it matches, the stored list is copied as is.
            if (!TextUtils.equals("1055_1.5.1", AppConfigSp.Holder.getInstance().getAppCurrentVersionTag())) {
                val languages = generateHashFor as List<Language>
                // Entries without icon or pinyin are rebuilt from their code and name
                for (source in languages) {
                    if (TextUtils.isEmpty(source.icon) || TextUtils.isEmpty(source.firstPinYin)) {
                        srcHistoryLists.add(
                            LanguageFactory.resolveSupportedLanguage(
                                source.language,
                                source.name
                            )
                        )
                    } else {
                        srcHistoryLists.add(source)
                    }
                }
                // Write-back happens only on the repair path and only when the dirty flag was set;
                // a plain copy never writes.
                if (srcHistoryDirty) {
                    key = JsonUtils.bean2Json(srcHistoryLists)
                    LanguageSettings.Holder.getInstance().putString("screen_source_recent_history", key)
                    srcHistoryDirty = false
                }
            } else {
                srcHistoryLists.addAll(generateHashFor as List<Language>)
            }
            // Runs after the stored entries are loaded, so the current language goes last and only
            // if absent.
            addToHistory(sourceLanguage, this, srcHistoryLists)
        } else {
            addToHistory(sourceLanguage, this, srcHistoryLists)
        }
    }

    /**
     * Same steps as getSrcHistoryLists, but using the target key, dstHistoryLists, dstHistoryDirty
     * and targetLanguage. Because targetLanguage is never null, something is always appended when
     * absent.
     */
    suspend fun getTargetHistoryLists() {
        var key = LanguageSettings.Holder.getInstance().getString("screen_target_recent_history", "")
        val isSame = key.isNotEmpty()
        if (isSame) {
            val generateHashFor = JsonUtils.json2Bean(key, object : TypeToken<List<Language>>() {})
            dstHistoryLists.clear()
            if (!TextUtils.equals("1055_1.5.1", AppConfigSp.Holder.getInstance().getAppCurrentVersionTag())) {
                val languages = generateHashFor as List<Language>
                // Entries without icon or pinyin are rebuilt from their code and name
                for (source in languages) {
                    if (TextUtils.isEmpty(source.icon) || TextUtils.isEmpty(source.firstPinYin)) {
                        dstHistoryLists.add(
                            LanguageFactory.resolveSupportedLanguage(
                                source.language,
                                source.name
                            )
                        )
                    } else {
                        dstHistoryLists.add(source)
                    }
                }
                if (dstHistoryDirty) {
                    key = JsonUtils.bean2Json(dstHistoryLists)
                    LanguageSettings.Holder.getInstance().putString("screen_target_recent_history", key)
                    dstHistoryDirty = false
                }
            } else {
                dstHistoryLists.addAll(generateHashFor as List<Language>)
            }
            addToHistory(targetLanguage, this, dstHistoryLists)
        } else {
            addToHistory(targetLanguage, this, dstHistoryLists)
        }
    }

}
