/*
 * Hosts the headset translation screen. It first makes sure the Bluetooth permissions for the
 * running Android version are held, then connects the shared BluetoothHeadsetManager to system
 * headset events and posts connection and volume changes into VoiceTranslationViewModel. If the
 * permissions are missing, a description dialog is shown first; once it is visible, only the
 * permissions still missing are requested. onResume and onPause add and remove the volume
 * observer, and onDestroy undoes the receiver, profile proxy, manager state and media session that
 * startBluetoothListening set up.
 */
package com.raltevo.simple.module.headset

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat

import androidx.activity.viewModels

import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.BluetoothHeadsetManager
import com.norvavel.translate.CoroutineDefaults
import com.norvavel.translate.CoroutineHelper
import kotlinx.coroutines.launch
import com.norvavel.translate.DispatcherHolder
import com.norvavel.translate.HeadsetAudioRouter
import com.norvavel.translate.HeadsetDevice
import com.norvavel.translate.HeadsetPermissionResultHandler
import com.norvavel.translate.PermissionBuilder
import com.norvavel.translate.PermissionDescDialog
import com.norvavel.translate.PhrasesListActivityBinding
import com.norvavel.translate.VoiceTranslationViewModel
import com.norvavel.translate.VolumeObserver
import com.raltevo.simple.MyApplication
import com.raltevo.simple.R

/**
 * 耳机翻译主页面
 */
class HeadsetTranslateActivity : BaseBindingActivity<PhrasesListActivityBinding>(R.layout.activity_headset_translate_layout) {

    private val logTag = "HeadsetTranslateActivity"

    /**
     * Scoped to this activity. Values reach it through postValue, which can be called from any
     * thread.
     */
    private val viewModel: VoiceTranslationViewModel by viewModels()

    /**
     * Assigned at the end of initViews. onResume, onPause and onDestroy all dereference it, so
     * initViews must have run first or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var volumeObserver: VolumeObserver

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Android 12 (API 31, S) moved Bluetooth access to the runtime permissions
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN, so the pair checked depends on the SDK level, and
        // both of the pair must be held.
        val hasBluetoothPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CoroutineHelper.hasPermission(this, Manifest.permission.BLUETOOTH_CONNECT) &&
                    CoroutineHelper.hasPermission(this, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            CoroutineHelper.hasPermission(this, Manifest.permission.BLUETOOTH) &&
                    CoroutineHelper.hasPermission(this, Manifest.permission.BLUETOOTH_ADMIN)
        }
        if (hasBluetoothPermission) {
            startBluetoothListening()
        } else {

            // Listening is not started on this path; the description dialog is shown before any
            // system permission prompt.
            PermissionDescDialog.newInstance(
                R.string.bluetooth_permission_title,
                R.string.bluetooth_permission_desc
            )
                .showDialog(supportFragmentManager, object : PermissionDescDialog.ShownListener {
                    override fun onShown(dialog: PermissionDescDialog) {
                        CoroutineDefaults.scope.launch(
                            CoroutineDefaults.context.plus(DispatcherHolder.dispatcher)
                        ) {
                            // Permissions are checked again once the dialog is visible, so only
                            // those still missing are requested; e.g. on API 31 with
                            // BLUETOOTH_CONNECT granted but BLUETOOTH_SCAN not, the list is just
                            // [BLUETOOTH_SCAN].
                            val permissionsList = mutableListOf<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (!CoroutineHelper.hasPermission(this@HeadsetTranslateActivity, Manifest.permission.BLUETOOTH_CONNECT)) {
                                    permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
                                }
                                if (!CoroutineHelper.hasPermission(this@HeadsetTranslateActivity, Manifest.permission.BLUETOOTH_SCAN)) {
                                    permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
                                }
                            } else {
                                if (!CoroutineHelper.hasPermission(this@HeadsetTranslateActivity, Manifest.permission.BLUETOOTH)) {
                                    permissionsList.add(Manifest.permission.BLUETOOTH)
                                }
                                if (!CoroutineHelper.hasPermission(this@HeadsetTranslateActivity, Manifest.permission.BLUETOOTH_ADMIN)) {
                                    permissionsList.add(Manifest.permission.BLUETOOTH_ADMIN)
                                }
                            }
                            // An empty list means everything was granted in the meantime, so
                            // listening starts directly and the dialog is closed here instead of
                            // by a permission result.
                            if (permissionsList.isEmpty()) {
                                startBluetoothListening()
                                dialog.dismiss()
                            } else {
                                // The dialog and this activity are both passed to the result
                                // handler, which receives the outcome of the request.
                                PermissionBuilder(dialog).buildRequestFor(*permissionsList.toTypedArray())
                                    .request(HeadsetPermissionResultHandler(dialog, this@HeadsetTranslateActivity))
                            }
                        }
                    }
                })
        }
        // Each level reported by the observer is forwarded to the view model; the observer only
        // receives changes between onResume and onPause.
        volumeObserver = VolumeObserver(this) { volumeLevel ->
            viewModel.volumeLevel.postValue(volumeLevel)
        }
    }

    /**
     * Safe to call more than once. The listener is replaced on every call so that connection
     * changes reach this activity's view model, while the profile proxy and receiver are set up
     * only while the manager's isRegistered flag is false.
     */
    fun startBluetoothListening() {
        val manager = BluetoothHeadsetManager.getInstance()
        // Each change is posted as an (isConnected, device) pair, and device may be null.
        manager.listener = (object : BluetoothHeadsetManager.HeadsetStateListener {
            override fun onHeadsetStateChanged(isConnected: Boolean, device: HeadsetDevice?) {
                viewModel.mutableTranslationResult.postValue(Pair(isConnected, device))
            }
        })
        if (!manager.isRegistered) {
            MyApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // The HEADSET proxy is delivered asynchronously to manager.profileListener. On a
            // device without a Bluetooth adapter, getDefaultAdapter returns null, the call is
            // skipped and no proxy arrives.
            adapter?.getProfileProxy(MyApplication.instance, manager.profileListener, BluetoothProfile.HEADSET)
            val filter = IntentFilter()
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            filter.addAction(Intent.ACTION_MEDIA_BUTTON)
            // Registered on the application context, so onDestroy must unregister it through that
            // same context.
            MyApplication.instance.registerReceiver(manager.aclReceiver, filter)
            // Set only after registration, so a later call does not register the receiver a second
            // time.
            manager.isRegistered = true
        }
        HeadsetAudioRouter.startHeadsetMediaSession()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = BluetoothHeadsetManager.getInstance()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, e.g. when permissions were denied and startBluetoothListening never ran;
        // here that exception is caught and ignored.
        try {
            MyApplication.instance.unregisterReceiver(manager.aclReceiver)
        } catch (e: Exception) {
            e.message
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // headset stays null if the proxy never connected; the proxy is closed only when both it
        // and an adapter exist.
        if (manager.headset != null && adapter != null) {
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, manager.headset)
        }
        // Listener, media-button listeners and the singleton are cleared so the manager keeps no
        // callback into this destroyed activity's view model.
        manager.headset = null
        manager.listener = null
        manager.mediaButtonListeners.clear()
        BluetoothHeadsetManager.setInstance(null)
        val audioManager = MyApplication.instance.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null) {
            val mediaSession: MediaSessionCompat? = HeadsetAudioRouter.mediaSession
            if (mediaSession != null) {
                // The callback is detached before release, so no further button event is routed to
                // this session.
                mediaSession.setCallback(null, null)
                mediaSession.release()
            }
        }
        volumeObserver.context.contentResolver.unregisterContentObserver(volumeObserver)
    }

    override fun onPause() {
        super.onPause()
        volumeObserver.context.contentResolver.unregisterContentObserver(volumeObserver)
    }

    override fun onResume() {
        super.onResume()
        // Observes Settings.System and every URI beneath it (notifyForDescendants is true) while
        // the screen is in the foreground; onPause removes it again.
        volumeObserver.context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver)
    }
}
