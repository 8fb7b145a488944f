/*
 * Shows a subscription management screen with a close button, a two-page pager switched by a tab
 * group, and a header showing the local user's nickname, avatar and membership status. The pages
 * are built once in onCreate, and swiping is turned off, so the pager moves only through the
 * listener attached to the tab group. The companion keeps process-wide settings for the
 * cancel-renewal dialog: a theme value and a tap callback, which trigger fires.
 */
package com.raltevo.simple.module.renewal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.norvavel.translate.AutoRenewalFragment
import com.norvavel.translate.DateUtils
import com.norvavel.translate.FragmentListAdapter
import com.norvavel.translate.RecordListFragment
import com.norvavel.translate.RenewalBinding
import com.norvavel.translate.RenewalTabCheckListener
import com.norvavel.translate.UserManager2
import com.norvavel.translate.WindowUtils
import com.raltevo.simple.R

class RenewalManagerActivity : AppCompatActivity() {
    lateinit var mBinding: RenewalBinding

    /**
     * The members here are static and shared by every instance, so a theme or callback set once
     * stays in effect until it is reassigned.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startActivity(context, Intent(context, RenewalManagerActivity::class.java), null)
        }

        @JvmStatic
        fun launch(context: Context) = start(context)

        /** Theme of CancelRenewalDialog's CancelRenewalDialog attributes; 0 keeps the dialog's defaults. */
        @JvmField
        var cancelRenewalDialogTheme = 0

        /** Told when the cancel dialog's renewal_cancel text is tapped; unset, the tap does nothing. */
        @JvmField
        var onRenewalCancelClick: (() -> Unit)? = null

        @JvmStatic
        fun trigger() {
            // The safe call makes trigger a no-op while no callback is assigned.
            onRenewalCancelClick?.invoke()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = RenewalBinding.inflate(layoutInflater)
        WindowUtils.configure(this.window, false)
        this.setContentView(mBinding.root)
        // With user swipes disabled, the visible page changes only through the tab group's check
        // listener.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.closeButton.setOnClickListener {
            finish()
        }
        mBinding.tabGroup.setOnCheckedChangeListener(RenewalTabCheckListener(this))

        // The list order sets the adapter's page indexes: position 0 is the auto-renewal page and
        // position 1 is the record list.
        val fragments = ArrayList<Fragment>().apply {
            add(AutoRenewalFragment())
            add(RecordListFragment())
        }
        mBinding.viewPager.adapter = FragmentListAdapter(this, fragments)

        // When there is no local user info, the nickname and avatar keep whatever the layout
        // shows.
        UserManager2.getLocalUserInfo()?.also {
            mBinding.nicknameText.text = it.nickName
            // The default avatar is shown while the image loads and again if the load fails.
            Glide.with(this).load(it.avatar)
                .placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar)
                .into(mBinding.avatarView)
        }
        if (UserManager2.isVip()) {
            mBinding.ivSubVipTag.visibility = View.VISIBLE
            val vipExpireTimeTimestamp = UserManager.vipExpireTimeTimestamp()
            // The lifetime check comes before the timestamp check. A member who is not lifetime
            // and whose timestamp is 0 or less gets no expiry text set.
            if (UserManager.isForeverVip()) {
                mBinding.vipExpireText.text = getString(R.string.renewal_lifetime)
            } else if (vipExpireTimeTimestamp > 0L) {
                // The expiry timestamp is formatted as year-month-day and passed as the argument
                // of the renewal_until string.
                mBinding.vipExpireText.text = getString(
                    R.string.renewal_until,
                    DateUtils.formatDate(vipExpireTimeTimestamp, "yyyy-MM-dd")
                )
            }
        } else {
            mBinding.ivSubVipTag.visibility = View.GONE
            mBinding.vipExpireText.text = getString(R.string.renewal_not_purchased)
        }
    }

}
