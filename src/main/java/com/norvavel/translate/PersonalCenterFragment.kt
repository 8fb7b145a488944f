/*
 * Builds the personal center screen. initViews sets up the play-speed seek bar from saved
 * preferences and sets the auto-play and recommendation toggles from stored flags. It also wires
 * click, scroll and inset listeners and starts coroutines and collectors tied to the lifecycle.
 * The companion functions update the contact dialog, the VIP card and the user header. Every view
 * update goes through the nullable binding and is skipped while binding is null.
 */
package com.norvavel.translate

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.bumptech.glide.Glide
import com.raltevo.simple.MyApplication

class PersonalCenterFragment : BindingFragment<ViewBindingBase2>() {

    /**
     * showContactDialog displays this value and falls back to R.string.ts_phone_number while it is
     * null.
     */
    var phoneNumber: String? = null
    var vipRequested: Boolean = false
    /**
     * showContactDialog displays this value and falls back to R.string.ts_online_custom_time while
     * it is null.
     */
    var customTime: String? = null
    var personalizedEnabled: Boolean = false
    /**
     * Read once from LoginHelper.isVip() when the fragment is constructed; onResume can only
     * change it from false to true.
     */
    var vipState: Boolean = LoginHelper.isVip()

    val speedHolder = ContactUsInfoFetcher()
    override fun initViews(inflatedView: View) {
        binding?.divider?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsListener(this, contentView))
        }
        val prefs = AudioControlPrefs.Companion.getInstance().preferences()
        // The saved speed defaults to 1.0 when none is stored, and it becomes the bar's starting
        // progress.
        val playSpeed = prefs.getFloat("key_play_speed", 1.0f)
        binding?.seekBar?.configBuilder?.let { configBuilder ->
            configBuilder.min = 0.5f
            configBuilder.max = 2.0f
            configBuilder.progress = playSpeed
            configBuilder.showBubble = true
            // Track height, thumb radius and text size are converted from dp to pixels, so they
            // scale with screen density.
            configBuilder.trackHeight = DensityUtils.dpToPx(4f)
            configBuilder.thumbRadius = DensityUtils.dpToPx(12f)
            configBuilder.textSize = DensityUtils.dpToPx(12f)
            configBuilder.showProgress = true
            ContextCompat.getColor(MyApplication.instance, R.color.color_progress)
                .also { color ->
                    configBuilder.thumbColor = color
                    configBuilder.textColor = color
                }
            ContextCompat.getColor(MyApplication.instance, R.color.colorAccent).also { color ->
                configBuilder.trackColor = color
                configBuilder.sectionColor = color
                configBuilder.secondTrackColor = color
                configBuilder.trackBgColor = color
            }
            // This replaces the colorAccent value given to sectionColor just above; only this
            // later value is set when build() runs.
            configBuilder.sectionColor =
                ContextCompat.getColor(MyApplication.instance, R.color.bg_tab_selected)
            // Six sections over the 0.5 to 2.0 range are each 0.25 wide, because 1.5 divided by 6
            // is 0.25.
            configBuilder.sectionCount = 6
            configBuilder.showSectionText = true
            configBuilder.showSectionMark = true
            configBuilder.build()

            // This coroutine sits inside the let block, so it is only launched when the seek bar
            // and its config builder are present.
            CoroutineHelper.launchCoroutine(lifecycleScope, null, 0, { LifecycleRepeatCollector(this@PersonalCenterFragment).collect() }, 3)
        }
        // The auto-play flag defaults to false, and closeImage's selected state shows it.
        val isAutoPlay = AudioControlPrefs.Companion.getInstance().getFlag("key_is_auto_play", false)
        binding?.closeImage?.isSelected = isAutoPlay
        // The recommendation flag defaults to true when it has never been stored, and arrowImage's
        // selected state shows it.
        val isRecommend = AppConfigSp.Holder.getInstance().getFlag("key_personalized_recommend", true)
        binding?.arrowImage?.isSelected = isRecommend
        binding?.iconImage?.let {
            Glide.with(it).load(R.drawable.bg_statistics).into(it)
        }
        binding?.backImage?.let {
            Glide.with(it).load(R.drawable.bg_custom_edit).into(it)
        }

        // Initialize UI state
        val rec = AppConfigSp.Holder.getInstance().getFlag("key_personalized_recommend", true)
        binding?.arrowImage?.isSelected = rec
        binding?.closeImage?.setOnClickListener(ClickDispatcher4(this, 5))
        binding?.arrowImage?.setOnClickListener(RecommendSwitchClickListener(this, 5))

        binding?.container?.setOnClickListener(OpenSettingClickListener())

        binding?.root?.setOnClickListener(ViewClickListener2(this, 5))

        binding?.bottomLayout?.let {
            // The rows that open other screens or dialogs use ViewUtils.setThrottledClickListener,
            // while the two toggles above use plain setOnClickListener.
            ViewUtils.setThrottledClickListener(it, ContactUsClickListener(this))
        }

        binding?.topLayout?.let {
            ViewUtils.setThrottledClickListener(it, OpenAboutUsLambda(this))
        }

        binding?.seekBar?.setOnProgressChangedListener(PlaySpeedListener())

        binding?.moreImage?.let {
            ViewUtils.setThrottledClickListener(it, NoticeCenterClickAction(this))
        }

        binding?.scrollView?.setOnScrollChangeListener(ScrollAlphaListener(this))

        binding?.footerLayout?.let {
            ViewUtils.setThrottledClickListener(it, RenewalClickHandler(this))
        }

        binding?.middleLayout?.let {
            ViewUtils.setThrottledClickListener(it, ComplaintClickLambda(this))
        }

        val lifecycleOwner = this
        // Both initializers are tied to lifecycleScope with Lifecycle.State.RESUMED, so they end
        // when the fragment's lifecycle is destroyed.
        LifecycleLaunchers.launchAndCollect(lifecycleOwner.lifecycleScope, this, Lifecycle.State.RESUMED, RxLaunchInitializer(this))
        LifecycleLaunchers.launchAndCollect(lifecycleOwner.lifecycleScope, this, Lifecycle.State.RESUMED, RxLaunchInitializer2(this))
        CoroutineHelper.launchCoroutine(lifecycleOwner.lifecycleScope, null, 0, { ResumedStateCollector(this@PersonalCenterFragment).collect() }, 3)
    }


    override fun onResume() {
        // Only a change from false to true is recorded. If the user has become VIP since the last
        // check, vipState becomes true; losing VIP leaves it unchanged.
        if (vipState != LoginHelper.isVip()) {
            if (LoginHelper.isVip()) {
                vipState = LoginHelper.isVip()
            }
        }
        super.onResume()
    }

    override fun getLayoutId(): Int = R.layout.frag_me_setting_layout

    /** The VIP card shown for [isVip] (the user-info callback's call form of [updateVipView]). */
    fun updateVipStatus(isVip: Boolean) = updateVipView(this, isVip)

    /**
     * Instance form of the companion refreshUserInfo, which reads the locally stored user info.
     */
    fun refreshUserInfo() = refreshUserInfo(this)

    companion object {
        const val REQUEST_TYPE = 0

        @JvmStatic
        fun showContactDialog(fragment: PersonalCenterFragment) {
            val context = fragment.requireContext()
            // Each field falls back to its string resource while it is null.
            val phone = fragment.phoneNumber ?: fragment.getString(R.string.ts_phone_number)
            val time = fragment.customTime ?: fragment.getString(R.string.ts_online_custom_time)
            PhoneInfoDialog(context, phone, time).show()
        }

        @JvmStatic
        fun updateVipView(fragment: PersonalCenterFragment, visible: Boolean) {
            // micImage follows the visible argument, but the card text below follows
            // LoginHelper.isVip() and not the argument.
            fragment.binding?.micImage?.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                fragment.binding?.container?.visibility = View.VISIBLE
            } else {
                fragment.binding?.container?.visibility = View.VISIBLE
            }
            if (LoginHelper.isVip()) {
                val timestamp = UserManager.vipExpireTimeTimestamp()
                // A timestamp of -1 shows string_forever and hides labelText. A positive timestamp
                // shows the date formatted as yyyy-MM-dd. A value of 0 or any other negative value
                // leaves valueText and labelText as they were.
                if (timestamp == -1L) {
                    fragment.binding?.valueText?.text = fragment.getString(R.string.string_forever)
                    fragment.binding?.labelText?.visibility = View.GONE
                } else if (timestamp > 0L) {
                    fragment.binding?.valueText?.text = fragment.getString(R.string.string_expire)
                    fragment.binding?.labelText?.visibility = View.VISIBLE
                    fragment.binding?.labelText?.text =
                        fragment.getString(R.string.string_expire_date, DateUtils.formatDate(timestamp, "yyyy-MM-dd"))
                }
                // Every VIP sees string_renewal as the title, whichever timestamp branch ran.
                fragment.binding?.titleText?.text = fragment.getString(R.string.string_renewal)
            } else {
                fragment.binding?.titleText?.text = fragment.getString(R.string.buy_now)
                fragment.binding?.valueText?.text = fragment.getString(R.string.string_free_version)
                fragment.binding?.labelText?.visibility = View.GONE
            }
        }

        @JvmStatic
        fun refreshUserInfo(fragment: PersonalCenterFragment) {
            val userInfo: UserInfo? = LoginHelper.getLocalUserInfo()
            fragment.binding?.avatarImage?.let { view ->
                val avatar: Any = userInfo?.avatar ?: R.drawable.icon_ts_person
                ImageLoaderUtils.loadImage(view, avatar, R.drawable.icon_ts_person)
            }
            if (userInfo != null) {
                val string = userInfo.nickName
                if (string.isNullOrBlank()) {
                    // A null or blank nickname shows string_nick_name when the user is logged in,
                    // and sign_up_or_sign_in otherwise.
                    val resource = if (LoginHelper.isLoggedIn()) R.string.string_nick_name else R.string.sign_up_or_sign_in
                    fragment.binding?.captionText?.setText(fragment.getText(resource))
                } else {
                    fragment.binding?.captionText?.setText(userInfo.nickName)
                }
                // bodyText shows only when the nickname is blank and the user is not logged in;
                // for example, a logged-in user with a blank nickname hides it.
                fragment.binding?.bodyText?.visibility =
                    if (userInfo.nickName.isNullOrBlank() && !LoginHelper.isLoggedIn()) View.VISIBLE else View.GONE
            } else {
                // With no local user info at all, bodyText is always shown.
                fragment.binding?.bodyText?.visibility = View.VISIBLE
            }
        }
    }
}
