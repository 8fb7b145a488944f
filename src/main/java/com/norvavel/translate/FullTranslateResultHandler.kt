/*
 * Handles a successful full-screen translation result. It reports analytics, calls onDismiss, and
 * places one white-text view per translated string on the overlay layout at the screen bounds of
 * the source node with the same index. The result is drawn only when there are no more
 * translations than textBlocks. Otherwise a failure is tracked, a toast is shown and the layout's
 * onClose runs. For each view the text size starts at 14dp and shrinks one pixel at a time until a
 * StaticLayout of the text fits the node.
 */
package com.norvavel.translate

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.graphics.Rect
import com.raltevo.simple.bean.TextTranslatorListBean
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout
import kotlin.math.ceil

/**
 * 翻译成功
 */
@SuppressLint("SetTextI18n")
internal class FullTranslateResultHandler(
    private val srcLangName: String,
    private val targetLangName: String,
    private val onDismiss: () -> Unit,
    private val textBlocks: List<SearchNode>,
    private val layout: FloatFullTranslateLayout
) : Function1<TextTranslatorListBean, Unit> {

    @SuppressLint("SetTextI18n")
    override operator fun invoke(it: TextTranslatorListBean) {
        // The joined source text is used in both analytics calls, and its length is the character
        // count reported for billing.
        val originalTextVal = it.sourceContentList.joinToString(" ")
        val json = Bundle().apply {
            putString("source_language",srcLangName)
            putString("target_language",targetLangName)
        }
        AnalyticsHelper.reportEventWithBundle(AppContextHolder3.context,
            "full_screen_translation_suc",json)
        // These two steps run before the size check, so they happen on both the success path and
        // the mismatch path.
        MainThreadPoster.removeCallbacks("NET_WORK_TOKEN")
        onDismiss()
        // Example: 3 translations and 5 blocks are drawn over the first 3 blocks. 6 translations
        // and 5 blocks take the failure branch, since textBlocks[5] does not exist.
        if (it.targetContentList.size <= textBlocks.size) {
            TranslationAnalytics.trackScreenTranslation(
                success = true,
                reason = "",
                sourceLanguage = srcLangName,
                targetLanguage = targetLangName,
                sourceContent = originalTextVal,
                targetContent = it.targetContentList.joinToString(" ")
            )
            TranslationAnalytics.reportApiUsage(
                function = EventTracker.UsageEvent.SCREEN,
                api = EventTracker.TranslateApi.YOUDAO_TEXT_LIST,
                billingType = EventTracker.BillingType.CHAR,
                charCount = TranslationAnalytics.safeLength(originalTextVal)
            )
            VipHelper.showFreeCountToast()
            it.targetContentList.forEachIndexed { i, tag ->
                val item = textBlocks[i]
                val rect = Rect()
                item.nodeInfo.getBoundsInScreen(rect)
                var padding = DensityUtils.dpToPx(10f)
                // Example: with 10dp padding, a node only 25dp high is not taller than 30dp, so
                // the padding drops to 2dp and the text keeps usable room.
                if (rect.width() <= padding * 3 || rect.height() <= padding * 3) {
                    // 文字区域较小时使用较小的内边距
                    padding = DensityUtils.dpToPx(2f)
                }
                val textView = TextView(layout.context).apply {
                    setBackgroundResource(R.drawable.corner_text_view_num_bg)
                    setTextColor(Color.WHITE)
                    setPadding(padding, padding, padding, padding)
                    // The margins take the node's screen coordinates as they are, so the view
                    // lands over the node when the overlay starts at the screen's top-left.
                    layoutParams = FrameLayout.LayoutParams(rect.width(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin = rect.left
                        topMargin = rect.top
                    }
                    minHeight = rect.height()
                }
                // The line limit is the node height divided by one line's height (descent minus
                // ascent), rounded up. The wrap width excludes both paddings and is clamped at
                // zero. Example: a 100px node with 40px lines allows ceil(2.5) = 3 lines.
                fun getMaxLine(size: Float): Triple<TextPaint, Int, StaticLayout> {
                    val paint = TextPaint().apply {
                        isAntiAlias = true
                        textSize = size
                    }
                    val maxLine = ceil(rect.height() / (paint.fontMetrics.descent - paint.fontMetrics.ascent)).toInt()
                    val layout = StaticLayout.Builder.obtain(tag, 0, tag.length, paint, (rect.width() - padding * 2).coerceAtLeast(0))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(false)
                        .setEllipsize(TextUtils.TruncateAt.END)
                        .setMaxLines(maxLine)
                        .build()
                    return Triple(paint, maxLine, layout)
                }
                var textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    layout.context.resources.displayMetrics
                )
                // maxLines keeps the line count computed for the initial text size
                var (paint, maxLines, layout) = getMaxLine(textSize)
                // Each pass checks whether the laid-out text is no taller than the node and within
                // the line limit. If it is not, the size drops by one pixel and the layout is
                // rebuilt. The loop also ends once the size is no longer positive.
                do {
                    val isBreak = layout.height <= rect.height() && layout.lineCount <= maxLines
                    if (!isBreak) {
                        textSize--
                        if (textSize > 0) {
                            val pair = getMaxLine(textSize)
                            paint = pair.first
                            layout = pair.third
                        }
                    }
                } while (!isBreak && textSize > 0)
                // The size was measured in pixels through applyDimension, so it is applied with
                // COMPLEX_UNIT_PX to match the measurement.
                textView.maxLines = maxLines
                textView.text = tag
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // this.layout is the overlay passed in; inside this loop the bare name layout
                // refers to the StaticLayout.
                this.layout.addView(textView)
            }
        } else {
            // On a count mismatch no overlay is drawn at all. The mismatch reason is tracked, and
            // the layout closes through onClose when that is set.
            TranslationAnalytics.trackScreenTranslation(
                success = false,
                reason = "翻译结果数量不匹配",
                sourceLanguage = srcLangName,
                targetLanguage = targetLangName,
                sourceContent = originalTextVal,
                targetContent = ""
            )
            ToastUtil.showToastResourceOffset(R.string.fail)
            layout.onClose?.invoke()
        }
    }

}
