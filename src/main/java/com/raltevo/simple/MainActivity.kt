/*
 * Hosts a two-page ViewPager2 whose pages change only through the bottom-tab views, because
 * swiping is turned off. initViews loads the header image, registers the activity on EventBus2,
 * sets up the pager and click handlers, and then selects the home tab. selectTab keeps three
 * things in step: each tab view's selected state, the pager page and the shared view model's
 * counter. A main-thread subscriber goes back to the first page for one event code, and onDestroy
 * clears payment data and unregisters from the bus.
 */
package com.raltevo.simple

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.PaySdkManager
import com.bumptech.glide.Glide
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CameraEntryClickAction
import com.norvavel.translate.EventBus2
import com.norvavel.translate.MainPagerAdapter
import com.norvavel.translate.MainTabsBinding
import com.norvavel.translate.SelectBottomTabReference
import com.norvavel.translate.SharedViewModel
import com.norvavel.translate.Subscribe
import com.norvavel.translate.TabThreeClickListener
import com.norvavel.translate.VoiceTranslationClickAction
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.event.MsgAnyEvent
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBindingActivity<MainTabsBinding>(R.layout.activity_main) {

    private val viewModel by lazy { ViewModelProvider(this).get(SharedViewModel::class.java) }

    /**
     * The list order fixes each tab's page index: homeLayout is 0 and listLayout is 1. The list is
     * built on first use, so binding must already be set by then.
     */
    private val tabLayouts by lazy {
        listOf(binding?.homeLayout, binding?.listLayout)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.backIcon?.let {
            Glide.with(it)
                .load(R.drawable.img_1)
                .into(it)
        }

        getSimpleClassName();
        // The isRegistered check stops a repeated initViews call from registering the activity
        // twice.
        if (!EventBus2.getDefault().isRegistered(this)) {EventBus2.getDefault().register(this) }

        binding?.pager?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = MainPagerAdapter(this@MainActivity)
            // With user input disabled, pages change only through selectTab or setCurrentItem.
            isUserInputEnabled = false
        }
        selectTab(binding?.homeLayout)
        tabLayouts.forEach { layout ->
            layout?.setThrottledClickListener(SelectBottomTabReference(this))
        }
        binding?.headerLayout?.setThrottledClickListener(CameraEntryClickAction(this) )
        binding?.profileLayout?.setThrottledClickListener(TabThreeClickListener(this) )

        binding?.avatarImage?.setThrottledClickListener(VoiceTranslationClickAction )
        //预加载友盟推送
        PushAgent.getInstance(this).onAppStart()
    }
    /**
     * Only the view equal to selectedLayout gets isSelected set to true. Its index moves the pager
     * without animation and is stored in viewModel.counter, so passing listLayout gives page 1 and
     * counter 1. A view that is not in the list deselects every tab and leaves the page and the
     * counter unchanged.
     */
    fun selectTab(selectedLayout: View?) {
        tabLayouts.forEachIndexed { index, layout ->
            layout?.let {
                it.isSelected = it == selectedLayout
            }
            if (layout == selectedLayout) {
                binding?.pager?.setCurrentItem(index, false)
                viewModel.counter = index
            }
        }
    }

    override fun onDestroy() {
        PaySdkManager.clearAllLocalData()
        super.onDestroy();
        if (EventBus2.getDefault().isRegistered(this))  {
            EventBus2.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
         val currentClassName = getSimpleClassName()
        // Code 13 returns to page 0 and marks homeLayout as selected; the activity ignores every
        // other code.
        if (msgEvent.code == 13) {
                binding?.pager?.setCurrentItem(0, false)
                selectTab(binding?.homeLayout)
        }
    }

    companion object {
        const val FIRST_TAB : Int = 0
    }
}
