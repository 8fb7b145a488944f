/*
 * Small extension helpers for the pay networking and UI code: view visibility toggles, money and
 * dp conversion, JSON and form request bodies, and a guarded coroutine resume. The helpers do not
 * depend on each other, and the only state they share is the moneyFormat instance.
 */
package com.tools.pay.net

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CancellableContinuation
import java.math.RoundingMode
import java.text.DecimalFormat
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Truncates past two decimals and drops trailing zeros, so 150 cents becomes "1.5" and 100 cents
 * becomes "1".
 */
val moneyFormat = DecimalFormat("#.##").apply {
    roundingMode = RoundingMode.DOWN
}

/**
 * Hides with INVISIBLE, which keeps the view's layout space; gone() releases it. The property is
 * written only when the state actually changes.
 */
inline fun View.visible(visible: Boolean) {
    if (visible && this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    } else if (!visible && this.visibility == View.VISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

inline fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

// Amount in cents shown as yuan, truncated to at most two decimals
val Long.centToYuan: String
    get() = moneyFormat.format(this / 100.0)

/**
 * Uses the system display metrics, so any density override on a particular context is not applied.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Returns "" instead of propagating the exception when asString fails, for example on a JSON
 * object or array.
 */
val JsonElement.asStringSafe: String
    get() = try {
        asString
    } catch (e: Exception) {
        ""
    }

val Activity.isAlive: Boolean
    get() = !isFinishing && !isDestroyed

fun String.toJsonBody(): RequestBody {
    return this.toRequestBody("application/json; charset=utf-8".toMediaType())
}

inline fun View.visible() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

inline fun <K, V> Map<K, V>.toJsonBody(): RequestBody {
    val json = Gson().toJson(this)
    return json.toJsonBody()
}

/**
 * Keys and values go through toString, so a null value is sent as the text "null".
 */
inline fun <K, V> Map<K, V>.toFormBody(): RequestBody {
    val builder = FormBody.Builder()
    this.forEach {
        builder.add(it.key.toString(), it.value.toString())
    }
    return builder.build()
}

/**
 * Resumes only while the continuation is still active, which avoids resuming one that was
 * cancelled or already resumed; in that case the value is dropped.
 */
inline fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive)
        resumeWith(Result.success(value))
}
