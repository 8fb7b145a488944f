/*
 * Builds the settings screen. initViews loads the saved playback speed and two saved toggle flags
 * into the views, sets up the speed seek bar, attaches a separate handler object to each clickable
 * view, and starts collectors tied to the activity's lifecycle. The two companion helpers take the
 * activity as an argument and write user and VIP details into its binding. They read UserManager2
 * on every call. The isVip field holds the VIP flag read when the activity was constructed, and
 * onResume refreshes it.
 */
package com.raltevo.simple.module.setting

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.norvavel.translate.ActivityClickHandler
import com.norvavel.translate.AppConfigSp
import com.norvavel.translate.AudioControlPrefs
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ClickHandler
import com.norvavel.translate.ContactUsInfoFetcher
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.DateUtils
import com.norvavel.translate.DpConverter
import com.norvavel.translate.FinishActivityClick
import com.norvavel.translate.ImageLoaderUtils
import com.norvavel.translate.OpenComplaintLambda
import com.norvavel.translate.PlaybackPanelBinding
import com.norvavel.translate.PlaySpeedListener
import com.norvavel.translate.ServiceLocator
import com.norvavel.translate.SettingAboutClickLambda
import com.norvavel.translate.SettingInfoCollector
import com.norvavel.translate.SettingInsetsListener
import com.norvavel.translate.SettingNoticeClickLambda
import com.norvavel.translate.SettingPageClickListener
import com.norvavel.translate.SettingResumeCollector
import com.norvavel.translate.SettingScrollListener
import com.norvavel.translate.SettingToggleListener
import com.norvavel.translate.SettingsDialogClickHandler
import com.norvavel.translate.UserManager2
import com.norvavel.translate.VipSettingClickAction
import com.norvavel.translate.VipStateCollector
import com.norvavel.translate.VisitorApi
import com.norvavel.translate.ViewClickDispatcher
import com.norvavel.translate.launchAndCollect
import com.norvavel.translate.bubbleColor
import com.norvavel.translate.bubbleTextColor
import com.norvavel.translate.thumbPadding
import com.norvavel.translate.trackColor
import com.norvavel.translate.trackFillColor
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class SettingActivity : BaseBindingActivity<PlaybackPanelBinding>(R.layout.activity_setting){

    var hasPendingChange = false
    var cachedNickName: String? = null
    var selectedLanguage: String? = null
    var pendingFlag: Boolean = false
    /**
     * Read once at construction. onResume only overwrites it when the user has become VIP since
     * then, so a change from VIP to non-VIP leaves it true.
     */
    var isVip: Boolean = UserManager2.isVip()
    val itemAdapter = ContactUsInfoFetcher()

    /**
     * The service is built from the shared Retrofit instance on first access, so nothing is
     * created if no code ever uses it.
     */
    val userService: VisitorApi by lazy {
        ServiceLocator.instance.retrofit.create(VisitorApi::class.java)
    }

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * The avatar falls back to the default person icon when there is no local info or no
         * avatar. That icon is also the placeholder. Every view write goes through binding?, so
         * nothing changes once the binding is null.
         */
        fun updateUserInfo(activity: SettingActivity) {
            val info = UserManager2.getLocalUserInfo()
            info.toString()
            activity.binding?.coverImage?.let { iv ->
                ImageLoaderUtils.loadImage(
                    iv,
                    info?.avatar ?: R.drawable.icon_ts_person,
                    R.drawable.icon_ts_person
                )
            }
            if (info != null) {
                // A non-blank nickname is shown as is. Otherwise the label depends only on the
                // login state.
                if (!info.nickName.isNullOrBlank()) {
                    activity.binding?.durationText?.text = info.nickName
                } else {
                    activity.binding?.durationText?.text =
                        activity.getText(if (UserManager2.isLoggedIn()) R.string.loginAccount else R.string.googleText)
                }

                // timeText shows only for a blank nickname while logged out. For example, nickname
                // "" and logged out gives VISIBLE, and nickname "" and logged in gives GONE.
                activity.binding?.timeText?.visibility =
                    if (info.nickName.isNullOrBlank() && !UserManager2.isLoggedIn()) View.VISIBLE else View.GONE
            } else {
                // With no local info at all, the hint is always shown.
                activity.binding?.timeText?.visibility = View.VISIBLE
            }
        }


        /**
         * favoriteImage follows the isVip argument, but the text below checks UserManager2.isVip()
         * itself, so the two can differ if the caller passes a different value.
         */
        fun updateVipState(activity: SettingActivity, isVip: Boolean) {
            activity.binding?.favoriteImage?.visibility = if (isVip) View.VISIBLE else View.GONE
            if (isVip) {
                activity.binding?.rootLayout?.visibility = View.VISIBLE
            } else {
                activity.binding?.rootLayout?.visibility = View.VISIBLE
            }

            if (UserManager2.isVip()) {
                // When the expiry is 0 or a negative value other than -1, neither branch runs.
                // statusText and speedText then keep their previous values, and only titleText is
                // updated.
                val expireTime = UserManager.vipExpireTimeTimestamp()
                if (expireTime == -1L) { // 终身
                    activity.binding?.statusText?.text = activity.getString(R.string.lifelongVip)
                    activity.binding?.speedText?.visibility = View.GONE
                } else {
                    if (expireTime > 0L) {
                        activity.binding?.apply {
                            statusText.text = activity.getString(R.string.vip)
                            speedText.visibility = View.VISIBLE
                            // The expiry timestamp is formatted as a yyyy-MM-dd date and passed
                            // into the string resource bq.
                            speedText.text = activity.getString(R.string.bq, DateUtils.formatDate(expireTime, "yyyy-MM-dd"))
                        }
                    }
                }
                activity.binding?.titleText?.text = activity.getString(R.string.thirdOfflineText)
            } else {
                activity.binding?.titleText?.text = activity.getString(R.string.useAdFree)
                activity.binding?.statusText?.text = activity.getString(R.string.imageText)
                activity.binding?.speedText?.visibility = View.GONE

            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.dividerView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, SettingInsetsListener(this, it))
        }

        // The saved playback speed, or 1.0 when none has been stored yet. It becomes the seek
        // bar's starting value.
        val flag = AudioControlPrefs.getInstance().preferences()
            .getFloat("key_play_speed", 1f)
        binding?.progressSeekBar?.apply {
            this.configBuilder?.let {
                // Splitting the 0.5 to 2.0 range into the 6 sections set below gives a step of
                // 0.25 per section.
                it.floatMin = 0.5f
                it.floatMax = 2.0f
                it.floatProgress = flag
                it.showThumbText = true
                it.trackHeight = DpConverter.dp(4)
                it.thumbRadius = DpConverter.dp(12)
                it.thumbPadding = DpConverter.dp(12)
                it.showProgressText = true
                val color = ContextCompat.getColor(this@SettingActivity,R.color.primary_color)
                it.bubbleColor = color
                it.trackFillColor =color
                val trackColor = ContextCompat.getColor(this@SettingActivity,R.color.black_000000)
                it.trackColor = trackColor
                it.progressColor = trackColor
                it.sectionTextColor = trackColor
                it.bubbleTextColor = trackColor
                it.progressColor = ContextCompat.getColor(this@SettingActivity,R.color.white_ffffff)

                it.sectionCount = 6
                it.showSectionText = true
                it.touchToSeek = true
                // applyTo is called only after every field above has been set.
                it.applyTo()
                // Runs in lifecycleScope, which AndroidX cancels when the activity is destroyed.
                CoroutineHelper.launchCoroutine(lifecycleScope, null, 0, { SettingResumeCollector(this@SettingActivity).collect() }, 3)
            }
        }

        // Auto-play is off unless it was saved as on. Personalized recommendation is on unless it
        // was saved as off.
        binding?.speedLayout?.setSelected(
            AudioControlPrefs.getInstance().getFlag("key_is_auto_play", false)
        )
        binding?.volumeLayout?.setSelected(
            AppConfigSp.getInstance().getFlag("key_personalized_recommend", true)
        )

        binding?.shareImage?.let {
            Glide.with(it).load(R.drawable.clusteredLogs_sel).into(it)
        }

        binding?.avatarImage?.let {
            Glide.with(it).load(R.drawable.auth_err).into(it)
        }

        binding?.volumeLayout?.setSelected(
            AppConfigSp.getInstance().getFlag("key_personalized_recommend", true)
        )
        // Each view gets its own handler object that keeps a reference to this activity.
        // PlaySpeedListener and SettingPageClickListener are the only handlers here built without
        // the activity.
        binding?.speedLayout?.setOnClickListener(ClickHandler(this, 5))
        binding?.volumeLayout?.setOnClickListener(ViewClickDispatcher(this, 5))
        binding?.backButton?.setThrottledClickListener(FinishActivityClick(this))
        binding?.rootLayout?.setOnClickListener(SettingPageClickListener())
        binding?.contentLayout?.setOnClickListener(ActivityClickHandler(this, 4))
        binding?.controlsLayout?.setThrottledClickListener(SettingsDialogClickHandler(this))
        binding?.aboutLayout?.setThrottledClickListener(SettingAboutClickLambda(this))

        binding?.progressSeekBar?.setOnProgressChangedListener(PlaySpeedListener())

        binding?.playImage?.setThrottledClickListener(SettingNoticeClickLambda(this))
        binding?.scrollContainer?.setOnScrollChangeListener(SettingScrollListener(this))
        binding?.vipLayout?.setThrottledClickListener(VipSettingClickAction(this))
        // The subscription check reports to a listener that holds this activity.
        UserManager2.checkSubscription(SettingToggleListener(this))

        binding?.progressLayout?.setThrottledClickListener(OpenComplaintLambda(this))

        // VIP state and user info are collected separately, each with this activity as owner and
        // RESUMED as the state argument.
        lifecycleScope.launchAndCollect(
            this@SettingActivity,
            Lifecycle.State.RESUMED, VipStateCollector(this)
        )

        lifecycleScope.launchAndCollect(
            this@SettingActivity,
            Lifecycle.State.RESUMED, SettingInfoCollector(this)
        )
    }

    override fun onResume() {
        // For example, a cached false with a current true updates the field, while a cached true
        // with a current false leaves it unchanged.
        if (isVip != UserManager2.isVip() && UserManager2.isVip()) {
            isVip = UserManager2.isVip()
        }
        super.onResume()
    }
}
