/*
 * A headset connection screen observes translationResult in the activity-scoped
 * VoiceTranslationViewModel, switching between the tips layout and the connected layout and
 * updating the connected flag from headsetConnectStatus. The close and connect buttons read that
 * flag: while it is true, they open a disconnect dialog whose confirm clears it, and otherwise
 * close navigates up and connect does nothing. Three mode rows act as a single selection, and each
 * tap passes the view to a newly created handler. A link opens the system Bluetooth settings.
 */
package com.raltevo.simple.module.headset

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.DelegatingListener
import com.norvavel.translate.HeadsetConnectClickHandler
import com.norvavel.translate.HeadsetSoundSourceClickHandler
import com.norvavel.translate.HeadsetConnectClickListener
import com.norvavel.translate.HeadsetStatusBinding
import com.norvavel.translate.MessageDialog
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * 耳机连接页面
 */
class HeadsetConnectFragment : BindingFragment<HeadsetStatusBinding>() {
    /**
     * Set by the observer and cleared by confirming the disconnect dialog.
     */
    var connected: Boolean = false
    private val logTag = "HeadsetConnectFragment"
    /**
     * activityViewModels returns the instance owned by the host activity, so status changes from
     * the activity or its other fragments reach this screen.
     */
    val viewModel by activityViewModels<VoiceTranslationViewModel>()

    // 断开耳机弹框
    private var disconnectDialog: MessageDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_headset_connect_layout
    }

    override fun initViews(view: View) {
        binding?.closeButton?.setThrottledClickListener {
            if (connected) {
                showDisconnectDialog()
            } else {
                findNavController().navigateUp()
            }
        }
        // 连接按钮
        binding?.connectButton?.setThrottledClickListener {
            // When not connected, tapping the connect button does nothing.
            if (connected) {
                showDisconnectDialog()
            }
        }
        // 跳转到 蓝牙 设置界面
        binding?.bluetoothSettingsText?.setThrottledClickListener {
            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
        // 连接失败时 点击操作步骤
        binding?.connectClickText?.setThrottledClickListener {
            // 展示连接失败时的操作步骤
            binding?.bluetoothSettingsText?.visibility = View.VISIBLE
            // The same texts as the failed and disconnected states, shown on demand before any
            // such status arrives.
            binding?.connectTipsTitle?.text = getString(R.string.connectFailedRetry)
            binding?.connectTipsContent?.text = getString(R.string.touchHearSetDescription)
        }

        // 点触模式
        binding?.touchModeLayout?.setThrottledClickListener {
            // Exactly one of the three rows ends up selected: tapping connectLayout after
            // touchModeLayout leaves only connectLayout selected.
            binding?.touchModeLayout?.isSelected = true
            binding?.connectLayout?.isSelected = false
            binding?.listenerLayout?.isSelected = false
            HeadsetConnectClickHandler(this).invoke(it)
        }
        // 连接模式
        binding?.connectLayout?.setThrottledClickListener {
            binding?.touchModeLayout?.isSelected = false
            binding?.connectLayout?.isSelected = true
            binding?.listenerLayout?.isSelected = false
            HeadsetSoundSourceClickHandler(this).invoke(it)
        }
        // 设备监听模式
        binding?.listenerLayout?.setThrottledClickListener {
            binding?.touchModeLayout?.isSelected = false
            binding?.connectLayout?.isSelected = false
            binding?.listenerLayout?.isSelected = true
            HeadsetConnectClickListener(this).invoke(it)
        }

        // 处理系统栏插入的间距
        binding?.insetsView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                DelegatingListener(it)
            )
        }
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and
        // receives the latest value again when the view is recreated.
        viewModel.translationResult.observe(viewLifecycleOwner, Observer {
            // 判断设备连接的状态
            binding?.connectTipsLayout?.visibility =
                if (it.headsetConnectStatus == HEADSET_CONNECTED) View.GONE else View.VISIBLE
            binding?.connectedLayout?.visibility =
                if (it.headsetConnectStatus == HEADSET_CONNECTED) View.VISIBLE else View.GONE

            // A status that matches none of the three cases still switches the layouts above, but
            // it leaves connected and the texts as they were.
            when (it.headsetConnectStatus) {
                HEADSET_CONNECTED -> {
                    connected = true
                    binding?.bluetoothSettingsText?.visibility = View.GONE
                    binding?.connectClickText?.visibility = View.GONE
                    binding?.connectTipsTitle?.text = getString(R.string.connected)
                    binding?.connectTipsContent?.text = getString(R.string.clickDisconnect)
                }

                HEADSET_CONNECT_FAILED -> {
                    connected = false
                    binding?.bluetoothSettingsText?.visibility = View.VISIBLE
                    binding?.connectClickText?.visibility = View.VISIBLE
                    binding?.connectTipsTitle?.text = getString(R.string.connectFailedRetry)
                    binding?.connectTipsContent?.text =
                        getString(R.string.touchHearSetDescription)
                }

                // Handled the same as a failed connection.
                HEADSET_DISCONNECT -> {
                    connected = false
                    binding?.bluetoothSettingsText?.visibility = View.VISIBLE
                    binding?.connectClickText?.visibility = View.VISIBLE
                    binding?.connectTipsTitle?.text = getString(R.string.connectFailedRetry)
                    binding?.connectTipsContent?.text =
                        getString(R.string.touchHearSetDescription)
                }
            }

        })
    }

    companion object {
        /** Starts connecting a headset: the system's Bluetooth settings, where the user pairs it. */
        @JvmStatic
        fun startConnect(fragment: HeadsetConnectFragment) {
            // Same as tapping bluetoothSettingsText.
            fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
    }

    /**
     * 展示断开连接的弹框显示
     */
    fun showDisconnectDialog() {
        // Without a context, such as after detaching, no dialog is shown; each call creates a new
        // dialog and stores it in disconnectDialog.
        context?.let {
            disconnectDialog = MessageDialog(it)
            disconnectDialog?.show()
            disconnectDialog?.setInfoAndButton(
                getString(R.string.headset_trans_bluetooth_disconnected_tips),
                getString(R.string.headset_trans_confirm)
            )
            // Confirming only clears the flag, without changing the layouts or texts, and the next
            // status from the view model sets the flag again.
            disconnectDialog?.setOnDismissListener { dialog ->
                if ((dialog as MessageDialog).isConfirm) {
                    connected = false
                }
            }
        }
    }
}
