/*
 * Loads one album image off the main thread, sends it as a JPEG Base64 string to the Youdao OCR
 * translation service, and applies the result to the item fragment registered under mediaKey in
 * the shared ScopedCache. The IO phase runs inside runCatching, so an exception thrown while
 * loading or encoding becomes a failed Result. The Main phase then acts only if the cached
 * fragment's tag still equals mediaKey: success fills a CameraTranslation, the text fields and the
 * photo view, and failure shows an error. In every outcome the cache entry is removed at the end.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Base64
import com.bumptech.glide.Glide
import com.raltevo.simple.bean.AlbumTransParam
import com.raltevo.simple.bean.LoadState
import com.raltevo.simple.module.camera.CameraTranslation
import com.raltevo.simple.module.camera.TranslateRegion
import com.raltevo.simple.module.camera.multiple.MultiImageItem
import com.raltevo.simple.module.camera.multiple.SaveBitmapCallback
import com.youdao.sdk.app.EncryptHelper
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 多图翻译任务
 * 负责加载原图、转换 Bitmap/Base64、发起翻译请求并处理结果（保存图片、解析文本）
 */
class ImageTranslationJob(
    private val mediaKey: String,
    private val fragment: MultiImageItem,
    private val transParam: AlbumTransParam,
    private val manager: ScopedCache
) {

    suspend fun run(scope: CoroutineScope) {
        // Any exception thrown inside the IO block ends up in this Result, and a failed Result
        // selects the error branch below.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // 加载图片
                val target = Glide.with(fragment)
                    .asBitmap()
                    .load(transParam.sourceRes)
                    .fitCenter()
                    .submit(transParam.width, transParam.height)
                // get() blocks this IO thread until Glide has decoded the image and scaled it to
                // fit within transParam.width by transParam.height.
                val bitmap = target.get()

                val width = bitmap.width
                val height = bitmap.height
                
                // 构建翻译参数
                val builder = OcrTranslateParameters.Builder()
                    .timeout(10000)
                    .from(transParam.fromLang)
                    .to(transParam.toLang)
                    .serverRender(true)
                
                // 转换 Base64
                val buffOut = ByteArrayOutputStream()
                // Compression writes into the buffer before the target is cleared, because
                // clearing lets Glide reclaim the bitmap that compress reads.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, buffOut)
                Glide.with(fragment).clear(target)
                val byteArray = buffOut.toByteArray()
                buffOut.close()
                val strBase64 = EncryptHelper.getBase64(byteArray)
                
                // 发起请求
                suspendCoroutine<OCRTranslateResult> { cont ->
                    OcrTranslate.getInstance(builder.build())
                        .lookup(
                            strBase64, "",
                            OcrTranslateCallback2(cont)
                        )
                }
            }
        }

        // Fragment and bean state is touched only on the main thread.
        withContext(Dispatchers.Main) {
            val fragBean = manager.cacheMap[mediaKey]
            // A missing entry or fragment gives an empty tag, which fails the isNotBlank check
            // below, so a fragment now showing another image is left alone.
            val fragMediaKey = fragBean?.mFrag?.tagOrNull().orEmpty()

            result.getOrNull()?.let {
                if (fragMediaKey.isNotBlank() && fragMediaKey == mediaKey) {
                    fragBean?.mFrag?.let { mFrag ->
                        mFrag.currentBean()?.mState = LoadState.LOAD_SUC

                        // Path and size come from the current bean's media, not from the scaled
                        // bitmap that was sent, so w and h below are the media's dimensions.
                        val cameraTranslation = CameraTranslation(
                            it.from,
                            it.to,
                            4,
                            mFrag.currentBean()?.mImageMedia?.path!!,
                            imageWidth = mFrag.currentBean()?.mImageMedia?.width!!,
                            imageHeight = mFrag.currentBean()?.mImageMedia?.height!!
                        ).apply {
                            sourceLanguage = it.from
                            targetLanguage = it.to
                            
                            // 保存翻译后的图片
                            val bitmapRendered = it.renderImage
                            // The millisecond timestamp gives each save a different file name.
                            val path = "camera_${modeValue}_${System.currentTimeMillis()}"
                            // A failure while creating or writing the file is caught here.
                            // translationImage then stays unset, but the rest of the result is
                            // still applied.
                            try {
                                val parentFile = CameraFileHelper.createCameraFile(AppContextHolder.appContext, path)!!
                                // renderImage is Base64 text, and its decoded bytes are written to
                                // the file unchanged.
                                val buff = Base64.decode(bitmapRendered, Base64.DEFAULT)
                                FileOutputStream(parentFile).use { fileout -> fileout.write(buff) }

                                translationImage = parentFile.absolutePath
                            } catch (e: Exception) {
                            }
                            textAngle = it.textAngle
                            
                            // Regions are mapped only when both dimensions are known. Otherwise
                            // regions keeps its initial value.
                            imageWidth?.let { w ->
                                imageHeight?.let { h ->
                                    val intArray = listOf("a", "b", "c", "d")
                                    // 通过反射读取 boundingBox 的四个坐标值
                                    regions = it.regions?.map { region ->
                                        val intList = intArray.map { fieldName ->
                                            val field: Field = com.youdao.sdk.ydonlinetranslate.other.c::class.java.getDeclaredField(fieldName)
                                            // The fields are not public, so they are read by
                                            // reflection in the fixed order a, b, c, d.
                                            field.isAccessible = true
                                            field.getInt(region.boundingBox)
                                        }

                                        // In the "up" case these four values act as left, top,
                                        // width and height.
                                        val zero = intList[0]
                                        val first = intList[1]
                                        val second = intList[2]
                                        val dight = intList[3]

                                        // The orientation selects how the box is rotated into
                                        // media coordinates. An unrecognised value falls back to
                                        // the "up" layout.
                                        val rect =
                                            when (it.orientation.lowercase(Locale.ROOT)) {
                                                "up" -> {
                                                    Rect(zero, first, zero + second, first + dight)
                                                }

                                                "left" -> {
                                                    // Example: with w=1000, zero=100, first=50,
                                                    // second=200 and dight=30, the result is Rect(50,
                                                    // 700, 80, 900).
                                                    Rect(first, w - zero - second, dight + first, w - zero)
                                                }

                                                "down" -> {
                                                    // Both axes are mirrored: left becomes w minus the
                                                    // far edge (zero+second), and top becomes h minus
                                                    // the far edge (first+dight).
                                                    Rect(w - zero - second, h - first - dight, w - zero, h - first)
                                                }

                                                "right" -> {
                                                    Rect(h - first - dight, zero, h - first, second + zero)
                                                }

                                                else -> {
                                                    Rect(zero, first, zero + second, first + dight)
                                                }
                                            }
                                        TranslateRegion(region.context, region.tranContent, rect)
                                    }.orEmpty()
                                }
                            }
                        }
                        // Both text fields are reset before the loop so they hold only this
                        // result's lines.
                        mFrag.currentBean()?.mCameraTranslation = cameraTranslation
                        mFrag.currentBean()?.mImgContent = ""
                        mFrag.currentBean()?.mTranContent = ""
                        
                        // Source and translated text are appended region by region with the
                        // platform line separator, which keeps both fields in the same order.
                        it.regions?.forEach { region ->
                            mFrag.currentBean()?.let { bean ->
                                bean.mImgContent = StringUtils3.concat(
                                    bean.mImgContent,
                                    region.context,
                                    System.lineSeparator()
                                )
                            }
                            mFrag.currentBean()?.let { bean ->
                                bean.mTranContent = StringUtils3.concat(
                                    bean.mTranContent,
                                    region.tranContent,
                                    System.lineSeparator()
                                )
                            }
                        }
                        
                        // The data URI lets Glide show the rendered image straight from the
                        // response, whether or not the file save above succeeded.
                        val imgData = "data:image/jpg;base64," + it.renderImage
                        mFrag.setLoading(false)
                        
                        mFrag.binding?.photoView?.apply {
                            alpha = 1f
                            // SaveBitmapCallback receives Glide's success or failure events for
                            // this request.
                            val callback = SaveBitmapCallback(mFrag)
                            Glide.with(this)
                                .asBitmap()
                                .load(imgData)
                                .addListener(callback)
                                .into(this)
                            // refreshView runs as soon as the load is queued, before Glide has
                            // delivered the bitmap.
                            mFrag.refreshView()
                        }
                    }
                }
            } ?: run {
                // The error is shown only under the same tag match as the success path.
                if (fragMediaKey.isNotBlank() && fragMediaKey == mediaKey) {
                    fragBean?.mFrag?.showTranslateError()
                }
            }
            // The entry is removed whether the job succeeded, failed or found a different
            // fragment.
            manager.cacheMap.remove(mediaKey)
        }
    }
}
