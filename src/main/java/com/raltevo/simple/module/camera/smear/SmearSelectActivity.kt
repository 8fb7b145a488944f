/*
 * Shows the image whose path arrives in the intent, lets the user paint strokes over it, and sends
 * a crop of the painted region to SmearTranslateAction. The stroke width is shared between the
 * seek bar and the image view through the "key_smear_stroke_width" preference, and the seek bar
 * writes it back. The image view's stroke-count listener decides whether the tool controls are
 * visible. Undo and clear change the stroke list directly, so they call that listener themselves.
 * The language labels are set from the view model on resume and after a swap.
 */
package com.raltevo.simple.module.camera.smear

import android.graphics.Bitmap
import android.content.Intent
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.norvavel.translate.BaseLanguageActivity
import com.norvavel.translate.CameraLanguageSp
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.MultiPurposeListener
import com.norvavel.translate.SmearScreenBinding
import com.norvavel.translate.TranslateModeGuideDialogFragment
import com.norvavel.translate.dpToPx
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language

class SmearSelectActivity: BaseLanguageActivity<SmearScreenBinding>(R.layout.activity_smear_select) {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The path is stored under the same extra key that initViews reads, so callers must pass a
         * string that Uri.parse can handle.
         */
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, SmearSelectActivity::class.java).putExtra("key_res_img_path", path))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(null)

        binding?.toolbarLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, MultiPurposeListener(it, 2))
        }

        binding?.shareButton?.setThrottledClickListener {
            finish()
        }
        binding?.saveButton?.setThrottledClickListener {
            val fragment = TranslateModeGuideDialogFragment()
            fragment.show(supportFragmentManager, null)
        }

        val pathFromIntent =
            intent?.getStringExtra("key_res_img_path")
        val sanitizedPath = pathFromIntent

        // With no extra, the image view is left empty, and the later crop only works on whatever
        // the view draws.
        if (sanitizedPath != null) {
            val uri = Uri.parse(sanitizedPath)


            binding?.selectImage?.setImageURI(uri)
        }

        binding?.eraseIcon?.setThrottledClickListener {
            binding?.brushPanel?.isVisible = true
            binding?.sizePanel?.isVisible = false
        }

        // 笔刷面板
        binding?.brushPanel?.setThrottledClickListener {
            binding?.brushPanel?.isVisible = false
        }

        binding?.selectImage?.apply {
            // 读取上次保存的笔画粗细，默认30
            val preferenceStore = CameraLanguageSp.instance
            // This uses the same default of 30 as the seek bar, so on first run the brush and the
            // slider agree.
            setStrokeWidth(preferenceStore.preferences().getFloat("key_smear_stroke_width", 30f))
            
            // The argument is the stroke count: at 0 the extra and tool groups are hidden and
            // sizeText is disabled, so it cannot be clicked with nothing painted.
            onStrokeSizeChangedListener = { s ->
                // 笔画数量变化时控制面板和按钮状态
                binding?.extraGroup?.isVisible = s > 0
                binding?.toolGroup?.isVisible = s > 0
                binding?.sizeText?.isEnabled = s > 0
            }
        }

        binding?.undoIcon?.setThrottledClickListener {
           binding?.selectImage?.apply {
                if (strokes.isNotEmpty()) {
                    // This removes only the most recent stroke. The list is changed directly, so
                    // the view is redrawn and the listener is called by hand.
                    strokes.removeAt(strokes.lastIndex)
                    redrawStrokes()
                    // 撤销后更新按钮状态
                    onStrokeSizeChangedListener?.invoke(strokes.size)
                }
            }
        }

        binding?.previewImage?.setThrottledClickListener {
            binding?.selectImage?.apply {
                // This clears every stroke, which through the listener call below hides the tool
                // groups again.
                strokes.clear()
                redrawStrokes()
                onStrokeSizeChangedListener?.invoke(strokes.size)
            }
        }

        binding?.sizeText?.setThrottledClickListener {
           // 截取涂抹区域的图片
           val imgEraseSize = binding?.selectImage?.let {
               val w = it.width
               val h = it.height
               // Before layout the width or height is 0, so the result is null and no translation
               // is started.
               if (w > 0 && h > 0) {
                   // 创建与视图同尺寸的Bitmap
                   val fullEraseImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                   val fullEraseImgCanvas = Canvas(fullEraseImg)

                   // 为了绘制的 dstIn 裁剪，需要绘制原图
                   it.draw(fullEraseImgCanvas)

                   // 使用DST_IN模式的画笔
                   val paint = Paint().apply {
                       style = Paint.Style.FILL
                       xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                   }

                   it.maskBitmap?.let { mask ->
                       // 绘制mask
                       fullEraseImgCanvas.drawBitmap(mask, 0f, 0f, paint)
                   }

                   // 绘制背景色到完整图片
                   fullEraseImgCanvas.drawColor(it.backgroundColor, PorterDuff.Mode.DST_OVER)

                   // 计算dirtyRect的整数边界并进行边界检查
                   val dirtyRect = Rect()
                   // roundOut grows the float bounds outward to whole pixels, so 10.2..50.7
                   // becomes 10..51 and no painted edge is cut off.
                   it.dirtyRect.roundOut(dirtyRect)
                   
                   // 确保dirtyRect在图片范围内
                   if (dirtyRect.intersect(0, 0, w, h)) {
                       // 从完整图片中截取dirtyRect区域
                       Bitmap.createBitmap(fullEraseImg, dirtyRect.left, dirtyRect.top, 
                           dirtyRect.width(), dirtyRect.height())
                   } else {
                       null
                   }
               } else null
           }

           if (imgEraseSize != null) {
               // The action runs in lifecycleScope, so it is cancelled if the activity is
               // destroyed.
               lifecycleScope.launch { SmearTranslateAction(this@SmearSelectActivity, imgEraseSize).translate() }
           }
        }

        binding?.strokeWidthSeekBar?.apply {
           // The slider is limited to 10..60, and the saved value is read back into this range.
           minValue = 10f
           maxValue = 60f
           // 恢复上次保存的笔画粗细，默认30
           val preferenceStore = CameraLanguageSp.instance
           progress = preferenceStore.preferences().getFloat("key_smear_stroke_width", 30f)
            // 用于延迟隐藏的Runnable
           val hideRunnable = Runnable {
               binding?.sizePanel?.isVisible = false
           }

           onTouchStateChangedListener = { isTouching ->
               if (isTouching) {
                   // 开始滑动时显示尺寸面板
                   binding?.sizePanel?.isVisible = true
                   // 取消之前的延迟隐藏Runnable
                   binding?.root?.removeCallbacks(hideRunnable)
               } else {
                   // 保存当前值
                   val progress = this.progress
                   // The value is saved only when the touch ends, not on every change. apply()
                   // writes it asynchronously.
                   CameraLanguageSp.instance.preferences().edit()
                       .putFloat("key_smear_stroke_width", progress)
                       .apply()
                   
                   // 停止滑动后1秒隐藏尺寸面板
                   binding?.root?.postDelayed(hideRunnable, 1000)
               }
           }

            // 滑动过程中更新粗细 + 预览圆点大小
           onProgressChangedListener = { progress ->
               binding?.selectImage?.setStrokeWidth(progress)
               binding?.colorPreview?.let {
                   val lp = it.layoutParams
                   // The progress value is taken as dp, so a value of 30 sets the preview dot to a
                   // 30dp square.
                   val sizePx = progress.dpToPx()
                   lp.width = sizePx
                   lp.height = sizePx
                   it.layoutParams = lp
               }
           }
       }

        binding?.backButton?.setThrottledClickListener {
            // After the swap, both labels are read again from the view model instead of being
            // swapped locally.
            viewModel.swapLanguages()
            binding?.titleText?.text = viewModel.secondarySourceState.sourceLanguageName
            binding?.subtitleText?.text = viewModel.secondaryTargetState.targetLanguageName
        }

        binding?.titleText?.setThrottledClickListener {
            showSourceLanguagePicker()
        }

        binding?.subtitleText?.setThrottledClickListener {
            showTargetLanguagePicker()
        }

        // 提示文本
        MiscUtils.showToastResource(R.string.select_toast)
    }

    override fun onSourceSelected(language: Language) {
        binding?.titleText?.text = language.name
    }

    override fun onTargetSelected(language: Language) {
        binding?.subtitleText?.text = language.name
    }

    override fun onResume() {
        super.onResume()
        // The labels are refreshed on every resume, so they match the view model after a picker or
        // another screen returns.
        binding?.titleText?.text = viewModel.secondarySourceState.sourceLanguageName
        binding?.subtitleText?.text = viewModel.secondaryTargetState.targetLanguageName
    }
}
