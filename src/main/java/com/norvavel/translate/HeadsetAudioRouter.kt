/*
 * Keeps process-wide audio routing state on the system AudioManager. It switches between
 * communication mode with the speakerphone and normal mode, and holds at most one
 * MediaSessionCompat, which forwards headset button intents to HeadsetMediaButtonReceiver. It also
 * plays a tip sound from app storage. startHeadsetMediaSession and stopScoAudio create and release
 * that session, and playTipSound and startHeadsetMediaSession share the player field. SCO state
 * broadcasts that reach the receiver fan out to the two listener lists.
 */
package com.norvavel.translate

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import com.raltevo.simple.MyApplication
import com.raltevo.simple.module.headset.receiver.HeadsetMediaButtonReceiver
import java.io.File

object HeadsetAudioRouter {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * HeadsetAudioRouter.instance.
     */
    @JvmField
    val instance: HeadsetAudioRouter = this
    private val tag = HeadsetAudioRouter::class.java.simpleName
    /**
     * This is resolved once, when the object is first touched, so MyApplication.instance must
     * already be set by then.
     */
    val audioManager =
        MyApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Each entry here is notified in insertion order, and only when a broadcast reports
     * SCO_AUDIO_STATE_CONNECTED. The disconnected list is notified only for
     * SCO_AUDIO_STATE_DISCONNECTED.
     */
    val scoConnectedListeners = mutableListOf<ChangeListener2>()
    val scoDisconnectedListeners = mutableListOf<ChangeListener>()
    var mediaSession: MediaSessionCompat? = null
    /**
     * Holds the last SCO state read from a broadcast. It starts at 0 and becomes -1 when a
     * broadcast carries no state extra.
     */
    private var scoAudioState = 0
    /**
     * Shared by playTipSound, which releases and replaces it, and startHeadsetMediaSession, which
     * creates it only when it is null.
     */
    var player: MediaPlayer? = null

    /**
     * 播放提示音
     */
    fun playTipSound() {
        try {
            MyApplication.instance.filesDir.let { filesDir ->
                val file = File(filesDir, "tip.mp3")
                if (file.exists()) {
                    // Releases the previous player before replacing it, so only one native player
                    // is held.
                    player?.release()
                    player = MediaPlayer().apply {
                        setDataSource(file.path)
                        // Preparation runs asynchronously, and playback starts in the prepared
                        // listener rather than right after this call.
                        prepareAsync()
                        setOnPreparedListener { it.start() }
                        setOnCompletionListener {}
                        setOnErrorListener(MediaErrorListener())
                    }
                } else {
                    Logger2.error(tag, "file not exists, path = " + file.path)
                }
            }
        } catch (e: Exception) {
            Logger2.error(tag, "playTipSound Exception " + e)
            // Any failure, including one from setDataSource, drops the player, so the next call
            // starts from null.
            player?.release()
            player = null
        }
    }

    /**
     * 设置可以监听连接情况
     */
    private val scoAudioReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                        //连接状态
                        scoAudioState = it.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                        Logger2.info(tag, "onReceive: $scoAudioState")
                        if (scoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                            scoConnectedListeners.forEach {
                                it.onChange()
                            }
                        }
                        if (scoAudioState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                            scoDisconnectedListeners.forEach {
                                it.onChange()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * 开始使用耳机运行
     */
    @JvmStatic
    fun startHeadsetMediaSession() {
        // Returns early, without touching the player or the session, if the service is not an
        // AudioManager.
        val audioManager =
            MyApplication.instance.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                ?: return
        if (player == null) {
            player = MediaPlayer()
        }
        player?.run {
            start()
            stop()
        }

        ComponentName(
            MyApplication.instance.packageName,
            HeadsetMediaButtonReceiver::class.java.name
        ).let { componentName ->
            //使能组件
            MyApplication.instance.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            //释放外部可能已经存在的sessionCompat
            mediaSession?.let {
                it.release()
                mediaSession = null
            }
            // Builds the session bound to the receiver component, with no pending intent, and
            // stores it in place of the one released above.
            MediaSessionCompat(MyApplication.instance, tag, componentName, null).let { sessionCompat ->
                sessionCompat.setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )
                sessionCompat.setCallback(object : MediaSessionCompat.Callback() {
                    // Forwards each non-null button intent to a new receiver instance on the main
                    // looper. It reports the event as handled in every case, even for null.
                    override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
                        // 处理媒体按钮事件
                        mediaButtonEvent?.let {
                            val headsetMediaButtonReceiver = HeadsetMediaButtonReceiver()
                            headsetMediaButtonReceiver.onReceive(
                                MyApplication.instance,
                                mediaButtonEvent
                            )
                        }
                        return true // 返回true表示已处理事件
                    }
                }, Handler(Looper.getMainLooper()))

                if (!sessionCompat.isActive) {
                    sessionCompat.isActive = true
                }
                //保留对象
                mediaSession = sessionCompat
            }
        }

    }

    /**
     * 停止使用耳机播放
     */
    fun stopScoAudio() {
        // Releases the session first, then resets the route to normal mode with the speaker off.
        // FlushTask is posted to the main looper 500 ms later.
        mediaSession?.let {
            it.release()
            mediaSession = null
        }
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = false
        Handler(Looper.getMainLooper()).postDelayed(FlushTask(0), 500L)
    }

    /**
     * 设置扬声器播放
     */
    fun routeToSpeakerphone(callback: (() -> Unit)? = null) {
        if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
        // If the speaker is already on, the callback runs at once on the caller's thread and no
        // delayed tasks are posted.
        if (audioManager.isSpeakerphoneOn) {
            callback?.invoke()
            return
        }
        // Both tasks are posted to the main looper at the same moment. SpeakerphoneDisableTask
        // runs at +500 ms, and DelayedCallbackTask, which carries the callback, runs at +2500 ms.
        audioManager.isSpeakerphoneOn = true
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedCallbackTask(
                callback,
                8
            ), 2500L
        )
        Handler(Looper.getMainLooper()).postDelayed(
            SpeakerphoneDisableTask(),
            500L
        )
    }
}
