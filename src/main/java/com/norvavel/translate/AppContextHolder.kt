/*
 * Every non-null context getter reads application and throws IllegalStateException until it is
 * set, while mContext returns null instead. The string helpers all go through context.getString,
 * so they also throw before setup. show hands the text to helper with the current toast style and
 * does nothing while helper is unset. The intent helpers add FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, which Android requires for starting an activity from outside one.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes

/**
 * Holds the application (set by MyApplication.initSdks) and the toast style: the code reaches it
 * as AppContextHolder, AppContextHolder3 and AppContext. mToastView is the current style;
 * ToastUtil wraps it with a gravity and offset before each show.
 */
object AppContextHolder {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var helper: AppHelper? = null

    @JvmStatic
    var mToastView: ViewFactory<*>? = null

    /**
     * Reads and writes the same style as mToastView.
     */
    @JvmStatic
    var viewFactory: ViewFactory<*>?
        get() = mToastView
        set(value) {
            mToastView = value
        }

    @JvmStatic
    val mContext: Context?
        get() = application

    @JvmStatic
    val context: Context
        @JvmName("context") get() = application ?: throw IllegalStateException("Toaster has not been initialized")

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    val appContext: Context
        @JvmName("appContext") get() = context

    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    val app: Context
        get() = context

    @JvmStatic
    val instance: Context
        get() = context

    @JvmStatic
    fun getString(@StringRes resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    @JvmStatic
    fun getResString(@StringRes resId: Int): String = getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun show(text: CharSequence?) {
        // Without a set style, each call builds a new ToastViewFactory.
        helper?.showToast(text, mToastView ?: ToastViewFactory())
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        // Throws before application is set, whereas show only drops the text when helper is unset.
        show(getString(resId))
    }

    @JvmStatic
    fun checkActivity(activity: Activity?) {
        // Throws IllegalArgumentException with the message "activity" on null, and otherwise does
        // nothing.
        requireNotNull(activity) { "activity" }
    }

    /** Opens this app's system settings page, where a denied permission can be granted. */
    @JvmStatic
    fun clear(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun share(context: Context?, text: String?) {
        // A null context ends the share silently; the chooser is given no title.
        val ctx = context ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        if (ctx !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(chooser)
    }
}
