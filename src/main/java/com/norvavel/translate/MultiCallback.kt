/*
 * Adapts one untyped owner, cast per callback, to several interfaces. It reports a device id and
 * unbinds the service, and stores a successful activity result in CallbackRegistry before starting
 * SubtitleFloatService. It also fits views to insets, titles tabs, forwards indicator selections
 * to PlNoSmsFrag and passes a database to RoomDatabase.b. Only onApplyWindowInsets reads mode.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.base.subscribe.widget.StatusBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.raltevo.simple.widget.CameraIndicator

class MultiCallback(val owner: Any, val mode: Int) : Function<Any?, Any?>, PositionListener,
    TabLayoutMediator.TabConfigurationStrategy, CameraIndicator.OnSelectedListener,
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, DeviceIdClient.OnConnectedListener {

    override fun onConnected(client: DeviceIdClient) {
        val listener = owner as DeviceIdListener
        // A missing service or a RemoteException counts as unsupported, and null is reported.
        val supported = try {
            client.service?.isSupported() ?: false
        } catch (e: RemoteException) {
            false
        }
        if (supported) {
            // Checked only when supported; a null context throws before the listener is called or
            // the service unbound.
            if (client.context == null) {
                throw IllegalArgumentException("Context is null, must be new OpenDeviceId first")
            }
            val deviceId = try {
                // A failed remote call is logged and reported as a null id.
                client.service?.getDeviceId()
            } catch (e: RemoteException) {
                e.printStackTrace()
                null
            }
            listener.onDeviceId(deviceId)
        } else {
            listener.onDeviceId(null)
        }
        // IllegalArgumentException, as from a connection that is not bound, is ignored; service is
        // cleared either way.
        try {
            client.context.unbindService(client.serviceConnection)
        } catch (e: IllegalArgumentException) {
        }
        client.service = null
    }

    override fun onActivityResult(result: Any?) {
        val activity = owner as SubtitleTranslateActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val resultCode = activityResult.resultCode
            // A successful result with no data intent throws here; code and intent are stored
            // before the service starts.
            val data = activityResult.data!!
            CallbackRegistry.resultCode = resultCode
            CallbackRegistry.resultData = data
            activity.startService(Intent(activity, SubtitleFloatService::class.java))
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Modes 4 and 5 set the view's height to the top system-window inset (4 expects a
        // StatusBar, 5 any View). Other modes pad the binding's container by the system-bar top
        // inset. Insets are returned unconsumed.
        when (mode) {
            4 -> {
                val view = owner as StatusBar
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                view.layoutParams = params
            }
            5 -> {
                val view = owner as View
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.height = insets.systemWindowInsetTop
                view.layoutParams = params
            }
            else -> {
                val binding = owner as ContentListBinding
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.container.setPadding(0, systemBars.top, 0, 0)
            }
        }
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // owner is a list of pairs whose second element is the tab title, indexed directly by
        // position, so it must cover every tab.
        val list = owner as List<*>
        tab.view.setOnLongClickListener(LongClickBlocker())
        tab.text = (list[position] as Pair<*, *>).second as CharSequence

    }

    override fun onSelected(position: Int) {
        PlNoSmsFrag.onPositionSelected(owner as PlNoSmsFrag, position)
    }

    override fun apply(input: Any?): Any? {
        return RoomDatabase.b(owner as RoomDatabase, input as SupportSQLiteDatabase)
    }
}
