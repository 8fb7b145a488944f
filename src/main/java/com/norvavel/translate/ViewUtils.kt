/*
 * Static helpers for Java-style callers: click-listener wrappers, a map-backed list lookup, string
 * joining and a null-checked read of layout params.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Intrinsics

object ViewUtils {

    /** The throttled click of ViewClickUtils, in the static form its Java-style callers use. */
    @JvmStatic
    fun setThrottledClickListener(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)

    /** The same throttled click under the name DispatchRunnable10 (kind 2) calls it by. */
    @JvmStatic
    fun runOn(view: View, block: (View) -> Unit) = setThrottledClickListener(view, block)

    /**
     * Returns the ArrayList already stored under key, or stores and returns a new empty one. A
     * value of any other type is replaced; for example, a String stored under key becomes a new
     * empty list.
     */
    @JvmStatic
    fun <K, V> getOrCreateList(map: MutableMap<K, V>, key: K): java.util.ArrayList<*> {
        (map[key] as? java.util.ArrayList<*>)?.let { return it }
        val list = arrayListOf<Any?>()
        map[key] = list as V
        return list
    }

    @JvmStatic
    fun joinStrings(builder: StringBuilder, first: String, separator: String, second: String): String {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun getLayoutParamsOf(
        view: View?,
        viewName: String,
        insets: WindowInsetsCompat?,
        insetsName: String,
    ): ViewGroup.LayoutParams? {
        // Throws when view or insets is null, using viewName or insetsName in the message. insets
        // is only checked and never read.
        Intrinsics.checkNotNullParameter(view, viewName)
        Intrinsics.checkNotNullParameter(insets, insetsName)
        return view!!.layoutParams
    }
}
