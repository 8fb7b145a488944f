/*
 * Groups static helpers for showing toasts through AppContextHolder, opening the web activity,
 * handling database files, an offset binary search, a byte-writer check and null-safe equality.
 * The toast helpers share AppContextHolder.mToastView: the resource and offset variants replace it
 * with a new wrapper before they show a toast, and nothing here restores it, so later plain
 * showToast calls keep that wrapper.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.base.subscribe.module.web.WebClientActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ToastUtil : Converter, Mapper, Transformer2 {
  /**
   * Passes the container's allOf result for one class straight to a constructor.
   */
  override fun map(input: DependencyContainer): Any? {
    val availableBlocks = input.allOf(com.google.mlkit.vision.common.internal.a.a::class.java)
    return com.google.mlkit.vision.common.internal.a(availableBlocks)
  }

  /**
   * Only casts: a ByteArray or null comes back unchanged, and any other value throws
   * ClassCastException.
   */
  override fun apply(input: Any?): Any? = input as ByteArray?

  companion object {
    @JvmField val INSTANCE: ToastUtil = ToastUtil()
    @JvmField val ALT_INSTANCE: ToastUtil = ToastUtil()

    @JvmStatic
    fun startWebActivity(context: Context, url: String, title: String) {
      // Puts the address and title under the url and title extras and starts the activity without
      // launch options.
      val intent = Intent(context, WebClientActivity::class.java)
      intent.putExtra("url", url)
      intent.putExtra("title", title)
      ContextCompat.startActivity(context, intent, null)
    }

    @JvmStatic
    fun closeQuietly(db: SQLiteDatabase?) {
      // A null database is skipped, and any Exception thrown by close is swallowed.
      try {
        if (null != db) {
          db.close()
        }
      } catch (ignored: Exception) {
        NetUtils.stringMap
      }
    }

    @JvmStatic
    fun getFileAvailableBytes(db: SQLiteDatabase?): Int {
      var fis: FileInputStream? = null
      try {
        val file = File(db!!.path)
        fis = FileInputStream(file)
        return fis.available()
      } catch (e: Exception) {
        NetUtils.stringMap
      } finally {
        if (null != fis) {
          try {
            fis.close()
          } catch (e: IOException) {
            NetUtils.stringMap
          }
        }
      }
      return 0
    }

    @JvmStatic
    fun showToastResource(@StringRes resId: Int) {
      val str: String = AppContextHolder3.getString(resId)
      // Each call wraps whatever mToastView holds at that moment, including earlier wrappers, and
      // the result stays set for later toasts.
      AppContextHolder.mToastView = ViewFactoryWrapper(AppContextHolder.mToastView, 17, 0)
      AppContextHolder.show(str)
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
      AppContextHolder.show(AppContextHolder.getString(resId))
    }

    @JvmStatic
    fun showToast(str: String?) {
      AppContextHolder.show(str)
    }

    /** Appends a recognised speech segment to the text before it, a space between them. */
    @JvmStatic
    fun joinText(first: String?, second: String?): String =
        listOf(first, second).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }

    // Searches offsets for value + 1 and returns the index of the match, or the index where that
    // value would be inserted. offsets must be ascending and at least items.size long. Example:
    // offsets [0, 5, 10] and value 6 look for 7; mid 1 holds 5, so low becomes 2; mid 2 holds 10,
    // so high becomes 1, and the method returns 2.
    @JvmStatic
    fun binarySearch(a: IndexHolder, value: Int): Int {
      var i = value
      i = i + 1
      val offsets = a.offsets
      var low = 0
      var high = a.items.size - 1
      while (low <= high) {
        val mid = (low + high) ushr 1
        val offset = offsets[mid]
        if (offset < i) low = mid + 1
        else if (offset > i) high = mid - 1
        else return mid
      }
      return low
    }

    @JvmStatic
    fun showToastResourceOffset(@StringRes resId: Int) {
      val xOffset: Int =
          AppContextHolder3.context.getResources().getDimensionPixelSize(R.dimen.toast_offset_y)
      AppContextHolder.mToastView =
          ViewFactoryWrapper(AppContextHolder.mToastView, 80, xOffset)
      var ctx: Context? = AppContextHolder.mContext
      // Throws IllegalStateException when the holder has no context. A missing string resource is
      // shown as the id's number instead.
      if (ctx == null) {
        throw IllegalStateException("Toaster has not been initialized")
      }
      val str: CharSequence = try {
        ctx.getResources().getText(resId)
      } catch (e: Resources.NotFoundException) {
        resId.toString()
      }
      AppContextHolder.show(str)
    }

    @JvmStatic
    fun showToastOffset(str: String) {
      val xOffset: Int =
          AppContextHolder3.context.getResources().getDimensionPixelSize(
              2131100608)
      AppContextHolder.mToastView =
          ViewFactoryWrapper(AppContextHolder.mToastView, 80, xOffset)
      AppContextHolder.show(str)
    }

    @JvmStatic
    fun finishBytes(out: ByteWriter, trailer: ByteArray): ByteResult {
      check(out.remaining() == 0) { "Did not write as much data as expected." }
      return ByteResult(trailer)
    }

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
      return a === b || a != null && a.equals(b)
    }
  }
}
